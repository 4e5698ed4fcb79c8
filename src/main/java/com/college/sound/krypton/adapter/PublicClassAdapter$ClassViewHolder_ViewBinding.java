/*
 * Binds the image view and five TextView fields of a PublicClassAdapter.ClassViewHolder to views
 * in the item view, and unbind nulls the same six fields. Each lookup is required, so the
 * constructor throws if the layout lacks any of these ids or one has the wrong type. After unbind
 * the target reference is gone, and a further call throws.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PublicClassAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private PublicClassAdapter.ClassViewHolder target;

  @UiThread
  public PublicClassAdapter$ClassViewHolder_ViewBinding(PublicClassAdapter.ClassViewHolder target,
      View source) {
    this.target = target;

    // The avatar field is a Fresco SimpleDraweeView rather than a plain ImageView, so the adapter
    // can load it from a URL.
    target.simplePublicClassImg = Utils.findRequiredViewAsType(source, R.id.simple_public_class_img, "field 'simplePublicClassImg'", SimpleDraweeView.class);
    target.textPublicClassProjectStatus = Utils.findRequiredViewAsType(source, R.id.text_public_class_project_status, "field 'textPublicClassProjectStatus'", TextView.class);
    target.textPublicClassProjectName = Utils.findRequiredViewAsType(source, R.id.text_public_class_project_name, "field 'textPublicClassProjectName'", TextView.class);
    target.textPublicClassProjectTime = Utils.findRequiredViewAsType(source, R.id.text_public_class_project_time, "field 'textPublicClassProjectTime'", TextView.class);
    target.textPublicClassProjectPeople = Utils.findRequiredViewAsType(source, R.id.text_public_class_project_people, "field 'textPublicClassProjectPeople'", TextView.class);
    target.textClickStart = Utils.findRequiredViewAsType(source, R.id.text_click_start, "field 'textClickStart'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicClassAdapter.ClassViewHolder target = this.target;
    // Guards against a second unbind: the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simplePublicClassImg = null;
    target.textPublicClassProjectStatus = null;
    target.textPublicClassProjectName = null;
    target.textPublicClassProjectTime = null;
    target.textPublicClassProjectPeople = null;
    target.textClickStart = null;
  }
}
