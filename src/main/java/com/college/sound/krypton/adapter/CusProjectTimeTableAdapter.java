/*
 * Shows course groups as rows, each with a title and a nested vertical list of that group's
 * videos. The holder's views are bound through ButterKnife when the holder is created.
 * onBindViewHolder takes the group at its position in dataList, sets the title and builds a fresh
 * inner adapter holding that group's videos.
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
import com.college.sound.krypton.entitty.CusProjectTimeTableItemAdapter;
import com.college.sound.krypton.entitty.SubjectDetailBroadCastDara;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

/**
 * 项目表 adapter
 */
public class CusProjectTimeTableAdapter extends BaseItemClickAdapter<SubjectDetailBroadCastDara.DataBean.DetailBean.GroupBean> {

    public CusProjectTimeTableAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cus_project_time_table_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new CusProjectTimeTableViewHolder(view);
    }

    class CusProjectTimeTableViewHolder extends BaseItemHolder {
        @BindView(R.id.text_project_time_table_name)
        TextView textProjectTimeTableName;      //标题
        @BindView(R.id.view_cus_project_list)
        View viewCusProjectList;
        @BindView(R.id.recycler_item_table)
        MyRecyclerView recyclerItemTable;

        CusProjectTimeTableViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CusProjectTimeTableViewHolder mHolder = (CusProjectTimeTableViewHolder) holder;
        // Both branches set the text, so a recycled row never keeps an older title.
        if (DialogUtils.strIsnull(dataList.get(position).getTitle().getName())) {
            mHolder.textProjectTimeTableName.setText(dataList.get(position).getTitle().getName());
        } else {
            mHolder.textProjectTimeTableName.setText("");
        }

        // A new layout manager and item adapter are created on each bind, so nothing from a
        // recycled row's previous group stays in the inner list.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
        customLinearLayoutManager.setScrollEnabled(false);
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mHolder.recyclerItemTable.setLayoutManager(customLinearLayoutManager);
        CusProjectTimeTableItemAdapter itemAdapter = new CusProjectTimeTableItemAdapter(context);
        mHolder.recyclerItemTable.setAdapter(itemAdapter);
        // Videos are added only when the list exists and holds at least one entry; otherwise the
        // row keeps an empty inner list.
        if (dataList.get(position).getVideo() != null && dataList.get(position).getVideo().size() >= 1) {
            itemAdapter.addData(dataList.get(position).getVideo());
        }
    }


}
