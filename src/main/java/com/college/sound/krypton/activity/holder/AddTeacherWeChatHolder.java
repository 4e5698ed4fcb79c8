/*
 * Shows a screen with a header and an image, fetching website detail from RxRequestManager to load
 * the service-code image URL into a SimpleDraweeView and put the phone number into a tips line.
 * Tapping the image opens an action sheet whose single action saves the displayed image through
 * SavePhoto and then starts another app by explicit component, showing a toast if that activity
 * cannot be found. initData must run before anything else, because it creates weChatViewHolder,
 * which the network callback and the click handlers all read. The header's back area ends the
 * activity through the same click listener.
 */
package com.college.sound.krypton.activity.holder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.WebsiteWebData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.utils.SavePhoto;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.text.ParseException;

public class AddTeacherWeChatHolder extends BaseHolder {
    /**
     * Created in initData; it is null before that, so the callback and the listener both rely on
     * initData having run first.
     */
    private AddTeacherWeChatViewHolder weChatViewHolder;


    public AddTeacherWeChatHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initData() {
        super.initData();
        // Binding has to come before the calls below, since each of them reads a field that
        // ButterKnife fills here.
        weChatViewHolder = new AddTeacherWeChatViewHolder(mView);
        weChatViewHolder.linearMainTitleLeft.setOnClickListener(clickListener);
        weChatViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.app_name));
        // INVISIBLE hides the right header slot but keeps its space in the layout, unlike GONE.
        weChatViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        weChatViewHolder.imagesWxCodeCopy.setOnClickListener(clickListener);
        // The request starts only after every view its callback writes to has been bound.
        initWebsiteDetais();
    }

    private void initWebsiteDetais() {
        mLoading.show();
        // intent_map is shared BaseHolder state reused by every request; clearing it sends this
        // request with no parameters at all.
        intent_map.clear();
        RxRequestManager.getInstance().getWebsiteWebWebsiteDetail(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String body) {
                mLoading.dismiss();
                WebsiteWebData websiteWebData = JSON.parseObject(body, WebsiteWebData.class);
                // If the response has no data, neither view is updated and both keep their layout
                // defaults.
                if (websiteWebData.getData() != null) {
                    // The image and the phone line are each updated independently, only when
                    // DialogUtils.strIsnull returns true for that value.
                    if (DialogUtils.strIsnull(websiteWebData.getData().getServiceCode())) {
                        FrescoUtils.showProgressivePic(websiteWebData.getData().getServiceCode(), weChatViewHolder.imagesWxCodeCopy);
                    }
                    if (DialogUtils.strIsnull(websiteWebData.getData().getTel())) {
                        // The tips text is a fixed prefix with the returned number appended, e.g.
                        // a tel of "123" gives the prefix followed directly by "123".
                        weChatViewHolder.text_copy_wx_bottom_tips.setText("添加遇到问题?请联系电话："+websiteWebData.getData().getTel());
                    }
                }
            }
        });
    }

    /**
     * 点击事件
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // Dispatches on the clicked view's id; clicks from any view not listed fall through to
            // default and are ignored.
            switch (view.getId()) {
                case R.id.linear_main_title_left:
                    endActivity();
                    break;
                case R.id.images_wx_code_copy:
                    copyDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private void copyDialog() {
        // Action sheet with a cancel button and one other entry taken from the string array; the
        // handler below acts only for position 0, that single entry.
        AlertView alertView = new AlertView("选择操作", null,
                mContext.getResources().getString(R.string.text_cancel),
                new String[]{mContext.getResources().getString(R.string.tetx_save_code_wx)},
                null,
                mContext,
                AlertView.Style.ActionSheet,
                (o, position) -> {
                    if (position == 0) {
                        try {
                            SavePhoto savePhoto = new SavePhoto(mContext);
                            // intentWx is reached only if SaveBitmapFromView returns normally, so
                            // a ParseException skips the app launch and only prints the stack
                            // trace.
                            savePhoto.SaveBitmapFromView(weChatViewHolder.imagesWxCodeCopy);
                            intentWx();
                        } catch (ParseException de) {
                            de.printStackTrace();
                        }
                    }
                });
        alertView.show();
    }


    private void intentWx() {
        // mContext must be an Activity, because the launch below casts it; only
        // ActivityNotFoundException is caught here.
        try {
            // ACTION_MAIN with CATEGORY_LAUNCHER plus a fixed component starts that app's launcher
            // activity directly instead of letting the system choose a target.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the launched activity in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            ((Activity) mContext).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when the component is not installed; the user sees a toast instead of the
            // app crashing.
            ToastUtils.showToast(mContext, "您没有安装微信，请前往应用市场安装微信");
        }
    }


    /**
     * Holds the screen's views; each annotated field is filled by ButterKnife.bind from the root
     * view, and its type must match the view in the layout.
     */
    static class AddTeacherWeChatViewHolder {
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
        @BindView(R.id.images_learning_instructor_delete_tips)
        ImageView imagesLearningInstructorDeleteTips;
        @BindView(R.id.images_wx_code_copy)
        SimpleDraweeView imagesWxCodeCopy;
        @BindView(R.id.text_copy_wx_bottom)
        TextView textCopyWxBottom;
        @BindView(R.id.text_copy_wx_bottom_tips)
        TextView text_copy_wx_bottom_tips;

        AddTeacherWeChatViewHolder(View view) {
            // The Unbinder returned by bind is discarded, so the fields keep their views for as
            // long as this holder exists.
            ButterKnife.bind(this, view);
        }
    }
}
