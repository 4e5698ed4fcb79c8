/*
 * Runs the offline cache screen, which switches between a cache mode and a delete mode held in
 * is_delete. initData binds the views, sets the titles, fills the list adapter and wires the title
 * areas and the bottom bar to click_listener, and initClick then reacts by view id. The right
 * title enters delete mode, swapping the bottom bars and relabelling itself. The left title leaves
 * delete mode or, outside it, ends the screen. Tapping the cache bar without Wi-Fi opens a prompt
 * dialog kept in dialog_judging_wifi.
 */
package com.college.sound.krypton.activity.holder;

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
import com.college.sound.krypton.adapter.OfflineCacheItemAdapter;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineCacheHolder extends BaseHolder {

    /**
     * Set in initData. initClick dereferences it, so clicks must not reach initClick before
     * initData has run.
     */
    private OfflineCacheViewHolder cacheViewHolder;
    private OfflineCacheItemAdapter cacheItemAdapter;
    /**
     * Holds the latest prompt built by judgingWifi so the cancel case in initClick can dismiss it.
     * It is null until the first prompt.
     */
    private Dialog dialog_judging_wifi;
    /**
     * When false, the cache bar is shown and the right title shows text_management. When true, the
     * delete bar is shown and the right title shows text_all_select. It changes only in initClick.
     */
    private boolean is_delete = false;


    public OfflineCacheHolder(Context mContext, View mView) {
        super(mContext, mView);
    }


    @Override
    public void initData() {
        super.initData();
        cacheViewHolder = new OfflineCacheViewHolder(mView);

        cacheViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_offline_cache));
        //管理
        cacheViewHolder.textMainTitleLinearRightTitle.setText(mContext.getResources().getString(R.string.text_management));
        cacheViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
        cacheViewHolder.linearMainTitleRight.setOnClickListener(click_listener);


        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
        manager.setScrollEnabled(false);
        cacheViewHolder.recyclerOfflineCache.setLayoutManager(manager);
        cacheItemAdapter = new OfflineCacheItemAdapter(mContext);
        cacheViewHolder.recyclerOfflineCache.setAdapter(cacheItemAdapter);

        // The adapter is seeded with five equal entries, and this class never reads their values.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        cacheItemAdapter.addData(list);
        // Both arguments are ignored. Any selection recolours the bar that matches is_delete at
        // that moment and gives it a fixed label, while the other bar keeps its previous look.
        cacheItemAdapter.setOnSelectItemClickListener((position, select_position) -> {
            if (is_delete) {
                cacheViewHolder.textOfflineCacheDelete.setBackgroundResource(R.color.font_color_6578ff);
                cacheViewHolder.textOfflineCacheDelete.setText("删除(约1.5MB)");
            } else {
                cacheViewHolder.textOfflineCacheBottom.setBackgroundResource(R.color.font_color_6578ff);
                cacheViewHolder.textOfflineCacheBottom.setText("缓存(约1.5MB)");
            }
        });

        cacheViewHolder.textOfflineCacheBottom.setOnClickListener(click_listener);
    }




    @Override
    public void initClick(View v) {
        super.initClick(v);
        switch (v.getId()) {
            // In delete mode, the left title undoes the right-title branch: it restores the cache
            // bar, the management label and its normal colour without ending the screen. For
            // example, tapping the right title and then the left one leaves the screen open in
            // cache mode, and a second left tap ends it.
            case R.id.linear_main_title_left:
                if (is_delete) {
                    is_delete = false;
                    cacheViewHolder.textOfflineCacheDelete.setVisibility(View.GONE);
                    cacheViewHolder.textOfflineCacheBottom.setVisibility(View.VISIBLE);
                    //管理
                    cacheViewHolder.textMainTitleLinearRightTitle.setText(mContext.getResources().getString(R.string.text_management));
                    cacheViewHolder.textMainTitleLinearRightTitle.setTextColor(mContext.getResources().getColor(R.color.font_color_00));
                } else {
                    endActivity();
                }
                break;
            // The null check covers a click that arrives before judgingWifi has ever built a
            // dialog.
            case R.id.text_judging_wifi_cancel:
                if (dialog_judging_wifi != null) {
                    dialog_judging_wifi.dismiss();
                }
                break;
            case R.id.linear_main_title_right:
                // The first tap enters delete mode. Later taps while in that mode only show a
                // toast and change no state.
                if (is_delete) {
                    ToastUtils.showToast(mContext, "全部选择");
                } else {
                    is_delete = true;
                    cacheViewHolder.textOfflineCacheDelete.setVisibility(View.VISIBLE);
                    cacheViewHolder.textOfflineCacheBottom.setVisibility(View.GONE);
                    //全选
                    cacheViewHolder.textMainTitleLinearRightTitle.setText(mContext.getResources().getString(R.string.text_all_select));
                    cacheViewHolder.textMainTitleLinearRightTitle.setTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
                }
                break;
            case R.id.text_offline_cache_bottom:
                // Something happens here only without Wi-Fi. When DialogUtils.isWifiConnected
                // returns true, this case does nothing.
                if (!DialogUtils.isWifiConnected(mContext)) {
                    judgingWifi();
                }
                break;
            default:
                break;
        }

    }




    /**
     * Builds a new dialog on every call and replaces dialog_judging_wifi, so the cancel case
     * dismisses only the most recent one. Its two action views share click_listener with the
     * screen, so their clicks arrive in initClick alongside the screen's own.
     */
    public void judgingWifi() {
        dialog_judging_wifi = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_judging_wifi_layout, null);
        dialog_judging_wifi.setContentView(dialog_view);
        // Outside touches do not dismiss the prompt. The cancel view does, through the
        // text_judging_wifi_cancel case in initClick.
        dialog_judging_wifi.setCanceledOnTouchOutside(false);

        WifiDialogViewHolder dialogViewHolder = new WifiDialogViewHolder(dialog_view);
        dialogViewHolder.textJudgingWifiCancel.setOnClickListener(click_listener);
        dialogViewHolder.textJudgingWifiDown.setOnClickListener(click_listener);
        dialog_judging_wifi.show();
    }


    /**
     * Holds the prompt dialog's four text views. The constructor binds them from the inflated
     * dialog view and throws if an id is missing.
     */
    static class WifiDialogViewHolder {
        @BindView(R.id.text_dialog_judging_tips_one)
        TextView textDialogJudgingTipsOne;
        @BindView(R.id.text_dialog_judging_tips_two)
        TextView textDialogJudgingTipsTwo;
        @BindView(R.id.text_judging_wifi_cancel)
        TextView textJudgingWifiCancel;
        @BindView(R.id.text_judging_wifi_down)
        TextView textJudgingWifiDown;

        WifiDialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Holds the screen views bound from mView in initData, including both bottom bars, whose
     * visibility flips with is_delete.
     */
    static class OfflineCacheViewHolder {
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
        @BindView(R.id.recycler_offline_cache)
        MyRecyclerView recyclerOfflineCache;
        @BindView(R.id.text_offline_cache_bottom)
        TextView textOfflineCacheBottom;
        @BindView(R.id.text_offline_cache_delete)
        TextView textOfflineCacheDelete;

        OfflineCacheViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
