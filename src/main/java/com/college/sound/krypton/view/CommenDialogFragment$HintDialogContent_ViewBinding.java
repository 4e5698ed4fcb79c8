/*
 * Binds the five view fields of CommenDialogFragment.HintDialogContent to their views by resource
 * id inside a given root view, and clears them again on unbind. The constructor does all the
 * lookups at once, and unbind is the only way to release the references this object holds.
 */
package com.college.sound.krypton.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class CommenDialogFragment$HintDialogContent_ViewBinding implements Unbinder {
  private CommenDialogFragment.HintDialogContent target;

  public CommenDialogFragment$HintDialogContent_ViewBinding(CommenDialogFragment.HintDialogContent target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view found is not of the
    // requested class, so a layout lacking any of these five ids fails during construction.
    target.contentImg = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'contentImg'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.hintdialogPositive = Utils.findRequiredViewAsType(source, R.id.hintdialog_positive, "field 'hintdialogPositive'", Button.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.hintdialogNagative = Utils.findRequiredViewAsType(source, R.id.hintdialog_nagative, "field 'hintdialogNagative'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CommenDialogFragment.HintDialogContent target = this.target;
    // The target is nulled before the fields are cleared, so only the first unbind succeeds and
    // any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImg = null;
    target.contentTv = null;
    target.hintdialogPositive = null;
    target.contentLayout = null;
    target.hintdialogNagative = null;
  }
}
