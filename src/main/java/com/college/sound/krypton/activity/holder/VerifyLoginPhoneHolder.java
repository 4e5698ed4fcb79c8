/*
 * Drives a screen where the user confirms a stored phone number with an SMS code before moving on
 * to SettingNewPwdActivity. initData binds the views, fills in the phone saved under the shared
 * "phone" key and routes all clicks to initClick. Tapping the code button checks the number,
 * starts a countdown and calls initCode to request an SMS. Tapping the submit view checks the
 * number and the typed code, then calls initVerifyphone. Both requests reuse the inherited
 * intent_map and loading dialog. Each success callback parses the reply as UserWebSmsData and
 * counts it as accepted only when code is 200 and the success flag is set.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.SettingNewPwdActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.TimeCount;
import com.lannerio.sent.basic.utils.CheckUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

/**
 * description:验证电话
 */
public class VerifyLoginPhoneHolder extends BaseHolder {
    /**
     * Created in initData; every click branch and callback reads views through it, so initClick
     * must not run before initData.
     */
    private VerifyLoginPhoneViewHolder phoneViewHolder;
    /**
     * Replaced with a new timer on each valid tap of the code button; initCode's callback stops
     * whichever timer is current when the reply arrives.
     */
    private TimeCount time_code;

    public VerifyLoginPhoneHolder(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    public void initData() {
        super.initData();
        phoneViewHolder = new VerifyLoginPhoneViewHolder(mView);
        phoneViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_verify_login_phone));
        // INVISIBLE hides the right title area but keeps its layout space.
        phoneViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        phoneViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
        //验证码
        phoneViewHolder.textGetLoginCode.setOnClickListener(click_listener);
        phoneViewHolder.textSettingUpdatePhone.setOnClickListener(click_listener);
        phoneViewHolder.imagesClearCode.setOnClickListener(click_listener);
        // The stored number is copied in only when DialogUtils.strIsnull accepts it; otherwise the
        // field keeps its layout text, and the empty-phone check in initClick catches a blank
        // value.
        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("phone"))) {
            phoneViewHolder.textLoginPhone.setText(BaseApplication.getSharedHelper().getValue("phone"));
        }
        // Shows the clear icon only while the code field holds non-blank text.
        phoneViewHolder.editPhonePassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace counts as empty: "  " trims to "" and hides the icon,
                // while " 12" keeps it shown.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneViewHolder.imagesClearCode.setVisibility(View.GONE);
                } else {
                    phoneViewHolder.imagesClearCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
    }

    @Override
    public void initClick(View view) {
        super.initClick(view);
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                endActivity();
                break;
            case R.id.text_get_login_code:
                // The phone is checked first for emptiness and then with CheckUtils.isMobile, so a
                // blank field gets the "input phone" message rather than the format message.
                if (TextUtils.isEmpty(phoneViewHolder.textLoginPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone));
                } else if (!CheckUtils.isMobile(phoneViewHolder.textLoginPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone_have));
                } else {
                    // 60000 ms total with a 1000 ms tick gives a 60-step countdown on the code
                    // button. It is started before the request; a rejected request ends it.
                    time_code = new TimeCount(60000, 1000, phoneViewHolder.textGetLoginCode, mContext);
                    time_code.start();
                    //得到验证码
                    initCode();
                }
                break;
            case R.id.text_setting_update_phone:
                // The submit view repeats the two phone checks and then requires a non-empty code;
                // the code is not trimmed, so a field of spaces passes this check.
                if (TextUtils.isEmpty(phoneViewHolder.textLoginPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone));
                } else if (!CheckUtils.isMobile(phoneViewHolder.textLoginPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone_have));
                } else if (TextUtils.isEmpty(phoneViewHolder.editPhonePassword.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.input_edit_code));
                } else {
                    initVerifyphone();
                }
                break;
            case R.id.images_clear_code:
                phoneViewHolder.imagesClearCode.setVisibility(View.GONE);
                // The text is cleared in place and then set to "", and the TextWatcher hides the
                // icon again when it sees the empty text.
                phoneViewHolder.editPhonePassword.getText().clear();
                phoneViewHolder.editPhonePassword.setText("");
                break;
        }
    }

    private void initVerifyphone() {
        mLoading.show();
        // intent_map is shared with initCode, so it is emptied first; otherwise the scene and
        // signature keys from a code request would go out with this verify request.
        intent_map.clear();
        intent_map.put("phone", phoneViewHolder.textLoginPhone.getText().toString());
        intent_map.put("code", phoneViewHolder.editPhonePassword.getText().toString());
        RxRequestManager.getInstance().postUserWebStudentVerifyPhone(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                mLoading.dismiss();
                UserWebSmsData sms_data = JSON.parseObject(json, UserWebSmsData.class);
                // Both the numeric code and the success flag must agree; a 200 with success false
                // still shows the server's msg.
                if (sms_data.getCode() == 200 && sms_data.isSuccess()) {
                    DialogUtils.switchTo(mContext, SettingNewPwdActivity.class);
                } else {
                    ToastUtils.showToast(mContext, sms_data.getMsg());
                }
            }
        });
    }

    private void initCode() {
        mLoading.show();
        // Clearing removes the "code" key a prior verify request may have left in the shared map.
        intent_map.clear();
        intent_map.put("phone", phoneViewHolder.textLoginPhone.getText().toString());
        // The phone sent here is the same text that initVerifyphone later sends with the code the
        // user types.
        intent_map.put("scene", "verifyphone");
        intent_map.put("signature", "示例书院");
        RxRequestManager.getInstance().postUserWebSmsCaptcha(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                mLoading.dismiss();
                UserWebSmsData sms_data = JSON.parseObject(json, UserWebSmsData.class);
                // A rejected request shows the server message and ends the countdown.
                if (sms_data.getCode() == 200 && sms_data.isSuccess()) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_sms_code_send));
                } else {
                    ToastUtils.showToast(mContext, sms_data.getMsg());
                    time_code.cancel();
                    time_code.onFinish();
                }
            }
        });
    }

    /**
     * Plain holder for the title bar and form views; ButterKnife.bind fills its annotated fields
     * through the binding class for this holder.
     */
    static class VerifyLoginPhoneViewHolder {
        @BindView(R.id.images_main_title_linear_left_images)
        ImageView imagesMainTitleLinearLeftImages;
        @BindView(R.id.text_main_title_linear_left_title)
        TextView textMainTitleLinearLeftTitle;
        @BindView(R.id.linear_main_title_left)
        LinearLayout linearMainTitleLeft;
        @BindView(R.id.text_main_top_title)
        TextView textMainTopTitle;
        @BindView(R.id.text_main_title_linear_right_title)
        TextView textMainTitleLinearRightTitle;
        @BindView(R.id.linear_main_title_right)
        RelativeLayout linearMainTitleRight;
        @BindView(R.id.text_login_phone)
        TextView textLoginPhone;
        @BindView(R.id.edit_phone_password)
        EditText editPhonePassword;
        @BindView(R.id.images_clear_code)
        ImageView imagesClearCode;
        @BindView(R.id.text_get_login_code)
        TextView textGetLoginCode;
        @BindView(R.id.text_setting_update_phone)
        TextView textSettingUpdatePhone;
        @BindView(R.id.linear_login_phone)
        LinearLayout linearLoginPhone;

        VerifyLoginPhoneViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
