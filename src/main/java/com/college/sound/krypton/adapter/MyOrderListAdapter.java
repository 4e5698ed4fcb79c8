/*
 * Lists orders: each row shows the goods name, a date range cut from the create and update
 * timestamps, the full update time, and the original price after a label. onBindViewHolder reads
 * the record at the position from the inherited dataList and writes into the views that
 * MyOrderListViewHolder gets from ButterKnife.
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
import com.college.sound.krypton.entitty.GoodsWebOrderData;
import com.college.sound.krypton.utils.DialogUtils;
import com.lihang.ShadowLayout;

/**
 * 订单列表
 */
public class MyOrderListAdapter extends BaseItemClickAdapter<GoodsWebOrderData.DataBean> {


    public MyOrderListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_order_list_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new MyOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyOrderListViewHolder viewHolder = (MyOrderListViewHolder) holder;
        if (DialogUtils.strIsnull(dataList.get(position).getGoodsName())) {
            viewHolder.textOrderListTitle.setText(dataList.get(position).getGoodsName());
        } else {
            // An empty string overwrites text left over from the recycled holder's previous row.
            viewHolder.textOrderListTitle.setText("");
        }

        // strip the year prefix and the trailing time part of both timestamps
        if (DialogUtils.strIsnull(dataList.get(position).getCreateTime()) &&
                DialogUtils.strIsnull(dataList.get(position).getUpdateTime())) {
            // Both values need at least 13 characters, or substring throws. A 19-character value
            // keeps indices 5 to 10, which is everything after the first five characters and
            // before the last eight.
            String start_time = dataList.get(position).getCreateTime().substring(5,
                    dataList.get(position).getCreateTime().length() - 8);
            String end_time = dataList.get(position).getUpdateTime().substring(5,
                    dataList.get(position).getUpdateTime().length() - 8);

            // The range needs both timestamps; if either fails the check, the date text is
            // cleared.
            viewHolder.textOrderListDate.setText(start_time + "-" + end_time);
        } else {
            viewHolder.textOrderListDate.setText("");
        }
        if (DialogUtils.strIsnull(dataList.get(position).getUpdateTime())) {
            // Unlike the range, this shows the update time uncut.
            viewHolder.textOrderListDateMin.setText(dataList.get(position).getUpdateTime());
        } else {
            viewHolder.textOrderListDateMin.setText("");
        }

        // Nothing is checked here: the label is always shown, followed by whatever
        // getOriginalPrice returns, as text.
        viewHolder.textOrderListDatePrice.setText("实付: " + dataList.get(position).getOriginalPrice());
    }

    class MyOrderListViewHolder extends BaseItemClickAdapter<GoodsWebOrderData.DataBean>.BaseItemHolder {

        @BindView(R.id.text_order_list_title)
        TextView textOrderListTitle;
        @BindView(R.id.text_order_list_date)
        TextView textOrderListDate;
        @BindView(R.id.text_order_list_date_min)
        TextView textOrderListDateMin;
        @BindView(R.id.text_order_list_date_price)
        TextView textOrderListDatePrice;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;

        MyOrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
