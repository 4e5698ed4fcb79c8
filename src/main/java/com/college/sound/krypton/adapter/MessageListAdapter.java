/*
 * Shows a list of messages: each row displays a record's title, send time and content, plus an
 * unread marker for records whose isIsRead is false. getItemLayoutId and getViewHolder give the
 * base class the row layout and the holder type. onBindViewHolder then fills that holder's views
 * from the record at the given position in the inherited dataList.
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
import com.college.sound.krypton.entitty.UserMessListData;
import com.college.sound.krypton.utils.DialogUtils;

/**
 * 消息列表适配器
 */
public class MessageListAdapter extends BaseItemClickAdapter<UserMessListData.DataBean.RecordsBean> {


    public MessageListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId() {
        // The layout must contain all four ids bound in MessageListViewHolder, or ButterKnife.bind
        // throws when the holder is built.
        return R.layout.item_messages_list_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new MessageListViewHolder(view);
    }

    /**
     * Each text field is set when DialogUtils.strIsnull returns true for its value and cleared
     * otherwise.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as holders come from getViewHolder, which creates every holder as
        // a MessageListViewHolder.
        MessageListViewHolder viewHolder = (MessageListViewHolder) holder;
        if (DialogUtils.strIsnull(dataList.get(position).getTitle())) {
            viewHolder.textMessagesListItemTitle.setText(dataList.get(position).getTitle());
        } else {
            // Holders are recycled, so writing an empty string matters: leaving the text alone
            // would show the previous row's title.
            viewHolder.textMessagesListItemTitle.setText("");
        }

        if (DialogUtils.strIsnull(dataList.get(position).getSendTime())) {
            viewHolder.textMessagesListItemDate.setText(dataList.get(position).getSendTime());
        } else {
            viewHolder.textMessagesListItemDate.setText("");
        }

        if (DialogUtils.strIsnull(dataList.get(position).getContent())) {
            viewHolder.textMessagesListItemContent.setText(dataList.get(position).getContent());
        } else {
            viewHolder.textMessagesListItemContent.setText("");
        }

        // the unread marker is shown only for messages not yet read
        if (dataList.get(position).isIsRead()) {
            viewHolder.viewMessagesListReadTips.setVisibility(View.GONE);
        } else {
            viewHolder.viewMessagesListReadTips.setVisibility(View.VISIBLE);
        }
    }


    /**
     * As an inner class of the generic BaseItemHolder, it needs the enclosing adapter instance.
     * Its fields stay package-private because the binding class assigns them directly.
     */
    class MessageListViewHolder extends BaseItemClickAdapter<UserMessListData.DataBean.RecordsBean>.BaseItemHolder {

        @BindView(R.id.text_messages_list_item_title)
        TextView textMessagesListItemTitle;
        @BindView(R.id.view_messages_list_read_tips)
        View viewMessagesListReadTips;
        @BindView(R.id.text_messages_list_item_date)
        TextView textMessagesListItemDate;
        @BindView(R.id.text_messages_list_item_content)
        TextView textMessagesListItemContent;

        MessageListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
