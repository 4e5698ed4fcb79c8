/*
 * Runs the splash screen's startup: permissions, a network check, a site-details request, and the
 * agreement check that gates entry to MainActivity. permissionCheck starts the chain. When every
 * permission is granted it calls is_netWork, which either offers network settings or fetches
 * details through initAppDetails. The details response, a declined network prompt and a tap on the
 * splash each lead to splashGoto. splashGoto shows SplashAgreeDialog until is_agree_rule holds
 * "1", and then posts launchRunnable after 1500 ms. The context must be an Activity, and onDestroy
 * drops both delayed tasks.
 */
package com.college.sound.krypton.activity.holder;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.MainActivity;
import com.college.sound.krypton.R;
import com.college.sound.krypton.base.AppManager;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.dialog.SplashAgreeDialog;
import com.college.sound.krypton.entitty.WebWebsiteDetailsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.AlertViewDialog;
import com.college.sound.krypton.utils.DialogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as SplashAgreeDialog's listener. splashGoto registers this object each time it shows the
 * dialog, and the user's choice arrives in onItemAgree or onItemNoAgree.
 */
public class SplashHolder implements SplashAgreeDialog.OnItemAgreeListener {
    /**
     * Handler for the single launch task. It is built with the no-argument constructor, so it
     * posts to the looper of the thread that constructs this holder.
     */
    private final Handler launchHandler = new Handler();
    Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            // Opens MainActivity and then finishes the splash. The cast fails if context is not an
            // Activity.
            context.startActivity(new Intent(context, MainActivity.class));
            ((Activity) context).finish();
        }
    };
    private Dialog mLoading;
    private Context context;
    private SplashViewHolder splashViewHolder;
    /**
     * Created anew by each gotoMain and cleared by onDestroy. It carries the delayed splashGoto
     * runnable.
     */
    private Handler handler;
    /**
     * Used with handler (gotoMain); onDestroy cancels it and launchRunnable on launchHandler.
     */
    Runnable runnable = () -> splashGoto();
    private WebWebsiteDetailsData detailsData;
    /**
     * Built in the constructor; splashGoto rebuilds it only if it has become null.
     */
    private SplashAgreeDialog agreeDialog;

    public SplashHolder(Context context, View mView) {
        this.context = context;
        this.splashViewHolder = new SplashViewHolder(mView);
        this.agreeDialog=new SplashAgreeDialog(context);
    }

    public void setDialog(Dialog Loading) {
        this.mLoading = Loading;
    }

    static class SplashViewHolder {
        @BindView(R.id.simple_splash_images)
        SimpleDraweeView simpleSplashImages;
        @BindView(R.id.images_splash_logo)
        ImageView imagesSplashLogo;
        @BindView(R.id.text_splash_logo)
        TextView textSplashLogo;
        @BindView(R.id.linear_splash)
        RelativeLayout linearSplash;

        SplashViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /*权限申请*/
    public void permissionCheck() {
        // Requests all of these in one call. XXPermissions answers through hasPermission or
        // noPermission, and only an all-granted result goes on to is_netWork.
        XXPermissions.with((Activity) context)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_PHONE_STATE)
                .permission(Permission.WRITE_CALENDAR)
                .permission(Permission.Group.CALENDAR)
                .permission(Manifest.permission.ACCESS_NETWORK_STATE)
                .permission(Permission.GET_ACCOUNTS)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            is_netWork();
                        } else {
                            // With only some permissions granted, confirming opens this app's
                            // settings page and exits the process, while closing finishes the
                            // activity and exits. Neither choice reaches is_netWork.
                            new AlertViewDialog(context).centerDailog("提示", "部分权限未正常授予，是否前往授予?", "关闭", "确认",
                                    new AlertViewDialog.Mycallback() {
                                        @Override
                                        public void sucessBack() {
                                            Intent intent = new Intent();
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // API 9 and up have an app-details settings action for
                                            // this package. API 8 and below target the older
                                            // InstalledAppDetails component, passing the package
                                            // name as an extra.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                                intent.setAction(Intent.ACTION_VIEW);

                                                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");

                                                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                                            }
                                            context.startActivity(intent);
                                            System.exit(0);
                                        }

                                        @Override
                                        public void fialedBack() {
                                            ((Activity) context).finish();
                                            System.exit(0);
                                        }

                                        @Override
                                        public void allGoneBack(Dialog dialog) {

                                        }
                                    });

                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick marks permissions denied for good, which only the system
                        // permission page can then grant. Otherwise the user just sees a toast,
                        // and nothing here continues startup.
                        if (quick) {
                            ToastUtils.showToast(context, "被永久拒绝授权，请手动授予存储权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, denied);
                        } else {
                            ToastUtils.showToast(context, "获取权限失败，请前往设置查看");
                        }
                    }
                });
    }

    /*网络状态*/
    private void is_netWork() {
        // Without a network, the user chooses between two paths. Opening network settings finishes
        // every activity and exits. Going on without a network through gotoMain still reaches the
        // agreement check after 1500 ms.
        if (!DialogUtils.isNetWork()) {
            new AlertViewDialog(context).currencyDialog("当前没有网络连接，是否前往开启网络？", null, null, 0,
                    new AlertViewDialog.Mycallback() {
                        @Override
                        public void sucessBack() {
                            Intent intent = null;
                            //判断手机系统的版本  即API大于10 就是3.0或以上版本
                            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
                                // Above API 10 the public wireless-settings action is used; older
                                // releases name the WirelessSettings component directly.
                                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                            } else {
                                intent = new Intent();
                                ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                                intent.setComponent(component);
                            }
                            context.startActivity(intent);
                            AppManager.getAppManager().finishAllActivity();
                            System.exit(0);
                        }

                        @Override
                        public void fialedBack() {
                            gotoMain();
                        }

                        @Override
                        public void allGoneBack(Dialog dialog) {

                        }
                    });

        } else {
            // The push alias is the stored loginId plus "_YKXY", and it is set only when
            // DialogUtils.strIsnull accepts that value. For example, loginId "42" gives the alias
            // "42_YKXY".
            if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("loginId"))) {
                JPushInterface.setAlias(BaseApplication.getInstance(), BaseApplication.getSharedHelper().getValue("loginId") + "_YKXY", null);
            }
            initAppDetails();
        }
        // Tapping the splash calls splashGoto at once, and it can also run later from the network
        // callback or the delayed runnable. Each call may show the dialog again or move the one
        // delayed launch.
        splashViewHolder.linearSplash.setOnClickListener(view -> splashGoto());
    }

    /*获取主页 app_details*/
    private void initAppDetails() {
        // Sends an empty parameter map; onSuccessResponse saves the protocol texts and then calls
        // splashGoto.
        RxRequestManager.getInstance().getWebWebsiteWapDetail(context, new HashMap<>(),
                Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String data) {
                        // Protocol texts are stored only when non-empty.
                        detailsData = JSON.parseObject(data, WebWebsiteDetailsData.class);
                        // A response without a data object skips storage but still goes on to
                        // splashGoto.
                        if (detailsData.getData() != null) {
                            if (DialogUtils.strIsnull(detailsData.getData().getUserProtocol())) {
                                BaseApplication.getSharedHelper().setValue("user_protocol", detailsData.getData().getUserProtocol());

                            }
                            if (DialogUtils.strIsnull(detailsData.getData().getSecretProtocol())) {
                                BaseApplication.getSharedHelper().setValue("secret_protocol", detailsData.getData().getSecretProtocol());
                            }

                        }
                        splashGoto();
                    }
                });
    }

    /**
     * Posts runnable, which calls splashGoto, 1500 ms later. It is used when the user declines to
     * turn on the network.
     */
    public void gotoMain() {
        handler = new Handler();
        handler.postDelayed(runnable, 1500);//延时
    }

    /*移除延时任务*/
    public void onDestroy() {
        // Both delayed tasks use context, so removing them here keeps them from starting
        // MainActivity or showing the dialog after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        launchHandler.removeCallbacks(launchRunnable);
    }

    /*判断是否同意*/
    public void splashGoto() {

        // This class writes "1" after agreement and "2" after refusal, and the value is null or
        // empty before any choice. Only "1" leads on to MainActivity; both other states show the
        // dialog again.
        String is_rule = BaseApplication.getSharedHelper().getValue("is_agree_rule");
        if (is_rule == null || TextUtils.isEmpty(is_rule)) {
           if(agreeDialog==null){
               agreeDialog=new SplashAgreeDialog(context);
           }
            // Each call shows the dialog and registers this object again, so a tap on the splash
            // while the dialog is open calls dialogShow once more.
            agreeDialog.dialogShow();
            agreeDialog.setOnItemAgreeListener(this);
        } else if (is_rule.equals("1")) {
            BaseApplication.getSharedHelper().setValue("is_agree_rule", "1");
            // 1500 ms after agreement, MainActivity opens and the splash finishes; a later call
            // moves the pending launch rather than adding a second one.
            launchHandler.removeCallbacks(launchRunnable);
            launchHandler.postDelayed(launchRunnable, 1500);
        } else {
            if(agreeDialog==null){
                agreeDialog=new SplashAgreeDialog(context);
            }
            agreeDialog.dialogShow();
            agreeDialog.setOnItemAgreeListener(this);
        }
    }

    /***点击阅读并同意***/
    @Override
    public void onItemAgree() {
        // Saving "1" before scheduling means any later splashGoto takes the launch branch instead
        // of showing the dialog again.
        BaseApplication.getSharedHelper().setValue("is_agree_rule", "1");
        launchHandler.removeCallbacks(launchRunnable);
        launchHandler.postDelayed(launchRunnable, 1500);
    }

    /***点击拒绝***/
    @Override
    public void onItemNoAgree() {
        // Storing "2" keeps the refusal, which splashGoto treats like no answer, showing the
        // dialog on the next start. The splash then finishes without opening MainActivity.
        BaseApplication.getSharedHelper().setValue("is_agree_rule", "2");
        ((Activity) context).finish();
    }
}
