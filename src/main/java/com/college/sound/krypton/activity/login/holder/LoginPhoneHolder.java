/*
 * Drives login by phone number and SMS code, using the views bound in LoginViewHolder. initData
 * wires clicks to onClick and adds a watcher that shows the clear icon only while the code field
 * holds non-blank text. onClick checks the phone field, then either requests a code through
 * initCode or, once a code is entered, logs in through initLogin; both share net_map as the
 * request body and show the loading dialog, which onSuccessResponse dismisses. A successful login
 * stores the token, login id, phone and status flags in shared storage, sets a push alias and
 * finishes the host activity, while exitTo marks the not-logged-in status and goes to
 * MainActivity.
 */
package com.college.sound.krypton.activity.login.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.MainActivity;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.WebContentActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.entitty.UserCaptchaLoginData;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.TimeCount;
import com.lannerio.sent.basic.utils.CheckUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPhoneHolder implements View.OnClickListener {
    /**
     * Reused for every request and every page jump; each use clears it first, so no keys carry
     * over between calls.
     */
    private Map<String, Object> net_map = new HashMap<>();
    private LoginViewHolder viewHolder;
    private Context mContext;
    /**
     * A new timer is made on each valid code request, just before initCode runs, which is why
     * initCode's failure branch can use it.
     */
    private TimeCount time_code;
    /**
     * Stays null until initData; initLogin and initCode call show on it, so initData must run
     * before any click can reach them.
     */
    private Dialog mLoading;

    /**
     * mContext must be an Activity, because exitTo and initLogin cast it to one in order to finish
     * it.
     */
    public LoginPhoneHolder(Context mContext, View view) {
        this.mContext = mContext;
        this.viewHolder = new LoginViewHolder(view);
    }

    /**
     * Call once after construction; until then the buttons have no listener and mLoading is null.
     */
    public void initData(Dialog mLoading) {
        this.mLoading = mLoading;
        viewHolder.linearLoginGotoBack.setOnClickListener(this);
        viewHolder.textLoginBottomTipsXieyi.setOnClickListener(this);
        viewHolder.textLoginBottomTipsYinsi.setOnClickListener(this);
        viewHolder.textGetLoginCode.setOnClickListener(this);
        viewHolder.textLoginClick.setOnClickListener(this);
        viewHolder.editPhonePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because of trim, text of only spaces hides the icon: "  " gives GONE, while "
                // 12" gives VISIBLE.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    viewHolder.imagesClearCode.setVisibility(View.GONE);
                } else {
                    viewHolder.imagesClearCode.setVisibility(View.VISIBLE);
                }
            }
        });

        viewHolder.imagesClearCode.setOnClickListener(this);
    }


    /***
     * 退出跳转
     */
    public void exitTo() {
        // Writes "1" here, whereas a successful login writes "2" under the same key.
        BaseApplication.getSharedHelper().setValue("no_login_status", "1");
        DialogUtils.switchTo(mContext, MainActivity.class);
        ((Activity) mContext).finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.images_clear_code:
                viewHolder.imagesClearCode.setVisibility(View.GONE);
                // Emptying the field also fires afterTextChanged, which keeps the icon GONE
                // because the text is now blank.
                viewHolder.editPhonePassword.getText().clear();
                viewHolder.editPhonePassword.setText("");
                break;
            case R.id.linear_login_goto_back:
                exitTo();
                break;
            case R.id.text_get_login_code:
                // The empty check runs first so that a blank field gets its own prompt; isMobile
                // is only tried on non-empty input.
                if (TextUtils.isEmpty(viewHolder.editPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone));
                    return;
                }
                if (!CheckUtils.isMobile(viewHolder.editPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone_have));
                    return;
                }
                // The countdown starts before the request and a rejection ends it; 60000 ms in
                // 1000 ms ticks gives 60 one-second steps on the code button.
                time_code = new TimeCount(60000L, 1000L, viewHolder.textGetLoginCode, mContext);
                time_code.start();
                initCode();
                break;
            case R.id.text_login_bottom_tips_xieyi:
                // Opens the page only when DialogUtils.strIsnull accepts the stored URL; otherwise
                // the tap does nothing. The user agreement is sent with type "2".
                if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("user_protocol"))) {
                    net_map.clear();
                    net_map.put("url", BaseApplication.getSharedHelper().getValue("user_protocol"));
                    net_map.put("type", "2");
                    DialogUtils.switchTo(mContext, WebContentActivity.class, net_map);
                }
                break;
            case R.id.text_login_bottom_tips_yinsi:
                // Same flow as the agreement link but with the secret_protocol URL and type "1".
                if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("secret_protocol"))) {
                    net_map.clear();
                    net_map.put("url", BaseApplication.getSharedHelper().getValue("secret_protocol"));
                    net_map.put("type", "1");
                    DialogUtils.switchTo(mContext, WebContentActivity.class, net_map);
                }
                break;

            case R.id.text_login_click:
                if (TextUtils.isEmpty(viewHolder.editPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone));
                    return;
                }
                if (!CheckUtils.isMobile(viewHolder.editPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.edit_input_phone_have));
                    return;
                }
                // Unlike the watcher, this check does not trim, so a code of only spaces passes on
                // to initLogin.
                if (TextUtils.isEmpty(viewHolder.editPhonePassword.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.input_edit_code));
                    return;
                }
                initLogin();
                break;
        }
    }

    /***
     * 登录
     */
    private void initLogin() {
        // The account and code are read from the fields at send time, after onClick has validated
        // them.
        mLoading.show();
        net_map.clear();
        net_map.put("account", viewHolder.editPhone.getText().toString());
        net_map.put("device", "wap");
        net_map.put("code", viewHolder.editPhonePassword.getText().toString());
        RxRequestManager.getInstance().postUserWebStudentCaptchaLogin(mContext, net_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                mLoading.dismiss();
                UserCaptchaLoginData loginData = JSON.parseObject(json, UserCaptchaLoginData.class);
                // Code 200 with null data does nothing: there is no toast and the activity stays
                // open. Any other code shows the server's message.
                if (loginData.getCode() == 200) {
                    if (loginData.getData() != null) {
                        // The token and login id are saved only when strIsnull accepts them; the
                        // phone and both status flags are always written.
                        if (DialogUtils.strIsnull(loginData.getData().getAccessToken())) {
                            BaseApplication.getSharedHelper().saveUsertoken(loginData.getData().getAccessToken());
                        }
                        if (DialogUtils.strIsnull(loginData.getData().getLoginId())) {
                            BaseApplication.getSharedHelper().setValue("loginId", loginData.getData().getLoginId());
                        }
                        BaseApplication.getSharedHelper().setValue("phone", viewHolder.editPhone.getText().toString());
                        BaseApplication.getSharedHelper().setValue("no_login_status", "2");
                        BaseApplication.getSharedHelper().setValue("no_my_login_status", "2");
                        //绑定当前账号(alias)
                        JPushInterface.setAlias(mContext, loginData.getData().getLoginId() + "_YKXY", null);
                        ((Activity) mContext).finish();
                    }
                } else {
                    ToastUtils.showToast(mContext, loginData.getMsg());
                }
            }
        });
    }


    /***
     * 验证码请求
     */
    private void initCode() {
        mLoading.show();
        net_map.clear();
        // Sends the phone exactly as typed, which onClick has already checked with isMobile.
        net_map.put("phone", viewHolder.editPhone.getText().toString());
        net_map.put("scene", "login");
        net_map.put("signature", "示例课堂");
        RxRequestManager.getInstance().postUserWebSmsCaptcha(mContext, net_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                mLoading.dismiss();
                UserWebSmsData smsData = JSON.parseObject(json, UserWebSmsData.class);
                // The sent toast needs both code 200 and the success flag; otherwise the server
                // message is shown and the countdown ends.
                if (smsData.getCode() == 200 && smsData.isSuccess()) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_sms_code_send));
                } else {
                    ToastUtils.showToast(mContext, smsData.getMsg());
                    // Calling onFinish directly runs the end-of-countdown handling now, instead of
                    // waiting for the ticks that remain.
                    time_code.cancel();
                    time_code.onFinish();
                }
            }
        });
    }

    /***
     * 布局绑定
     */
    static class LoginViewHolder {
        @BindView(R.id.linear_login_goto_back)
        LinearLayout linearLoginGotoBack;
        @BindView(R.id.edit_phone)
        EditText editPhone;
        @BindView(R.id.edit_phone_password)
        EditText editPhonePassword;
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
        @BindView(R.id.text_login_bottom_tips_xieyi)
        TextView textLoginBottomTipsXieyi;
        @BindView(R.id.text_login_bottom_tips_yinsi)
        TextView textLoginBottomTipsYinsi;
        @BindView(R.id.images_clear_code)
        ImageView imagesClearCode;

        LoginViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
