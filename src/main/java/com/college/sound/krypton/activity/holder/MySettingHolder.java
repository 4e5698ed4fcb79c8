/*
 * Drives the settings screen. initData binds the title bar and rows, hides the right title area,
 * sets the screen title and sends every row click to one listener that switches on the view id.
 * Three rows open other screens through DialogUtils.switchTo, the left title area ends the screen,
 * and the exit row opens a confirm dialog. Confirming clears the stored login, starts the phone
 * login screen and finishes the current Activity, so mContext must be an Activity.
 */
package com.college.sound.krypton.activity.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.AccountNumberBindingActivity;
import com.college.sound.krypton.activity.VerifyLoginPasswordActivity;
import com.college.sound.krypton.activity.VerifyLoginPhoneActivity;
import com.college.sound.krypton.activity.login.LoginPhoneActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;

public class MySettingHolder extends BaseHolder {


    /**
     * Set in initData and null until then, so nothing may touch the screen's views earlier.
     */
    private MySettingViewHolder settingViewHolder;

    public MySettingHolder(Context mContext, View mView) {
        super(mContext, mView);
    }

    @Override
    public void initData() {
        super.initData();
        // Binding has to come before the setOnClickListener calls below, which dereference the
        // bound fields.
        settingViewHolder = new MySettingViewHolder(mView);

        settingViewHolder.linearMainTitleLeft.setOnClickListener(clickListener);
        settingViewHolder.relativeMySetChangePhone.setOnClickListener(clickListener);
        settingViewHolder.relativeMySetAccountBind.setOnClickListener(clickListener);
        settingViewHolder.relativeMySetUpdatePed.setOnClickListener(clickListener);
        settingViewHolder.textExitLogin.setOnClickListener(clickListener);

        // INVISIBLE rather than GONE hides the right area but keeps its space in the title bar.
        settingViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        settingViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_my_home_set));
    }



    /**
     * A field initializer runs only after super(mContext, mView) returns. initData reads this
     * field, so it must run after construction completes, or null listeners are registered.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.linear_main_title_left:
                    endActivity();
                    break;
                // The change-phone row opens VerifyLoginPasswordActivity, while the
                // change-password row below opens VerifyLoginPhoneActivity.
                case R.id.relative_my_set_change_phone:
                    //更换手机
                    DialogUtils.switchTo(mContext, VerifyLoginPasswordActivity.class);
                    break;
                case R.id.relative_my_set_account_bind:
                    //账号绑定
                    DialogUtils.switchTo(mContext, AccountNumberBindingActivity.class);
                    break;
                case R.id.relative_my_set_update_ped:
                    //修改密码
                    DialogUtils.switchTo(mContext, VerifyLoginPhoneActivity.class);
                    break;
                case R.id.text_exit_login:
                    //退出登录
                    modelExitTipsDialog();
                    break;
                default:
                    break;
            }
        }
    };



    /**
     * 退出登录弹框
     */
    public void modelExitTipsDialog() {
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        // The Dialog receives the view through setContentView.
        View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.item_exit_tips_dailog, null);
        ExitTipsViewHolder holder = new ExitTipsViewHolder(dialog_view);
        //读取一个对话框的样式
        Dialog dialog = new Dialog(mContext, R.style.RegisterSuccessDialog);
        dialog.setContentView(dialog_view);
        //设置点击外边界不能取消
        dialog.setCanceledOnTouchOutside(false);

        //退出登录确认
        holder.textExitTipsContent.setText("确定要退出登录吗?");
        //取消
        holder.textExitTipsCancel.setText("取消");
        // Cancel only dismisses. The dialog is not kept in a field, so each call to
        // modelExitTipsDialog builds and shows a new one.
        holder.textExitTipsCancel.setOnClickListener(view -> dialog.dismiss());
        //退出登录
        holder.textTipsExit.setOnClickListener(view -> {
            //清除本地存储的数据
            BaseApplication.clearLogin();
            // Runs after the stored login is cleared. The finish below casts mContext to Activity
            // and throws ClassCastException for any other Context.
            DialogUtils.switchTo(mContext, LoginPhoneActivity.class);
            ((Activity) mContext).finish();
            dialog.dismiss();
        });
        dialog.show();
    }




    /**
     * Holds the settings screen views. The constructor binds them from the given view and throws
     * if any id is missing.
     */
    static class MySettingViewHolder {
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
        @BindView(R.id.relative_my_set_change_phone)
        RelativeLayout relativeMySetChangePhone;
        @BindView(R.id.relative_my_set_account_bind)
        RelativeLayout relativeMySetAccountBind;
        @BindView(R.id.relative_my_set_update_ped)
        RelativeLayout relativeMySetUpdatePed;
        @BindView(R.id.text_exit_login)
        TextView textExitLogin;

        MySettingViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the dialog's three text views, bound from the view inflated in modelExitTipsDialog.
     */
    static class ExitTipsViewHolder {
        @BindView(R.id.text_exit_tips_content)
        TextView textExitTipsContent;
        @BindView(R.id.text_exit_tips_cancel)
        TextView textExitTipsCancel;
        @BindView(R.id.text_tips_exit)
        TextView textTipsExit;

        ExitTipsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
