/*
 * Binds the sixteen view fields of MyInfoHolder.MyInfoViewHolder from an inflated layout, and
 * clears them again. The constructor looks up each field by resource id against the source view.
 * unbind nulls the same fields in the same order. A binder serves one target for a single
 * bind-and-unbind cycle, because unbind refuses to run twice.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyInfoHolder$MyInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Setting it to null is what marks these bindings
   * as released.
   */
  private MyInfoHolder.MyInfoViewHolder target;

  /**
   * Every lookup below runs eagerly in the constructor, so all sixteen fields are set before the
   * holder that created this binder uses any of them.
   */
  public MyInfoHolder$MyInfoViewHolder_ViewBinding(MyInfoHolder.MyInfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from source or the view is not of the given
    // class. The quoted string names the field in that error. A mismatched layout therefore fails
    // here rather than as a later null dereference.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.simpleMyInfoHead = Utils.findRequiredViewAsType(source, R.id.simple_my_info_head, "field 'simpleMyInfoHead'", SimpleDraweeView.class);
    target.relativeMyInfoHead = Utils.findRequiredViewAsType(source, R.id.relative_my_info_head, "field 'relativeMyInfoHead'", RelativeLayout.class);
    target.textMyInfoName = Utils.findRequiredViewAsType(source, R.id.text_my_info_name, "field 'textMyInfoName'", TextView.class);
    target.relativeMyInfoName = Utils.findRequiredViewAsType(source, R.id.relative_my_info_name, "field 'relativeMyInfoName'", RelativeLayout.class);
    target.textMyInfoSex = Utils.findRequiredViewAsType(source, R.id.text_my_info_sex, "field 'textMyInfoSex'", TextView.class);
    target.relativeMyInfoSex = Utils.findRequiredViewAsType(source, R.id.relative_my_info_sex, "field 'relativeMyInfoSex'", RelativeLayout.class);
    target.textMyInfoBirthday = Utils.findRequiredViewAsType(source, R.id.text_my_info_birthday, "field 'textMyInfoBirthday'", TextView.class);
    target.relativeMyInfoBirthday = Utils.findRequiredViewAsType(source, R.id.relative_my_info_birthday, "field 'relativeMyInfoBirthday'", RelativeLayout.class);
    target.textMyInfoSignature = Utils.findRequiredViewAsType(source, R.id.text_my_info_signature, "field 'textMyInfoSignature'", TextView.class);
    target.relativeMyInfoSignature = Utils.findRequiredViewAsType(source, R.id.relative_my_info_signature, "field 'relativeMyInfoSignature'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyInfoHolder.MyInfoViewHolder target = this.target;
    // Guards against a double unbind. The first call nulls this.target before it clears any field,
    // so a second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views. The view tree can then be
    // collected even while the holder object is still alive.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.simpleMyInfoHead = null;
    target.relativeMyInfoHead = null;
    target.textMyInfoName = null;
    target.relativeMyInfoName = null;
    target.textMyInfoSex = null;
    target.relativeMyInfoSex = null;
    target.textMyInfoBirthday = null;
    target.relativeMyInfoBirthday = null;
    target.textMyInfoSignature = null;
    target.relativeMyInfoSignature = null;
  }
}
