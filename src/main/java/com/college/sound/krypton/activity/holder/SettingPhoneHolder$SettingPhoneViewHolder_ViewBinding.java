/*
 * Fills each view field of a SettingPhoneHolder.SettingPhoneViewHolder from a root view, and
 * clears those fields again later. ButterKnife.bind in that holder's constructor reaches this
 * class. Its constructor looks up all fourteen ids under the source view and casts each view to
 * its field type. unbind then nulls the same fourteen fields. Bindings can be cleared once: a
 * second unbind finds target already null and throws.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class SettingPhoneHolder$SettingPhoneViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind sets it to null, and unbind treats
   * null as the sign that the bindings were already cleared.
   */
  private SettingPhoneHolder.SettingPhoneViewHolder target;

  /**
   * Each lookup searches the view tree under source for the id. Utils.findRequiredViewAsType
   * throws IllegalStateException, naming the quoted field, when the id is absent or the view has
   * the wrong type. A layout missing one of these views therefore fails here rather than with a
   * later NullPointerException. For example, linear_main_title_right must be a RelativeLayout in
   * the layout.
   */
  public SettingPhoneHolder$SettingPhoneViewHolder_ViewBinding(SettingPhoneHolder.SettingPhoneViewHolder target,
      View source) {
    this.target = target;

    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPhonePassword = Utils.findRequiredViewAsType(source, R.id.edit_phone_password, "field 'editPhonePassword'", EditText.class);
    target.imagesClearCode = Utils.findRequiredViewAsType(source, R.id.images_clear_code, "field 'imagesClearCode'", ImageView.class);
    target.textGetLoginCode = Utils.findRequiredViewAsType(source, R.id.text_get_login_code, "field 'textGetLoginCode'", TextView.class);
    target.textLoginClick = Utils.findRequiredViewAsType(source, R.id.text_login_click, "field 'textLoginClick'", TextView.class);
    target.textForgetPhone = Utils.findRequiredViewAsType(source, R.id.text_forget_phone, "field 'textForgetPhone'", TextView.class);
    target.textCodeLoginPhone = Utils.findRequiredViewAsType(source, R.id.text_code_login_phone, "field 'textCodeLoginPhone'", TextView.class);
    target.linearLoginPhone = Utils.findRequiredViewAsType(source, R.id.linear_login_phone, "field 'linearLoginPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingPhoneHolder.SettingPhoneViewHolder target = this.target;
    // Copying to a local and then clearing this.target makes any second call fail here with
    // IllegalStateException, instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder object outlive its layout without keeping
    // those views reachable through it.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.editPhone = null;
    target.editPhonePassword = null;
    target.imagesClearCode = null;
    target.textGetLoginCode = null;
    target.textLoginClick = null;
    target.textForgetPhone = null;
    target.textCodeLoginPhone = null;
    target.linearLoginPhone = null;
  }
}
