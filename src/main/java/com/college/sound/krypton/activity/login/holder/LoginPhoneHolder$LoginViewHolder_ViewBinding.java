/*
 * Fills and later clears the widget fields of LoginPhoneHolder.LoginViewHolder. The constructor
 * looks up each of the eleven ids in the source view and stores each view, cast to its widget
 * type, in the matching target field. unbind nulls those same fields again. findRequiredViewAsType
 * throws, naming the field in its message, when an id is absent or has another widget type, so the
 * layout must contain all eleven views with these types.
 */
package com.college.sound.krypton.activity.login.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class LoginPhoneHolder$LoginViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the bindings as released.
     */
    private LoginPhoneHolder.LoginViewHolder target;

    /**
     * Runs from ButterKnife.bind in the LoginViewHolder constructor, so every field is set before
     * that constructor returns.
     */
    public LoginPhoneHolder$LoginViewHolder_ViewBinding(LoginPhoneHolder.LoginViewHolder target, View source) {
        this.target = target;

        target.linearLoginGotoBack = Utils.findRequiredViewAsType(source, R.id.linear_login_goto_back, "field 'linearLoginGotoBack'", LinearLayout.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editPhonePassword = Utils.findRequiredViewAsType(source, R.id.edit_phone_password, "field 'editPhonePassword'", EditText.class);
        target.textGetLoginCode = Utils.findRequiredViewAsType(source, R.id.text_get_login_code, "field 'textGetLoginCode'", TextView.class);
        target.textLoginClick = Utils.findRequiredViewAsType(source, R.id.text_login_click, "field 'textLoginClick'", TextView.class);
        target.textForgetPhone = Utils.findRequiredViewAsType(source, R.id.text_forget_phone, "field 'textForgetPhone'", TextView.class);
        target.textCodeLoginPhone = Utils.findRequiredViewAsType(source, R.id.text_code_login_phone, "field 'textCodeLoginPhone'", TextView.class);
        target.linearLoginPhone = Utils.findRequiredViewAsType(source, R.id.linear_login_phone, "field 'linearLoginPhone'", LinearLayout.class);
        target.textLoginBottomTipsXieyi = Utils.findRequiredViewAsType(source, R.id.text_login_bottom_tips_xieyi, "field 'textLoginBottomTipsXieyi'", TextView.class);
        target.textLoginBottomTipsYinsi = Utils.findRequiredViewAsType(source, R.id.text_login_bottom_tips_yinsi, "field 'textLoginBottomTipsYinsi'", TextView.class);
        target.imagesClearCode = Utils.findRequiredViewAsType(source, R.id.images_clear_code, "field 'imagesClearCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        LoginPhoneHolder.LoginViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call already
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views; touching a field after
        // this gives a NullPointerException.
        target.linearLoginGotoBack = null;
        target.editPhone = null;
        target.editPhonePassword = null;
        target.textGetLoginCode = null;
        target.textLoginClick = null;
        target.textForgetPhone = null;
        target.textCodeLoginPhone = null;
        target.linearLoginPhone = null;
        target.textLoginBottomTipsXieyi = null;
        target.textLoginBottomTipsYinsi = null;
        target.imagesClearCode = null;
    }
}
