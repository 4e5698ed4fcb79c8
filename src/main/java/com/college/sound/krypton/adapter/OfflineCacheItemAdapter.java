/*
 * Builds the outer level of a two-level offline cache list: each String in dataList becomes a row
 * holding its own nested list, driven by an OfflineCacheSecondAdapter. A click on a child row goes
 * from the child's listener through a lambda to this adapter's select_listener. It arrives there
 * as a pair of outer position and child position.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

/**
 * 离线课程第一层
 */
public class OfflineCacheItemAdapter extends BaseItemClickAdapter<String> {

    /**
     * This field is read when a click happens, not when a row is bound, so setting it after the
     * list is shown still takes effect; while it is null, clicks are dropped.
     */
    protected OnSelectItemClickListener select_listener;


    public OfflineCacheItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_offline_cache_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new OfflineCacheItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OfflineCacheItemViewHolder viewHolder = (OfflineCacheItemViewHolder) holder;
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the child list of the row it showed before.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        linearLayoutManager.setScrollEnabled(false);
        viewHolder.recyclerOfflineCache.setLayoutManager(linearLayoutManager);

        OfflineCacheSecondAdapter childAdapter = new OfflineCacheSecondAdapter(context);
        viewHolder.recyclerOfflineCache.setAdapter(childAdapter);
        // Each outer row gets its own entry.
        childAdapter.addData(dataList.subList(position, position + 1));
        // forward child clicks together with this item's position
        childAdapter.setOnSelectItemClickListener((childPosition, view) -> {
            // The lambda captures position from this bind, so the outer position it reports is the
            // one the row had when bound.
            if (select_listener != null) {
                select_listener.onSelectItemClick(position, childPosition);
            }
        });
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener select_listener) {
        this.select_listener = select_listener;
    }

    class OfflineCacheItemViewHolder extends BaseItemClickAdapter<String>.BaseItemHolder {

        @BindView(R.id.text_offline_cache_top_date)
        TextView textOfflineCacheTopDate;
        @BindView(R.id.recycler_offline_cache)
        MyRecyclerView recyclerOfflineCache;

        OfflineCacheItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectItemClickListener {
        void onSelectItemClick(int one_pisition, int position);
    }
}
