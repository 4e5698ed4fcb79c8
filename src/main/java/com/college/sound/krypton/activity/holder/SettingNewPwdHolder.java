/*
 * Lets the user set a new password for the stored phone number. initData binds the views, sets the
 * title, sends both the back and submit taps to the shared click listener, and fills the phone
 * text from the shared store. initClick checks the password length before initSetPwd posts the
 * phone and password. When the server reports success, "is_update_phone" is stored as "2", a toast
 * is shown and the screen ends. Otherwise the server's message is shown as a toast.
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
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

/**
 * 我的-设置-重新设置密码
 */
public class SettingNewPwdHolder extends BaseHolder{
    /**
     * Built in initData. initClick and initSetPwd both read its fields, so they depend on initData
     * having run first.
     */
    private SettingNewPwdViewHolder settingNewPwdViewHolder;

    public SettingNewPwdHolder(Context context, View rootView) {
        super(context,rootView);
    }

    @Override
    public void initData() {
        super.initData();
        // Binding must come first, because every line below reads a field of this holder.
        settingNewPwdViewHolder = new SettingNewPwdViewHolder(mView);

        //顶部标题
        settingNewPwdViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
        settingNewPwdViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        settingNewPwdViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_set_input_password));

        //提交按钮
        settingNewPwdViewHolder.textVerifySubmit.setOnClickListener(click_listener);

        //默认手机号填充
        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("phone")))
            settingNewPwdViewHolder.textLoginPhone.setText(BaseApplication.getSharedHelper().getValue("phone"));

    }

    @Override
    public void initClick(View view) {
        super.initClick(view);
        // Both ids handled here had their listener set in initData. Any other id passes through
        // after the base handling.
        switch (view.getId()){
            case R.id.linear_main_title_left://左侧返回
                endActivity();
                break;
            case R.id.text_verify_submit://提交
                // The password is checked after trimming, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(settingNewPwdViewHolder.textLoginPwd.getText().toString().trim())){
                    ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.text_new_input_pwd));
                }else if (settingNewPwdViewHolder.textLoginPwd.getText().toString().trim().length()<=5){
                    ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.text_new_input_pwd));
                }else {
                    initSetPwd();
                }
                break;
        }
    }

    //重新设置为新密码
    private void initSetPwd() {
        mLoading.show();
        intent_map.clear();
        // The phone is read from the text view, whether it was filled in from the shared store or
        // left with its layout text.
        intent_map.put("phone",settingNewPwdViewHolder.textLoginPhone.getText().toString());
        // The untrimmed field text is sent. The trim above is used only for the length check.
        intent_map.put("password",settingNewPwdViewHolder.textLoginPwd.getText().toString());

        RxRequestManager.getInstance().postUserWebStudentSetPwd(mContext, intent_map,
                RxRequestManager.getInstance().new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String o) {
                        mLoading.dismiss();
                        UserWebSmsData data=JSON.parseObject(o, UserWebSmsData.class);

                        // Success needs both a code of 200 and isSuccess set to true. If either
                        // fails, the server's msg is shown and the screen stays open.
                        if (data.getCode()==200 && data.isSuccess()){
                            // The flag "is_update_phone" is stored as the string "2" in the shared
                            // store before the screen ends.
                            BaseApplication.getSharedHelper().setValue("is_update_phone", "2");
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_update_succes));
                            endActivity();
                        }else {
                            ToastUtils.showToast(mContext, data.getMsg());
                        }
                    }
                });
    }

    /**
     * Holds the title bar views, the phone text, the password field and the submit button.
     * ButterKnife fills its annotated fields by resource id.
     */
    static class SettingNewPwdViewHolder{
        //根布局顶部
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

        //需要操作的布局
        @BindView(R.id.text_login_phone)
        TextView textLoginPhone;
        @BindView(R.id.text_login_pwd)
        EditText textLoginPwd;
        @BindView(R.id.text_verify_submit)
        TextView textVerifySubmit;

        SettingNewPwdViewHolder(View view){
            // Binding happens in the constructor, so each field is set as soon as the holder
            // exists.
            ButterKnife.bind(this,view);
        }

    }
}
