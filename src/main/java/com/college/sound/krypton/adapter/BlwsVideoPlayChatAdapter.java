/*
 * Shows the chat log entries of a video's details as list rows. getItemLayoutId names the row
 * layout, getViewHolder wraps each row view in a VideoPlayChatViewHolder, and onBindViewHolder
 * copies the avatar, name and message of the entry at the given position from dataList into that
 * holder. The list data, the context and the item-click plumbing come from BaseItemClickAdapter.
 */
package com.college.sound.krypton.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.PolyVideoDetailsData;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class BlwsVideoPlayChatAdapter extends BaseItemClickAdapter<PolyVideoDetailsData.DataBean.ChatLogBean> {

    public BlwsVideoPlayChatAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new VideoPlayChatViewHolder(view);
    }

    /**
     * Each field is written when DialogUtils.strIsnull passes for it and cleared otherwise, so a
     * recycled holder shows nothing of an earlier entry.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds only while every holder given to this adapter was created by
        // getViewHolder below.
        VideoPlayChatViewHolder videoPlayChatViewHolder = (VideoPlayChatViewHolder) holder;
        if (DialogUtils.strIsnull(dataList.get(position).getStudentAvatar())) {
            // The avatar string goes to FrescoUtils.showProgressivePic together with the target
            // view, and that call does the image loading.
            FrescoUtils.showProgressivePic(dataList.get(position).getStudentAvatar(),videoPlayChatViewHolder.simpleItemChatHead);
        } else {
            videoPlayChatViewHolder.simpleItemChatHead.setImageURI((String) null);
        }

        if (DialogUtils.strIsnull(dataList.get(position).getStudentName())) {
            videoPlayChatViewHolder.textItemChatName.setText(dataList.get(position).getStudentName());
        } else {
            videoPlayChatViewHolder.textItemChatName.setText("");
        }

        if (DialogUtils.strIsnull(dataList.get(position).getMessage())) {
            videoPlayChatViewHolder.textLiveChatContent.setText(dataList.get(position).getMessage());
        } else {
            videoPlayChatViewHolder.textLiveChatContent.setText("");
        }

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_blws_video_play_chat;
    }

    @SuppressLint("NonConstantResourceId")
    class VideoPlayChatViewHolder extends BaseItemHolder {
        @BindView(R.id.simple_item_chat_head)
        SimpleDraweeView simpleItemChatHead;
        @BindView(R.id.text_item_chat_name)
        TextView textItemChatName;
        @BindView(R.id.text_item_chat_type_name)
        TextView textItemChatTypeName;
        @BindView(R.id.text_live_chat_content)
        TextView textLiveChatContent;
        @BindView(R.id.linear_live_chat_content)
        LinearLayout linearLiveChatContent;
        @BindView(R.id.linear_item_style_chat)
        LinearLayout linearItemStyleChat;

        VideoPlayChatViewHolder(View view) {
            super(view);
            // ButterKnife.bind creates the matching VideoPlayChatViewHolder_ViewBinding, which
            // fills the @BindView fields before onBindViewHolder reads any of them.
            ButterKnife.bind(this, view);
        }
    }
}
