/*
 * Drives the About screen. initData binds the layout through AboutMyAppViewHolder, fills in the
 * title and the installed version name, registers one click listener on four views, then requests
 * the app's website details. The success callback parses the JSON into detailsData, the state
 * shared with the click handlers; until it arrives, the update row and both agreement links do
 * nothing. compareVersion decides two things: the update hint shown after loading, and whether a
 * tap on the update row opens the app market or shows a no-new-version toast.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.BuildConfig;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.WebContentActivity;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.WebWebsiteDetailsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.lannerio.sent.basic.utils.MarketUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

/**
 * @desc 介绍应用
 */
public class AboutMyAppHolder extends BaseHolder {
    /**
     * Set in initData. The callback and the click handlers dereference it, so they depend on
     * initData having run first.
     */
    private AboutMyAppViewHolder appViewHolder;
    /**
     * Reused for every navigation to WebContentActivity. It is cleared before each put so that a
     * url or type from an earlier tap does not carry over.
     */
    private HashMap<String, Object> init_map = new HashMap<>();
    /**
     * Null until the details request succeeds and parses. Every reader checks both it and
     * getData() for null.
     */
    private WebWebsiteDetailsData detailsData;

    public AboutMyAppHolder(Context mContext, View v) {
        super(mContext, v);
    }

    @Override
    public void initData() {
        super.initData();
        appViewHolder = new AboutMyAppViewHolder(mView);
        appViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.about_out));
        appViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        // One listener serves the back area, the update row and both agreement links;
        // onNoDoubleClick picks the action by view id.
        appViewHolder.linearMainTitleLeft.setOnClickListener(clickListener);
        appViewHolder.relativeVersionUpdate.setOnClickListener(clickListener);
        appViewHolder.textLoginBottomTipsXieyi.setOnClickListener(clickListener);
        appViewHolder.textLoginBottomTipsYinsi.setOnClickListener(clickListener);
        appViewHolder.textCurrentVersion.setText(DialogUtils.getAppVersionName(mContext));
        initAppDetails();
    }

    private void initAppDetails() {
        mLoading.show();
        // The request sends the inherited intent_map as its parameters; init_map is used only for
        // navigation.
        RxRequestManager.getInstance().getWebWebsiteWapDetail(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String result) {
                mLoading.dismiss();
                detailsData = JSON.parseObject(result, WebWebsiteDetailsData.class);
                // If parsing yields null or no data object, neither branch below runs and the hint
                // views keep their layout defaults.
                if (detailsData != null) {
                    if (detailsData.getData() != null) {
                        //  版本比较 只限当前版本比服务器的低
                        if (compareVersion(DialogUtils.getAppVersionName(mContext), detailsData.getData().getVersionNumber()) < 0) {
                            appViewHolder.textTextVersionUpdateTips.setVisibility(View.VISIBLE);
                            appViewHolder.textTextVersionUpdateTipsRight.setText(mContext.getResources().getString(R.string.text_course_have_version));
                        } else {    //  服务器上没有比当前版本的更高的版本
                            appViewHolder.textTextVersionUpdateTips.setVisibility(View.GONE);
                            appViewHolder.textTextVersionUpdateTipsRight.setText(mContext.getResources().getString(R.string.text_course_no_have_version));
                        }
                    }
                }
            }

        });
    }

    //  判断app是否有新版本
    /**
     * Compares dotted versions number by number, so "1.0.10" is above "1.0.9".
     */
    static int compareVersion(String current, String server) {
        // split takes a regular expression, so the dot must be escaped to split on literal dots. A
        // null argument throws NullPointerException here.
        String[] a = current.split("\\."), b = server.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing trailing parts count as zero, so "1.2" equals "1.2.0". A part with letters,
            // such as "2-beta", or an empty part from "1..2" makes Integer.parseInt throw
            // NumberFormatException.
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                // The first differing part decides. "1.0.9" against "1.0.10" reaches i = 2,
                // compares 9 with 10 and returns -1.
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /**
     * Runs on a tap of the update row and repeats the comparison made after loading, so the action
     * matches the hint.
     */
    private void initUpdate() {
        //  版本信息尚未获取到
        if (detailsData == null || detailsData.getData() == null) {
            // Until the details have loaded, a tap on the update row does nothing and shows no
            // message.
            return;
        }
        //  版本比较 只限当前版本比服务器的低
        if (compareVersion(DialogUtils.getAppVersionName(mContext), detailsData.getData().getVersionNumber()) < 0) {
            //  去应用市场下载App
            MarketUtils.getTools().startMarket(mContext, BuildConfig.APPLICATION_ID);
        } else {    //  服务器上没有比当前版本的更高的版本
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_course_no_have_version));
        }
    }

    /**
     * @desc 布局view
     */
    static class AboutMyAppViewHolder {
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
        @BindView(R.id.images_about_logo)
        ImageView imagesAboutLogo;
        @BindView(R.id.text_current_version)
        TextView textCurrentVersion;
        @BindView(R.id.text_text_version_update_tips)
        TextView textTextVersionUpdateTips;
        @BindView(R.id.text_text_version_update_tips_right)
        TextView textTextVersionUpdateTipsRight;
        @BindView(R.id.linear_version_update_tips)
        LinearLayout linearVersionUpdateTips;
        @BindView(R.id.relative_version_update)
        RelativeLayout relativeVersionUpdate;
        @BindView(R.id.text_login_bottom_tips_xieyi)
        TextView textLoginBottomTipsXieyi;
        @BindView(R.id.text_login_bottom_tips_yinsi)
        TextView textLoginBottomTipsYinsi;

        AboutMyAppViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /****************************** 事件监听  **********************************/
    //  事件监听
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.linear_main_title_left:   //  返回
                    endActivity();
                    break;
                case R.id.relative_version_update:  //  点击获取新版本信息
                    initUpdate();
                    break;
                case R.id.text_login_bottom_tips_xieyi: //  协议
                    // A link opens only after the details have loaded and only when
                    // DialogUtils.strIsnull returns true for its URL; otherwise the tap is
                    // ignored.
                    if (detailsData != null && detailsData.getData() != null) {
                        if (DialogUtils.strIsnull(detailsData.getData().getUserProtocol())) {
                            init_map.clear();
                            init_map.put("url", detailsData.getData().getUserProtocol());
                            // The two links pass different type values along with the url: "2"
                            // here and "1" for the privacy link.
                            init_map.put("type", "2");
                            DialogUtils.switchTo(mContext, WebContentActivity.class, init_map);
                        }
                    }
                    break;
                case R.id.text_login_bottom_tips_yinsi: //  隐私政策
                    if (detailsData != null && detailsData.getData() != null) {
                        if (DialogUtils.strIsnull(detailsData.getData().getSecretProtocol())) {
                            init_map.clear();
                            init_map.put("url", detailsData.getData().getSecretProtocol());
                            init_map.put("type", "1");
                            DialogUtils.switchTo(mContext, WebContentActivity.class, init_map);
                        }
                    }
                    break;
            }
        }
    };
}
