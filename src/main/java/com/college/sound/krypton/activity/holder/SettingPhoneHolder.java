/*
 * Drives a screen for replacing the stored phone number with a new one that is verified by an SMS
 * code. initData binds the views through SettingPhoneViewHolder, sends the back, get-code, clear
 * and submit taps to one NoDoubleClickListener, and shows or hides a clear icon as the code field
 * changes. A get-code tap checks the number, starts a countdown on the button and calls initCode.
 * A submit tap checks the number and the code, then calls initSetNewPhone. Both requests reuse the
 * inherited intent_map and mLoading, and a successful change saves the new number to shared
 * preferences before the screen ends.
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
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.utils.TimeCount;
import com.lannerio.sent.basic.utils.CheckUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.Objects;

public class SettingPhoneHolder extends BaseHolder {
    /**
     * One listener serves all four clickable views and dispatches on the view id. The ids here
     * must match the views that get this listener in initData; ids with no case are ignored.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.linear_main_title_left://回退
                    endActivity();
                    break;
                case R.id.text_get_login_code://获取验证码
                    // The empty check comes before CheckUtils.isMobile so that a blank field gets
                    // its own prompt. Either failure returns before a countdown starts or a
                    // request is sent.
                    if (TextUtils.isEmpty(phoneViewHolder.editPhone.getText().toString())) {
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone));
                        return;
                    }
                    if (!CheckUtils.isMobile(phoneViewHolder.editPhone.getText().toString())) {
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone_have));
                        return;
                    }
                    // The countdown runs 60000 ms in 1000 ms ticks, so 60 ticks on
                    // textGetLoginCode. It starts before the request is sent; a rejected request
                    // ends it.
                    time_code = new TimeCount(60000, 1000, phoneViewHolder.textGetLoginCode, mContext);
                    time_code.start();
                    // initCode's rejection path calls methods on time_code, so the countdown has
                    // to be assigned before this call.
                    initCode();
                    break;
                case R.id.images_clear_code://清除验证码
                    phoneViewHolder.imagesClearCode.setVisibility(View.GONE);
                    // Clearing the code text fires afterTextChanged, which also hides the clear
                    // icon because the field is then empty.
                    phoneViewHolder.editPhonePassword.getText().clear();
                    phoneViewHolder.editPhonePassword.setText("");
                    break;
                // Submit repeats the phone checks from the get-code branch and also needs a
                // non-empty code. The code's format is left for the server to judge.
                case R.id.text_login_click:
                    if (TextUtils.isEmpty(phoneViewHolder.editPhone.getText().toString())) {
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone));
                        return;
                    }
                    if (!CheckUtils.isMobile(phoneViewHolder.editPhone.getText().toString())) {
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone_have));
                        return;
                    }
                    if (TextUtils.isEmpty(phoneViewHolder.editPhonePassword.getText().toString())) {
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.input_edit_code));
                        return;
                    }
                    initSetNewPhone();
                    break;
            }
        }
    };
    /**
     * Created in initData. Every click case and network callback here dereferences it, so they
     * work only after initData has run.
     */
    private SettingPhoneViewHolder phoneViewHolder;
    /**
     * Countdown from the latest get-code tap; it is null until the first one. initCode's rejection
     * branch stops it.
     */
    private TimeCount time_code;

    public SettingPhoneHolder(Context mContext, View mView) {
        super(mContext, mView);

    }

    @Override
    public void initData() {
        super.initData();
        // SettingPhoneViewHolder binds all of its fields while it is constructed, and throws if
        // the layout in mView lacks one of them.
        phoneViewHolder = new SettingPhoneViewHolder(mView);
        phoneViewHolder.linearMainTitleLeft.setOnClickListener(clickListener);
        phoneViewHolder.textGetLoginCode.setOnClickListener(clickListener);
        phoneViewHolder.textLoginClick.setOnClickListener(clickListener);

        // INVISIBLE hides the right title area but keeps its space in the layout, unlike the GONE
        // used for the clear icon.
        phoneViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        phoneViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.tetx_set_new_phone));
        phoneViewHolder.imagesClearCode.setOnClickListener(clickListener);
        // Only afterTextChanged acts. It runs after every edit, including the programmatic clear
        // in the images_clear_code case.
        phoneViewHolder.editPhonePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty. For example, typing "  "
                // leaves the clear icon hidden, while " 1" shows it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneViewHolder.imagesClearCode.setVisibility(View.GONE);
                } else {
                    phoneViewHolder.imagesClearCode.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    static class SettingPhoneViewHolder {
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
        @BindView(R.id.edit_phone)
        EditText editPhone;
        @BindView(R.id.edit_phone_password)
        EditText editPhonePassword;
        @BindView(R.id.images_clear_code)
        ImageView imagesClearCode;
        @BindView(R.id.text_get_login_code)
        TextView textGetLoginCode;
        @BindView(R.id.text_login_click)
        TextView textLoginClick;
        @BindView(R.id.text_forget_phone)
        TextView textForgetPhone;
        @BindView(R.id.text_code_login_phone)
        TextView textCodeLoginPhone;
        @BindView(R.id.linear_login_phone)
        LinearLayout linearLoginPhone;

        SettingPhoneViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /*设置新手机号*/
    private void initSetNewPhone() {
        // Sends the new phone and the code. intent_map is not cleared here, so after a get-code
        // request it also still carries that request's scene and signature entries.
        mLoading.show();
        intent_map.put("phone", phoneViewHolder.editPhone.getText().toString());
        intent_map.put("code", phoneViewHolder.editPhonePassword.getText().toString());
        RxRequestManager.getInstance().postUserWebStudentChangePhone(mContext, intent_map,
                Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String data) {
                        mLoading.dismiss();
                        // Success needs both code 200 and isSuccess() true. Any other result shows
                        // the server's msg and leaves the screen open for another try.
                        UserWebSmsData userWebSmsData = JSON.parseObject(data, UserWebSmsData.class);
                        if (userWebSmsData.getCode() == 200 && userWebSmsData.isSuccess()) {
                            // Stores "2" under is_update_phone, and stores the number as the field
                            // reads when the response arrives, not when the request was sent.
                            BaseApplication.getSharedHelper().setValue("is_update_phone", "2");
                            BaseApplication.getSharedHelper().setValue("phone", phoneViewHolder.editPhone.getText().toString());
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_chanage_phone_sucees));
                            endActivity();
                        }else {
                            ToastUtils.showToast(mContext,userWebSmsData.getMsg());
                        }
                    }
                });

    }

    /*获取验证码*/
    private void initCode() {
        // The captcha request uses "changephone" as its scene. If it is rejected, the server
        // message shows and the countdown ends.
        mLoading.show();
        // Clearing first drops any phone and code left from an earlier submit, so this request
        // carries only the three entries below.
        intent_map.clear();
        intent_map.put("phone", phoneViewHolder.editPhone.getText().toString());
        intent_map.put("scene", "changephone");
        intent_map.put("signature", "示例平台");
        RxRequestManager.getInstance().postUserWebSmsCaptcha(mContext, intent_map,
                Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String data) {
                        mLoading.dismiss();
                        UserWebSmsData userWebSmsData = JSON.parseObject(data, UserWebSmsData.class);
                        // Same success rule as the submit request: code 200 together with
                        // isSuccess().
                        if (userWebSmsData.getCode() == 200 && userWebSmsData.isSuccess()) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_sms_code_send));
                        } else {
                            ToastUtils.showToast(mContext, userWebSmsData.getMsg());
                            // cancel stops further ticks. onFinish is then called directly, so
                            // TimeCount's end-of-countdown handling runs now instead of after the
                            // remaining ticks.
                            time_code.cancel();
                            time_code.onFinish();
                        }

                    }
                });

    }
}
