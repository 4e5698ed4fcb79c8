/*
 * Finds the widgets of the verify password screen in a root view and assigns them to the nine
 * fields of a VerifyLoginViewHolder. The fields cover the title bar, the phone text, the password
 * input and the submit button. unbind nulls those fields and can run only once; a second call
 * throws because the target is already gone.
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

public class VerifyLoginPasswordHolder$VerifyLoginViewHolder_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled. It is set to null on unbind, which marks the bindings as
   * released.
   */
  private VerifyLoginPasswordHolder.VerifyLoginViewHolder target;

  public VerifyLoginPasswordHolder$VerifyLoginViewHolder_ViewBinding(
      VerifyLoginPasswordHolder.VerifyLoginViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source or the view cannot be cast
    // to the named class. The quoted field name is used in that error message.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textLoginPhone = Utils.findRequiredViewAsType(source, R.id.text_login_phone, "field 'textLoginPhone'", TextView.class);
    // Bound as EditText, matching the declared field, so the view with this id must be an EditText
    // or the cast check fails.
    target.textLoginPwd = Utils.findRequiredViewAsType(source, R.id.text_login_pwd, "field 'textLoginPwd'", EditText.class);
    target.textVerifySubmit = Utils.findRequiredViewAsType(source, R.id.text_verify_submit, "field 'textVerifySubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyLoginPasswordHolder.VerifyLoginViewHolder target = this.target;
    // Guards against a second unbind. The local copy keeps the target reachable while its fields
    // are cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine view references are cleared, so the holder no longer reaches the layout's widgets.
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
