/*
 * Drives the personal-center page of the main screen. initData binds the page's views through
 * MyCenterViewHolder and attaches one shared click listener. That listener opens the setting,
 * info, message, order, offline cache and protocol pages, each behind a DialogUtils.nologin check,
 * while the about page opens without one. initLoginInfo fetches the user's profile and fills the
 * name, signature and avatar, and initNoLogin shows placeholder text and the default header. Both
 * write the no_my_login_status key in shared settings and use the bound views, so initData must
 * run first.
 */
package com.college.sound.krypton.fragment.holder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.AboutMyAppActivity;
import com.college.sound.krypton.activity.MessageListActivity;
import com.college.sound.krypton.activity.MyInfoActivity;
import com.college.sound.krypton.activity.MyOrderListActivity;
import com.college.sound.krypton.activity.OfflineCacheActivity;
import com.college.sound.krypton.activity.MySettingActivity;
import com.college.sound.krypton.activity.ProtocolManagementActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.UserWebStudentLoginInfoData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

/**
 * 主页的第三个状态
 * 我的
 */

public class MainThreeMyHolder extends BaseHolder {





    /**
     * Bound views of this page. It is null until initData runs, so initLoginInfo and initNoLogin
     * must not be called before it.
     */
    private MyCenterViewHolder centerViewHolder;

    /**
     * Plain holder whose annotated fields ButterKnife fills from the page view in its constructor.
     */
    static class MyCenterViewHolder {
        @BindView(R.id.linear_my_set)
        LinearLayout linearMySet;
        @BindView(R.id.text_main_my_name)
        TextView textMainMyName;
        @BindView(R.id.text_main_my_type)
        TextView textMainMyType;
        @BindView(R.id.simple_main_my_head)
        SimpleDraweeView simpleMainMyHead;
        @BindView(R.id.linear_main_my_order)
        LinearLayout linearMainMyOrder;
        @BindView(R.id.linear_main_my_offline_management)
        LinearLayout linearMainMyOfflineManagement;
        @BindView(R.id.linear_main_my_protocol_management)
        LinearLayout linearMainMyProtocolManagement;
        @BindView(R.id.relative_main_my_message)
        RelativeLayout relativeMainMyMessage;
        @BindView(R.id.relative_main_my_about)
        RelativeLayout relativeMainMyAbout;
        @BindView(R.id.relative_main_my_info)
        RelativeLayout relativeMainMyInfo;

        MyCenterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public MainThreeMyHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initData() {
        super.initData();
        // mView comes from BaseHolder; binding it here fails at once if the layout lacks any of
        // the ten ids.
        centerViewHolder = new MyCenterViewHolder(mView);
        centerViewHolder.linearMySet.setOnClickListener(clickListener);
        centerViewHolder.relativeMainMyInfo.setOnClickListener(clickListener);
        centerViewHolder.linearMainMyOrder.setOnClickListener(clickListener);
        centerViewHolder.linearMainMyOfflineManagement.setOnClickListener(clickListener);
        centerViewHolder.linearMainMyProtocolManagement.setOnClickListener(clickListener);
        centerViewHolder.relativeMainMyMessage.setOnClickListener(clickListener);
        centerViewHolder.relativeMainMyAbout.setOnClickListener(clickListener);

    }


    /**
     * One listener serves all seven registered views and picks the target page by view id; an id
     * not listed in the switch does nothing.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.linear_my_set:
                    // The setting page opens only when DialogUtils.nologin returns true; every
                    // case here except the about page uses the same guard.
                    if (DialogUtils.nologin(mContext)) {
                        DialogUtils.switchTo(mContext, MySettingActivity.class);
                    }
                    break;
                case R.id.relative_main_my_about:
                    DialogUtils.switchTo(mContext, AboutMyAppActivity.class);
                    break;
                case R.id.relative_main_my_info:
                    if (DialogUtils.nologin(mContext)) {
                        DialogUtils.switchTo(mContext, MyInfoActivity.class);
                    }
                    break;
                case R.id.relative_main_my_message:
                    if (DialogUtils.nologin(mContext)) {
                        DialogUtils.switchTo(mContext, MessageListActivity.class);
                    }
                    break;
                case R.id.linear_main_my_order:
                    if (DialogUtils.nologin(mContext)) {
                        DialogUtils.switchTo(mContext, MyOrderListActivity.class);
                    }
                    break;
                case R.id.linear_main_my_offline_management:
                    if (DialogUtils.nologin(mContext)) {
                        DialogUtils.switchTo(mContext, OfflineCacheActivity.class);
                    }
                    break;
                case R.id.linear_main_my_protocol_management:
                    if (DialogUtils.nologin(mContext)) {
                        DialogUtils.switchTo(mContext, ProtocolManagementActivity.class);
                    }
                    break;

            }
        }
    };

    public void initLoginInfo() {
        // The status is set to 2 before the request is sent, so it changes even if the request
        // never succeeds.
        BaseApplication.getSharedHelper().setValue("no_my_login_status","2");
        // intent_map, inherited from BaseHolder, is cleared first so that no parameters of an
        // earlier request are sent along.
        intent_map.clear();
        RxRequestManager.getInstance().getUserWebStudentLoginInfo(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                // The response body is parsed into UserWebStudentLoginInfoData; if its data part
                // is absent, all three views stay as they are.
                UserWebStudentLoginInfoData loginInfoData = JSON.parseObject(response, UserWebStudentLoginInfoData.class);
                if (loginInfoData.getData() != null) {
                    // Each field is applied only when DialogUtils.strIsnull returns true for it,
                    // so a field that fails the check keeps what the view showed before. Only the
                    // nickname is also saved in shared settings, under nickName.
                    if (DialogUtils.strIsnull(loginInfoData.getData().getNickName())) {
                        BaseApplication.getSharedHelper().setValue("nickName",loginInfoData.getData().getNickName());
                        centerViewHolder.textMainMyName.setText(loginInfoData.getData().getNickName());
                    }
                    if (DialogUtils.strIsnull(loginInfoData.getData().getSignature())) {
                        centerViewHolder.textMainMyType.setText(loginInfoData.getData().getSignature());
                    }
                    if (DialogUtils.strIsnull(loginInfoData.getData().getAvatar())) {
                        // FrescoUtils.showProgressivePic receives the avatar string and loads it
                        // into the head view.
                        FrescoUtils.showProgressivePic(loginInfoData.getData().getAvatar(),centerViewHolder.simpleMainMyHead);
                    }
                }
            }
        });
    }

    /**
     * Resets the page to its logged-out look and sets the status key to 1, the counterpart of the
     * 2 that initLoginInfo writes.
     */
    public void initNoLogin() {
        centerViewHolder.textMainMyName.setText(mContext.getResources().getString(R.string.text_my_tips));
        centerViewHolder.textMainMyType.setText(mContext.getResources().getString(R.string.text_my_type_join_tips));
        // The default header is addressed as a Fresco resource URI whose path is the decimal
        // resource id, so the drawable is loaded from the app's own resources.
        centerViewHolder.simpleMainMyHead.setImageURI(new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.mipmap.icon_normal_header_icon)).build());
        BaseApplication.getSharedHelper().setValue("no_my_login_status","1");
    }
}
