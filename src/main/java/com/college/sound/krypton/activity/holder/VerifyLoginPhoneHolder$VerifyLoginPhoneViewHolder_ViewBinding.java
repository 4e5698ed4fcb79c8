/*
 * Binds the twelve views of the phone-verification screen into a
 * VerifyLoginPhoneHolder.VerifyLoginPhoneViewHolder and later releases them. The constructor finds
 * each view by its resource id under the given root view and stores it in the matching holder
 * field. unbind drops this object's link to the holder and nulls every field it set. The two steps
 * must run in that order, and unbind may run only once per binding.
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

public class VerifyLoginPhoneHolder$VerifyLoginPhoneViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null, and that null value is how a
   * second unbind call is detected.
   */
  private VerifyLoginPhoneHolder.VerifyLoginPhoneViewHolder target;

  /**
   * Each lookup searches source's view tree for the id and casts the match to the field's type.
   * ButterKnife's findRequiredViewAsType throws when the id is absent, naming the field from the
   * quoted description. So the inflated layout must contain all twelve ids, with views of
   * compatible classes.
   */
  public VerifyLoginPhoneHolder$VerifyLoginPhoneViewHolder_ViewBinding(
      VerifyLoginPhoneHolder.VerifyLoginPhoneViewHolder target, View source) {
    this.target = target;

    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textLoginPhone = Utils.findRequiredViewAsType(source, R.id.text_login_phone, "field 'textLoginPhone'", TextView.class);
    target.editPhonePassword = Utils.findRequiredViewAsType(source, R.id.edit_phone_password, "field 'editPhonePassword'", EditText.class);
    target.imagesClearCode = Utils.findRequiredViewAsType(source, R.id.images_clear_code, "field 'imagesClearCode'", ImageView.class);
    target.textGetLoginCode = Utils.findRequiredViewAsType(source, R.id.text_get_login_code, "field 'textGetLoginCode'", TextView.class);
    target.textSettingUpdatePhone = Utils.findRequiredViewAsType(source, R.id.text_setting_update_phone, "field 'textSettingUpdatePhone'", TextView.class);
    target.linearLoginPhone = Utils.findRequiredViewAsType(source, R.id.linear_login_phone, "field 'linearLoginPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyLoginPhoneHolder.VerifyLoginPhoneViewHolder target = this.target;
    // A repeated unbind fails loudly here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is detached before the fields are cleared, so afterwards neither this binding
    // nor the holder keeps the views.
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.textLoginPhone = null;
    target.editPhonePassword = null;
    target.imagesClearCode = null;
    target.textGetLoginCode = null;
    target.textSettingUpdatePhone = null;
    target.linearLoginPhone = null;
  }
}
