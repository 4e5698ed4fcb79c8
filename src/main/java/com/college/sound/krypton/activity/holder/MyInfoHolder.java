/*
 * Drives the user profile screen. It binds a title bar and five tappable rows, loads the logged-in
 * student's profile from the server into those rows, and posts single-field edits back. All taps
 * go through one click listener that routes by view id. A tap can open the image picker plus
 * upload, an option or date picker, or the nickname and signature editing activities. Each picker
 * or upload ends in updateInfo, and a successful post calls initLoginInfo so the rows show the
 * stored values. initData must run before any request, because every callback writes through the
 * infoViewHolder it creates.
 */
package com.college.sound.krypton.activity.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.EditNickNameActivity;
import com.college.sound.krypton.activity.EditSigntureActivity;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.entitty.UserWebStudentLoginInfoData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.college.sound.krypton.utils.GalleryPickSelect;
import com.college.sound.krypton.utils.ImageFileQNY;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.Calendar;

public class MyInfoHolder extends BaseHolder {
    /**
     * Null until initData runs. Every network callback and click handler below dereferences it.
     */
    private MyInfoViewHolder infoViewHolder;
    private int post_type=1;
    public MyInfoHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initData() {
        super.initData();

        // Binding happens once, against mView, the layout this holder was built with.
        infoViewHolder = new MyInfoViewHolder(mView);

        infoViewHolder.textMainTopTitle.setText(
                mContext.getResources().getString(R.string.text_my_info));
        // INVISIBLE hides the right slot but keeps its space in the layout.
        infoViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        // The back area and all five rows share the single clickListener instance, which tells
        // them apart by view id.
        infoViewHolder.linearMainTitleLeft.setOnClickListener(clickListener);

        infoViewHolder.relativeMyInfoHead.setOnClickListener(clickListener);
        infoViewHolder.relativeMyInfoName.setOnClickListener(clickListener);
        infoViewHolder.relativeMyInfoSex.setOnClickListener(clickListener);
        infoViewHolder.relativeMyInfoBirthday.setOnClickListener(clickListener);
        infoViewHolder.relativeMyInfoSignature.setOnClickListener(clickListener);
    }

    /**
     * Fetches the profile with an empty parameter map and copies each field that passes
     * DialogUtils.strIsnull into its row. When a field fails the check, its row keeps whatever
     * text it already had. The avatar is the exception: it falls back to a bundled header image.
     */
    public void initLoginInfo(){
        // intent_map is shared with updateInfo. Clearing it keeps a leftover sex, avatar or
        // birthday key from being sent with this read.
        intent_map.clear();
        RxRequestManager.getInstance().getUserWebStudentLoginInfo(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String o) {
                UserWebStudentLoginInfoData infoData=JSON.parseObject(o,UserWebStudentLoginInfoData.class);
                // A response without a data object leaves every row unchanged.
                if (infoData.getData()!=null){
                    if (DialogUtils.strIsnull(infoData.getData().getNickName())){
                        infoViewHolder.textMyInfoName.setText(infoData.getData().getNickName());
                    }
                    if (DialogUtils.strIsnull(infoData.getData().getSex())){
                        infoViewHolder.textMyInfoSex.setText(infoData.getData().getSex());
                    }
                    if (DialogUtils.strIsnull(infoData.getData().getAvatar())){
                        FrescoUtils.showProgressivePic(infoData.getData().getAvatar(),infoViewHolder.simpleMyInfoHead);
                    }else{
                        // Builds a local-resource URI whose path is the drawable's integer id, so
                        // the drawee view loads the default header from the app's own resources.
                        infoViewHolder.simpleMyInfoHead.setImageURI(new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                                .path(String.valueOf(R.mipmap.icon_normal_header_icon))
                                .build());
                    }
                    if (DialogUtils.strIsnull(infoData.getData().getBirthday())){
                        infoViewHolder.textMyInfoBirthday.setText(infoData.getData().getBirthday());
                    }
                    if (DialogUtils.strIsnull(infoData.getData().getSignature())){
                        infoViewHolder.textMyInfoSignature.setText(infoData.getData().getSignature());
                    }
                }
            }
        });
    }

    /**
     * Posts exactly one profile field, chosen by type: 4 is sex, 1 is the avatar URL, 2 is the
     * birthday. Any other type leaves the map empty after the clear, so the request carries no
     * fields. For example, picking an option in the sex picker calls updateInfo(4, item) and sends
     * the single entry sex=item.
     */
    public void updateInfo(int type,String key){
        // The loader is shown here and dismissed only inside the success callback.
        mLoading.show();
        intent_map.clear();
        switch (type){
            case 4:
                intent_map.put("sex",key);
                break;
            case 1:
                intent_map.put("avatar",key);
                break;
            case 2:
                intent_map.put("birthday",key);
                break;
        }
        RxRequestManager.getInstance().postUserWebStudentInfo(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String o) {
                // Dismissed before parsing, so the loader closes whether or not the server accepts
                // the change.
                mLoading.dismiss();
                UserWebSmsData webSmsData=JSON.parseObject(o,UserWebSmsData.class);
                // Both the numeric code and the success flag must agree. Only then is the
                // confirmation shown and the profile re-fetched, which is how the rows pick up the
                // saved value rather than being set locally.
                if (webSmsData.getCode()==200 && webSmsData.isSuccess()){
                    ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.update_info_sucess));
                    initLoginInfo();
                }
            }
        });
    }

    /**
     * Routes by the tapped view's id. Ids not listed fall through and do nothing.
     */
    public NoDoubleClickListener clickListener=new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()){
                case R.id.linear_main_title_left:
                    endActivity();
                    break;
                case R.id.relative_my_info_head:
                    // mContext is cast to Activity here and in both pickers, so this holder must
                    // be built with an Activity context. Only the first selected image,
                    // list.get(0), is uploaded. The URL handed back by ImageFileQNY is then saved
                    // as the avatar through updateInfo(1, url). The toast appears as soon as an
                    // image is chosen, before the upload or the post has run.
                    GalleryPickSelect.init((Activity) mContext).uploadImagesTwo((Activity) mContext, false, true).setMycallback(list -> {
                        ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.update_sucess));
                        post_type=2;
                        ImageFileQNY qny=new ImageFileQNY();
                        qny.getQnyToken(mContext, mLoading, list.get(0), new ImageFileQNY.ImagesResultCallback() {
                            @Override
                            public void resultlistener(String images_url) {
                                updateInfo(1,images_url);
                            }
                        });
                    });
                    break;
                case R.id.relative_my_info_name:
                    // Passes the displayed, trimmed nickname so the editor opens with it. No
                    // result comes back to this holder. The row changes only when initLoginInfo
                    // next runs, for example from onResume.
                    mContext.startActivity(new Intent(mContext, EditNickNameActivity.class).putExtra("nick_name",infoViewHolder.textMyInfoName.getText().toString().trim()));
                    break;
                case R.id.relative_my_info_sex:
                    // Type 1 is what makes onOptionPicker send the chosen string itself as the sex
                    // value, through updateInfo(4, item).
                    onOptionPicker(new String[]{"男","女","保密"},1);
                    break;
                case R.id.relative_my_info_birthday:
                    onYearMonthDayPicker();
                    break;
                case R.id.relative_my_info_signature:
                    // Same pattern as the nickname row: the current signature text is passed in,
                    // and the row refreshes only on a later initLoginInfo.
                    mContext.startActivity(new Intent(mContext, EditSigntureActivity.class).putExtra("sign",infoViewHolder.textMyInfoSignature.getText().toString().trim()));
                    break;
            }
        }
    };

    /**
     * ButterKnife fills these fields through MyInfoHolder$MyInfoViewHolder_ViewBinding. Each id
     * must exist in mView's layout with a matching view class, or binding throws.
     */
    static class MyInfoViewHolder {
        @BindView(R.id.images_main_title_linear_left_images)
        ImageView imagesMainTitleLinearLeftImages;
        @BindView(R.id.text_main_title_linear_left_title)
        TextView textMainTitleLinearLeftTitle;
        @BindView(R.id.linear_main_title_left)
        LinearLayout linearMainTitleLeft;
        @BindView(R.id.text_main_top_title)
        TextView textMainTopTitle;
        @BindView(R.id.linear_main_title_right)
        RelativeLayout linearMainTitleRight;
        @BindView(R.id.text_main_title_linear_right_title)
        TextView textMainTitleLinearRightTitle;
        @BindView(R.id.simple_my_info_head)
        SimpleDraweeView simpleMyInfoHead;
        @BindView(R.id.relative_my_info_head)
        RelativeLayout relativeMyInfoHead;
        @BindView(R.id.text_my_info_name)
        TextView textMyInfoName;
        @BindView(R.id.relative_my_info_name)
        RelativeLayout relativeMyInfoName;
        @BindView(R.id.text_my_info_sex)
        TextView textMyInfoSex;
        @BindView(R.id.relative_my_info_sex)
        RelativeLayout relativeMyInfoSex;
        @BindView(R.id.text_my_info_birthday)
        TextView textMyInfoBirthday;
        @BindView(R.id.relative_my_info_birthday)
        RelativeLayout relativeMyInfoBirthday;
        @BindView(R.id.text_my_info_signature)
        TextView textMyInfoSignature;
        @BindView(R.id.relative_my_info_signature)
        RelativeLayout relativeMyInfoSignature;

        MyInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows a non-cycling wheel of the given strings, styled with the app's colors. type decides
     * what a pick does: only type 1 acts, posting the picked text as sex. Any other type shows the
     * picker but discards the choice.
     */
    public  void onOptionPicker(String[] data,int type) {
        OptionPicker picker = new OptionPicker((Activity) mContext, data);

        picker.setCycleDisable(true);
        picker.setLineVisible(false);
        picker.setShadowVisible(true);
        picker.setTextSize(18);
        picker.setTopLineColor(mContext.getResources().getColor(R.color.font_color_99));
        picker.setCancelTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        picker.setSubmitTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        picker.setTextColor(mContext.getResources().getColor(R.color.font_color_6578ff),
                mContext.getResources().getColor(R.color.font_color_99));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (type==1){
                    updateInfo(4,item);
                }
            }
        });
        picker.show();
    }
    private void getBaseImageView(View view) {
        // 线性布局参数
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(15, 0, 15, 0);
        mView.setLayoutParams(linearLayoutParams);
    }

    /**
     * Opens a date wheel limited to 1 January 1900 through today, preselected on today. On submit,
     * the picked date is posted as the birthday.
     */
    public void onYearMonthDayPicker() {
        final Calendar cal = Calendar.getInstance();
        int startYears = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 matches the 1-based months passed to
        // setRangeStart. In March, for example, it gives 2 + 1 = 3.
        int startMonths = cal.get(Calendar.MONTH)+1;
        int startDays = cal.get(Calendar.DAY_OF_MONTH);
        final DatePicker picker = new DatePicker((Activity)mContext);
        picker.setTopLineColor(mContext.getResources().getColor(R.color.font_color_99));
        picker.setCancelTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        picker.setSubmitTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        picker.setTitleTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        picker.setTextColor(mContext.getResources().getColor(R.color.font_color_6578ff),
                mContext.getResources().getColor(R.color.font_color_99));
        picker.setSubmitText(mContext.getResources().getString(R.string.text_space_start_quees));
        picker.setCancelText(mContext.getResources().getString(R.string.text_space_start_cancel));
        picker.setLabel("", "", "");
        picker.setLabelTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        WheelView.LineConfig config = new WheelView.LineConfig();
        config.setColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        config.setAlpha(120);
        picker.setLineConfig(config);
        picker.setTopPadding(2);
        picker.setRangeStart(1900, 1, 1);//开始范围
        // Ending the range at today keeps future dates out of the wheel.
        picker.setRangeEnd(startYears, startMonths, startDays);//结束范围
        picker.setSelectedItem(startYears, startMonths, startDays);//设置当前时间
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's three strings with hyphens and no other formatting. For
                // example, year "1990", month "7" and day "15" become "1990-7-15". Any padding
                // already in the picker's strings is kept as is.
                updateInfo(2,year+"-"+month+"-"+day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel callback rebuilds the title from the value that just moved plus the
                // other two current selections. The title therefore tracks the date live, before
                // submit.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Re-fetches the profile whenever this is called. Because the nickname and signature editors
     * are separate activities, this is the path by which their saved changes can reach the rows.
     */
    public void onResume(){
        initLoginInfo();
    }
}
