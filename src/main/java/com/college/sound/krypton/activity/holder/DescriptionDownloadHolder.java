/*
 * Runs a screen that loads one practice homework item by id, shows its description text and a list
 * of attached materials, and opens a matching viewer when a material is tapped. initData binds the
 * title bar and list, starts the network request and installs the tap handler; the request
 * callback later fills the description and the adapter. The shared intent_map serves both as
 * request parameters and as extras for the next screen, so it is cleared before each use. A tap on
 * an archive-type item opens a notice dialog instead, which its button closes.
 */
package com.college.sound.krypton.activity.holder;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.DescriptionDownPdfActivity;
import com.college.sound.krypton.activity.MusicPlayingActivity;
import com.college.sound.krypton.activity.ViedeoShowPescriptionActivity;
import com.college.sound.krypton.adapter.PracticeDescriptionAdapter;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.WebHomeWorkDetailsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class DescriptionDownloadHolder extends BaseHolder {

    /**
     * Title bar, description text and list views. It is assigned in initData, so it is null before
     * that runs.
     */
    private PracticeDescriptionViewHolder descriptionViewHolder;

    /**
     * Homework id sent with the detail request. It must be set through setId before initData,
     * because initData reads it when it starts the request.
     */
    private int id;

    private PracticeDescriptionAdapter descriptionAdapter;

    /**
     * Most recent archive notice dialog. Each tap on an archive item replaces it with a new
     * dialog, and only this latest one is dismissed by its button.
     */
    private Dialog description_rar_dialog;

    public DescriptionDownloadHolder(Context context, View view) {
        super(context, view);
    }


    public void setId(int id) {
        this.id = id;
    }


    @Override
    public void initData() {
        super.initData();
        descriptionViewHolder = new PracticeDescriptionViewHolder(mView);
        descriptionViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
        descriptionViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_practice_homework));
        descriptionViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        descriptionViewHolder.recyclerPracticeDescription.setLayoutManager(linearLayoutManager);
        descriptionAdapter = new PracticeDescriptionAdapter(mContext);
        descriptionViewHolder.recyclerPracticeDescription.setAdapter(descriptionAdapter);

        initHomeWorkDetails();

        descriptionAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Chooses the viewer by a substring of the item's type, tested in the order MP4,
                // MP3, PDF, then the archive label. Matching is case-sensitive, so a type such as
                // "mp4" matches none and the tap does nothing. A type of "MP4" opens the video
                // screen with the item's link and name as extras.
                if (descriptionAdapter.getDataList().get(position).getType().contains("MP4")) {
                    intent_map.clear();
                    intent_map.put("video_url", descriptionAdapter.getDataList().get(position).getLink());
                    intent_map.put("video_name", descriptionAdapter.getDataList().get(position).getName());
                    DialogUtils.switchTo(mContext, ViedeoShowPescriptionActivity.class, intent_map);
                } else if (descriptionAdapter.getDataList().get(position).getType().contains("MP3")) {
                    intent_map.clear();
                    intent_map.put("music_url", descriptionAdapter.getDataList().get(position).getLink());
                    DialogUtils.switchTo(mContext, MusicPlayingActivity.class, intent_map);
                } else if (descriptionAdapter.getDataList().get(position).getType().contains("PDF")) {
                    intent_map.clear();
                    intent_map.put("pdf_url", descriptionAdapter.getDataList().get(position).getLink());
                    DialogUtils.switchTo(mContext, DescriptionDownPdfActivity.class, intent_map);
                } else if (descriptionAdapter.getDataList().get(position).getType().contains("压缩")) {
                    rarDialog();
                }
            }
        });

    }


    /**
     * 请求数据获取界面
     */

    private void initHomeWorkDetails() {
        // Shows the loading indicator, which the success callback dismisses before parsing.
        mLoading.show();
        intent_map.clear();
        // The same map is reused for request parameters, so clearing it drops any extras left from
        // an earlier item tap.
        intent_map.put("id", id);
        RxRequestManager.getInstance().getCurriculumWebHomeworkDetail(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                WebHomeWorkDetailsData webHomeWorkDetailsData = JSON.parseObject(response, WebHomeWorkDetailsData.class);
                // A response without data leaves the screen unchanged, apart from the dismissed
                // loading indicator.
                if (webHomeWorkDetailsData.getData() != null) {
                    if (DialogUtils.strIsnull(webHomeWorkDetailsData.getData().getDescription())) {
                        descriptionViewHolder.textDescriptionContentTips.setText(Html.fromHtml(webHomeWorkDetailsData.getData().getDescription()));
                    }
                    // The list is replaced only when the material list has at least one entry; a
                    // null or empty list keeps whatever items were shown before. Clearing the
                    // adapter's list first stops a repeat response from appending duplicates.
                    if (webHomeWorkDetailsData.getData().getMaterial() != null && webHomeWorkDetailsData.getData().getMaterial().size() >= 1) {
                        if (descriptionAdapter != null) {
                            descriptionAdapter.getDataList().clear();
                        }
                        descriptionAdapter.addData(webHomeWorkDetailsData.getData().getMaterial());
                    }
                }
            }
        });

    }

    private void rarDialog() {
        description_rar_dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_description_rar_layout, null);
        RarDialogViewHolder rarDialogViewHolder = new RarDialogViewHolder(view);
        description_rar_dialog.setContentView(view);
        // The dialog cannot be closed by touching outside it. It closes through the button handled
        // in initClick.
        description_rar_dialog.setCanceledOnTouchOutside(false);
        rarDialogViewHolder.textJudgingWifiDown.setOnClickListener(click_listener);
        description_rar_dialog.show();
    }


    @Override
    public void initClick(View view) {
        super.initClick(view);
        // Dispatches on view id: the title bar's left area ends the screen, and the dialog button
        // closes the current archive dialog if one exists.
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                endActivity();
                break;
            case R.id.text_judging_wifi_down:
                if (description_rar_dialog != null) {
                    description_rar_dialog.dismiss();
                }
                break;
        }
    }


    /**
     * Views of the main screen layout, looked up by ButterKnife from the holder's root view when
     * this is constructed.
     */
    static class PracticeDescriptionViewHolder {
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
        @BindView(R.id.text_description_content_tips)
        TextView textDescriptionContentTips;
        @BindView(R.id.recycler_practice_description)
        MyRecyclerView recyclerPracticeDescription;

        PracticeDescriptionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Views of the archive dialog layout, bound from the view inflated in rarDialog.
     */
    static class RarDialogViewHolder {
        @BindView(R.id.text_dialog_judging_tips_one)
        TextView textDialogJudgingTipsOne;
        @BindView(R.id.text_judging_wifi_down)
        TextView textJudgingWifiDown;

        RarDialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
