/*
 * Runs the screen that checks the user's login password before moving on to SettingPhoneActivity.
 * initData binds the views, shows the cached phone number and wires the back and submit buttons.
 * Submit sends the phone and trimmed password through RxRequestManager, and the reply decides
 * whether to navigate or show a message. The loading dialog opened before the request is closed in
 * both overridden callbacks.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.text.TextUtils;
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
import com.college.sound.krypton.activity.SettingPhoneActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.UserStudentVerifypwdData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.Objects;

/**
 * 验证登录密码 控制类
 */

public class VerifyLoginPasswordHolder extends BaseHolder {
    /**
     * Bound views, created in initData and read by the submit handler and the request.
     */
    private VerifyLoginViewHolder loginViewHolder;
    public VerifyLoginPasswordHolder(Context mContext, View mView) {
        super(mContext, mView);
    }

    @Override
    public void initData() {
        super.initData();
        // Views are bound before any listener or text is set, since all of them use
        // loginViewHolder.
        loginViewHolder=new VerifyLoginViewHolder(mView);
        loginViewHolder.linearMainTitleLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                endActivity();
            }
        });
        loginViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_verify_login_pwd));
        loginViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        // The cached phone is shown only if it passes strIsnull. Whatever text the phone view
        // holds is what gets sent as the phone value.
        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("phone"))) {
            loginViewHolder.textLoginPhone.setText(BaseApplication.getSharedHelper().getValue("phone"));
        }
        loginViewHolder.textVerifySubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Input made only of spaces counts as empty: "  " trims to "" and shows the
                // password prompt instead of sending a request.
                if (!TextUtils.isEmpty(loginViewHolder.textLoginPwd.getText().toString().trim())) {
                    initVerifypwd();
                } else {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_login_pwd));
                }
            }
        });
    }

    private void initVerifypwd() {
        mLoading.show();
        // intent_map is inherited state. Clearing it first keeps keys from an earlier request out
        // of this one.
        intent_map.clear();
        intent_map.put("phone",loginViewHolder.textLoginPhone.getText().toString().trim());
        intent_map.put("password",loginViewHolder.textLoginPwd.getText().toString().trim());
        // AbstractNetCallBack is an inner class, so it is created through a manager instance.
        // requireNonNull throws at once if getInstance returns null.
        RxRequestManager.getInstance().postUserWebStudentVerifypwd(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String userVerifypwdJson) {
                // The dialog is dismissed before parsing, so it closes even if parsing the reply
                // throws.
                mLoading.dismiss();
                UserStudentVerifypwdData data= JSON.parseObject(userVerifypwdJson,UserStudentVerifypwdData.class);
                // Navigation happens only when code is 200, success is true and data is not 600.
                // With code 200, success true and data 600, the server message is shown and the
                // screen stays. Every other combination also shows the server message.
                if (data.getCode()==200){
                    if (data.isSuccess()){
                        if (data.getData()==600){
                            ToastUtils.showToast(mContext,data.getMsg());
                        }else{
                            DialogUtils.switchTo(mContext,SettingPhoneActivity.class);
                        }
                    }else {
                        ToastUtils.showToast(mContext,data.getMsg());
                    }
                }else {
                    ToastUtils.showToast(mContext,data.getMsg());
                }
            }
            @Override
            public void onNetError() {
                // The base handling runs first. A fixed error text is shown because no server
                // message is available.
                super.onNetError();
                mLoading.dismiss();
                ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.text_verify_pass_error_tips));
            }
        });

    }

    /**
     * Holder for the screen's views, filled by ButterKnife.bind in its constructor.
     */
    static class VerifyLoginViewHolder {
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
        @BindView(R.id.text_login_pwd)
        EditText textLoginPwd;
        @BindView(R.id.text_verify_submit)
        TextView textVerifySubmit;

        VerifyLoginViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
