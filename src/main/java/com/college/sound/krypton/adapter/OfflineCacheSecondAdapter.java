/*
 * Fills the inner level of the offline cache list. The only thing onBindViewHolder sets is a click
 * listener on the row's image, which reports the row position and the clicked view to
 * select_listener. OfflineCacheItemAdapter creates one of these adapters per outer row and passes
 * their clicks upward.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.lihang.ShadowLayout;

/**
 * 离线课程第二层
 */
public class OfflineCacheSecondAdapter extends BaseItemClickAdapter<String> {

    /**
     * Checked at click time, so it may be set or replaced after rows are bound; while it is null,
     * image clicks do nothing.
     */
    protected OnSelectItemClickListener select_listener;

    public OfflineCacheSecondAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_offline_cache_two_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new OfflineCacheSecondViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfflineCacheSecondViewHolder viewHolder = (OfflineCacheSecondViewHolder) holder;

        // A new listener replaces the old one on every bind, so a recycled holder reports the
        // position of the row it now shows rather than its earlier one.
        viewHolder.imagesOfflineCache.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (select_listener != null) {
                    select_listener.onSelectItemClick(position, v);
                }
            }
        });
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener select_listener) {
        this.select_listener = select_listener;
    }

    /**
     * The fields are non-private so that the binding class can assign them.
     */
    class OfflineCacheSecondViewHolder extends BaseItemClickAdapter<String>.BaseItemHolder {


        @BindView(R.id.text_offline_cache_top_project_name)
        TextView textOfflineCacheTopProjectName;
        @BindView(R.id.text_study_project_live_title)
        TextView textStudyProjectLiveTitle;
        @BindView(R.id.text_already_started_date)
        TextView textAlreadyStartedDate;
        @BindView(R.id.text_is_down_b)
        TextView textIsDownB;
        @BindView(R.id.text_is_down_progress)
        TextView textIsDownProgress;
        @BindView(R.id.images_offline_cache)
        ImageView imagesOfflineCache;
        @BindView(R.id.relative_have_msg)
        RelativeLayout relativeHaveMsg;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;

        OfflineCacheSecondViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectItemClickListener {
        /**
         * position is the row index in this inner list, and view is the image that was clicked.
         */
        void onSelectItemClick(int position, View view);
    }
}
