/*
 * Looks up the nine views of a SettingNewPwdViewHolder inside a source view by resource id: the
 * six title bar views, the phone text, the password field and the submit button. Each view is
 * stored in the matching holder field, and unbind sets them all back to null. All lookups run in
 * the constructor, so creating this object fails at the first id that is missing or whose view has
 * the wrong type. Each binding may be unbound only once.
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

public class SettingNewPwdHolder$SettingNewPwdViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private SettingNewPwdHolder.SettingNewPwdViewHolder target;

  public SettingNewPwdHolder$SettingNewPwdViewHolder_ViewBinding(
      SettingNewPwdHolder.SettingNewPwdViewHolder target, View source) {
    this.target = target;

    // The quoted string names the target field, so a failed lookup reports which field could not
    // be bound.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textLoginPhone = Utils.findRequiredViewAsType(source, R.id.text_login_phone, "field 'textLoginPhone'", TextView.class);
    // The password field is bound as an EditText, so the view under this id must be an EditText or
    // a subclass of it.
    target.textLoginPwd = Utils.findRequiredViewAsType(source, R.id.text_login_pwd, "field 'textLoginPwd'", EditText.class);
    target.textVerifySubmit = Utils.findRequiredViewAsType(source, R.id.text_verify_submit, "field 'textVerifySubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingNewPwdHolder.SettingNewPwdViewHolder target = this.target;
    // A second call throws here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.textLoginPhone = null;
    target.textLoginPwd = null;
    target.textVerifySubmit = null;
  }
}
