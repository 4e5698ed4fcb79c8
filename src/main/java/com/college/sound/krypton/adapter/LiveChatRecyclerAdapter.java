/*
 * Shows the messages of a live chat, one ChatEntity per row. A bind loads the sender's avatar
 * through FrescoUtils, sets the name, and picks a role badge. It then shows the message either as
 * text or, when it holds the "[em2" marker, as an image looked up in EmojiUtil's paired name and
 * image tables.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.livemodule.live.chat.module.ChatEntity;
import com.bokecc.livemodule.live.chat.util.EmojiUtil;
import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Description: 直播聊天
 */

public class LiveChatRecyclerAdapter extends BaseItemClickAdapter<ChatEntity> {

    public LiveChatRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_live_chat_recycler_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new LiveChatRecyclerViewHolder(itemView);
    }

    class LiveChatRecyclerViewHolder extends BaseItemHolder {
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
        @BindView(R.id.images_send_live_chat_floor)
        ImageView imagesSendLiveChatFloor;
        @BindView(R.id.linear_item_style_chat)
        LinearLayout linearItemStyleChat;

        LiveChatRecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds one chat message. Each field is set when DialogUtils.strIsnull returns true for its
     * value, and cleared or hidden otherwise, so a recycled view keeps nothing of its previous
     * message.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveChatRecyclerViewHolder liveChatRecyclerViewHolder = (LiveChatRecyclerViewHolder) holder;
        if (DialogUtils.strIsnull(dataList.get(position).getUserAvatar())) {
            FrescoUtils.showProgressivePic(dataList.get(position).getUserAvatar(), liveChatRecyclerViewHolder.simpleItemChatHead);
        } else {
            // The cast chooses the String overload of setImageURI, which a bare null would leave
            // ambiguous; passing null clears the avatar.
            liveChatRecyclerViewHolder.simpleItemChatHead.setImageURI((String) null);
        }
        if (DialogUtils.strIsnull(dataList.get(position).getUserName())) {
            liveChatRecyclerViewHolder.textItemChatName.setText(dataList.get(position).getUserName());
        } else {
            liveChatRecyclerViewHolder.textItemChatName.setText("");
        }
        // Roles are compared ignoring case, so "Publisher" and "PUBLISHER" both get the publisher
        // badge. "teacher" gets the assistant badge, and every other role hides the badge. Each
        // badge branch sets VISIBLE again, because a recycled row may have been hidden by an
        // earlier message.
        if (DialogUtils.strIsnull(dataList.get(position).getUserRole())) {
            if ("publisher".equalsIgnoreCase(dataList.get(position).getUserRole())) {
                liveChatRecyclerViewHolder.textItemChatTypeName.setVisibility(View.VISIBLE);
                liveChatRecyclerViewHolder.textItemChatTypeName.setBackgroundResource(R.drawable.text_item_chat_type_qu);
                liveChatRecyclerViewHolder.textItemChatTypeName.setText("主讲老师");
                liveChatRecyclerViewHolder.textItemChatTypeName.setTextColor(context.getResources().getColor(R.color.font_color_fa6));
            } else if ("teacher".equalsIgnoreCase(dataList.get(position).getUserRole())) {
                liveChatRecyclerViewHolder.textItemChatTypeName.setVisibility(View.VISIBLE);
                liveChatRecyclerViewHolder.textItemChatTypeName.setBackgroundResource(R.drawable.text_item_chat_type_teacher);
                liveChatRecyclerViewHolder.textItemChatTypeName.setText("助教");
                liveChatRecyclerViewHolder.textItemChatTypeName.setTextColor(context.getResources().getColor(R.color.font_color_66));
            } else {
                liveChatRecyclerViewHolder.textItemChatTypeName.setVisibility(View.GONE);
            }
        } else {
            liveChatRecyclerViewHolder.textItemChatTypeName.setVisibility(View.GONE);
        }
        if (DialogUtils.strIsnull(dataList.get(position).getMsg())) {
            // The marker may appear anywhere in the message. A message with other text around it
            // still takes this branch, but it fails the exact match below and ends up as an empty
            // image view.
            if (dataList.get(position).getMsg().contains("[em2")) {
                liveChatRecyclerViewHolder.linearLiveChatContent.setVisibility(View.GONE);
                liveChatRecyclerViewHolder.imagesSendLiveChatFloor.setVisibility(View.VISIBLE);
                // The image is set only when the whole message exactly equals one of
                // EmojiUtil.imgNames. With no match, the image view stays visible and empty. If
                // several names match, the last one wins.
                liveChatRecyclerViewHolder.imagesSendLiveChatFloor.setBackgroundResource(0);
                for (int i = 0; i < EmojiUtil.imgNames.length; i++) {
                    if (EmojiUtil.imgNames[i].equals(dataList.get(position).getMsg())) {
                        // Writes the matched entry to the error log on every bind of such a row.
                        Log.e("加载的图片", EmojiUtil.imgs[i].toString());
                        // imgNames and imgs are read at the same index, so the two tables must
                        // stay in the same order, and imgs must be at least as long as imgNames.
                        liveChatRecyclerViewHolder.imagesSendLiveChatFloor.setBackgroundResource(EmojiUtil.imgs[i]);
                    }
                }
            } else {
                // Shows the text container again and hides the image view, since either may still
                // carry the state of an earlier image message in this recycled row.
                liveChatRecyclerViewHolder.linearLiveChatContent.setVisibility(View.VISIBLE);
                liveChatRecyclerViewHolder.imagesSendLiveChatFloor.setVisibility(View.GONE);
                liveChatRecyclerViewHolder.textLiveChatContent.setText(dataList.get(position).getMsg());
            }
        } else {
            // A message that strIsnull rejects hides both the text container and the image view,
            // leaving only the avatar, name and badge.
            liveChatRecyclerViewHolder.linearLiveChatContent.setVisibility(View.GONE);
            liveChatRecyclerViewHolder.imagesSendLiveChatFloor.setVisibility(View.GONE);
        }
    }
}
