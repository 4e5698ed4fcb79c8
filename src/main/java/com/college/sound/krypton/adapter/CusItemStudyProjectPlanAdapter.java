/*
 * Shows the items of a study plan. Each row gets a title and a status label chosen from
 * completion, the item's date time compared with now, and whether its type contains "video" or
 * "homework". Locked future items show a lock icon instead of the label and are also reported to
 * an optional onClickMyTextView callback during binding. A click on the row reads the label text
 * back and chooses the action from it: open the video details through the adapter's
 * BlwsVideoClass, show a toast, or open PracticeDescriptionDownloadActivity with the item id.
 */
package com.college.sound.krypton.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.PracticeDescriptionDownloadActivity;
import com.college.sound.krypton.activity.live.network.BlwsVideoClass;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumWebSubjectPlanData;
import com.college.sound.krypton.utils.DateUtils;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.Calendar;

public class CusItemStudyProjectPlanAdapter extends BaseItemClickAdapter<CurriculumWebSubjectPlanData.DataBean.DetailBean.PlanBean.ContentBean> {

    /**
     * Null until setOnClickMyTextView is called; binding checks for null before calling it.
     */
    private onClickMyTextView onClickMyTextView;
    /**
     * One BlwsVideoClass per adapter, built with the adapter's context and reused by every row
     * click.
     */
    private BlwsVideoClass videoClass;


    public CusItemStudyProjectPlanAdapter(Context context) {
        super(context);
        videoClass = new BlwsVideoClass(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new CusItemStudyProjectPlanViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CusItemStudyProjectPlanViewHolder projectPlanViewHolder = (CusItemStudyProjectPlanViewHolder) holder;
        if (DialogUtils.strIsnull(dataList.get(position).getName())) {
            projectPlanViewHolder.textStudyProjectLiveTitle.setText(dataList.get(position).getName());
        } else {
            projectPlanViewHolder.textStudyProjectLiveTitle.setText("");
        }

        // The date view is hidden for every row and shown by no branch.
        projectPlanViewHolder.textStudyProjectLiveDate.setVisibility(View.GONE);
        long nowMainTimeLong = Calendar.getInstance().getTimeInMillis();
        long classTimeLong = dataList.get(position).getDateTime();
        // Unlocked until the future-item branch below says otherwise, whatever the holder showed.
        projectPlanViewHolder.imagesProjectNotUnlocked.setVisibility(View.GONE);
        projectPlanViewHolder.textStudyProjectLiveStatus.setVisibility(View.VISIBLE);

        // Completion is checked before any time comparison, so a completed item shows the finish
        // label even if its date lies in the future.
        if (dataList.get(position).isIsCompleted()) {
            projectPlanViewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_delivery_finish));
            projectPlanViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
            projectPlanViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_delivery);
        } else {

            // For a future item the label is hidden but its text is still set, because the click
            // handler switches on that text.
            if (nowMainTimeLong < classTimeLong) {

                projectPlanViewHolder.imagesProjectNotUnlocked.setVisibility(View.VISIBLE);
                projectPlanViewHolder.textStudyProjectLiveStatus.setVisibility(View.GONE);

                projectPlanViewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_start_project_suo));

                // The callback runs inside binding, so it fires again each time a future row is
                // rebound, for example after scrolling.
                if (onClickMyTextView != null) {
                    onClickMyTextView.myTextViewClick(position);
                }

            } else if (nowMainTimeLong == classTimeLong) {
                // getType() must not be null here or contains throws; a type with neither word
                // leaves the label as the recycled holder had it.
                if (dataList.get(position).getType().contains("video")) {
                    projectPlanViewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_start_project_live));
                    projectPlanViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_ff));
                    projectPlanViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_live);
                } else if (dataList.get(position).getType().contains("homework")) {
                    projectPlanViewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_look));
                    projectPlanViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    projectPlanViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_look);
                }
            } else if (DateUtils.isSameData(String.valueOf(nowMainTimeLong), String.valueOf(classTimeLong))) {
                if (dataList.get(position).getType().contains("video")) {
                    projectPlanViewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_start_project_live));
                    projectPlanViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_ff));
                    projectPlanViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_live);
                } else {
                    projectPlanViewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_look));
                    projectPlanViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    projectPlanViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_look);
                }
            } else {
                // An item from an earlier day shows the after-class label if it is a video and the
                // look label otherwise, both with the same colour and background.
                if (dataList.get(position).getType().contains("video")) {
                    projectPlanViewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_after_school_class));

                } else {
                    projectPlanViewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_look));
                }
                projectPlanViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                projectPlanViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_look);
            }
        }
        projectPlanViewHolder.mShadowLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // the action follows the status label shown on the item
                switch (projectPlanViewHolder.textStudyProjectLiveStatus.getText().toString()) {
                    case "完成":
                    case "上课":
                    case "补课":
                        // The three video labels all open the video details with mode 1 and the
                        // item id.
                        videoClass.initWebVideoDetails(1,dataList.get(position).getId());
                        break;
                    case "锁定":
                       ToastUtils.showToast(context,context.getResources().getString(R.string.text_study_no_have));
                        break;
                    case "查看":
                        // intent_map comes from the base adapter and is shared by all rows, so it
                        // is cleared before the id is added and no earlier extras are passed on.
                        intent_map.clear();
                        intent_map.put("id", dataList.get(position).getId());
                        DialogUtils.switchTo(context, PracticeDescriptionDownloadActivity.class, intent_map);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Register the callback before rows are bound, since it is only called from onBindViewHolder.
     */
    public void setOnClickMyTextView(CusItemStudyProjectPlanAdapter.onClickMyTextView onclickMyTextView) {
        this.onClickMyTextView = onclickMyTextView;
    }

    /**
     * Receives the position of each future, not-yet-completed item as it is bound.
     */
    public interface onClickMyTextView {
        void myTextViewClick(int position);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cus_item_study_project_plan_adapter;
    }

    @SuppressLint("NonConstantResourceId")
    class CusItemStudyProjectPlanViewHolder extends BaseItemHolder {
        @BindView(R.id.text_study_project_live_title)
        TextView textStudyProjectLiveTitle;
        @BindView(R.id.text_study_project_live_date)
        TextView textStudyProjectLiveDate;
        @BindView(R.id.linear_study_project_live_title)
        LinearLayout linearStudyProjectLiveTitle;
        @BindView(R.id.text_project_list_cache)
        TextView textProjectListCache;
        @BindView(R.id.text_study_project_live_status)
        TextView textStudyProjectLiveStatus;
        @BindView(R.id.images_project_not_unlocked)
        ImageView imagesProjectNotUnlocked;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;

        CusItemStudyProjectPlanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
