/*
 * Shows replay chat messages (ChatEntity) in the live-chat row layout, one row per message. Each
 * bind fills the avatar, the user name and a role badge, then shows either text or an emoji image.
 * Most fields are written in both branches of their check, so a reused holder does not keep the
 * previous row's avatar, name, badge or content visibility. The emoji image comes from a linear
 * search of EmojiUtil.imgNames for an entry exactly equal to the message, and the matching index
 * picks the drawable in EmojiUtil.imgs.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ReplayBackChatAdapter extends BaseItemClickAdapter<ChatEntity> {

    public ReplayBackChatAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseItemHolder getViewHolder(View v) {
        return new ReplayBackChatViewHolder(v);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_live_chat_recycler_adapter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because getViewHolder only returns ReplayBackChatViewHolder.
        ReplayBackChatViewHolder replayBackChatViewHolder = (ReplayBackChatViewHolder) holder;

            if (DialogUtils.strIsnull(dataList.get(position).getUserAvatar())) {
                FrescoUtils.showProgressivePic(dataList.get(position).getUserAvatar(), replayBackChatViewHolder.simpleItemChatHead);
            } else {
                // Setting a null URI clears the image, so a reused row shows no earlier avatar
                // when this user has none.
                replayBackChatViewHolder.simpleItemChatHead.setImageURI((String) null);
            }
            if (DialogUtils.strIsnull(dataList.get(position).getUserName())) {
                replayBackChatViewHolder.textItemChatName.setText(dataList.get(position).getUserName());
            } else {
                // Empty text resets the name left over from the row this holder showed before.
                replayBackChatViewHolder.textItemChatName.setText("");
            }

            // The badge is shown only for "publisher" (lead teacher) and "teacher" (assistant).
            if (DialogUtils.strIsnull(dataList.get(position).getUserRole())) {
                // 老师身份处理
                if ("publisher".equalsIgnoreCase(dataList.get(position).getUserRole())) {
                    // equalsIgnoreCase means "Publisher" or "PUBLISHER" also matches. Each role
                    // branch sets visibility, background, text and color together.
                    replayBackChatViewHolder.textItemChatTypeName.setVisibility(View.VISIBLE);
                    replayBackChatViewHolder.textItemChatTypeName.setBackgroundResource(R.drawable.text_item_chat_type_qu);
                    replayBackChatViewHolder.textItemChatTypeName.setText("主讲老师");
                    replayBackChatViewHolder.textItemChatTypeName.setTextColor(context.getResources().getColor(R.color.font_color_fa6));
                } else {
                    if ("teacher".equalsIgnoreCase(dataList.get(position).getUserRole())) {
                        //  助教
                        replayBackChatViewHolder.textItemChatTypeName.setVisibility(View.VISIBLE);
                        replayBackChatViewHolder.textItemChatTypeName.setBackgroundResource(R.drawable.text_item_chat_type_teacher);
                        replayBackChatViewHolder.textItemChatTypeName.setText("助教");
                        replayBackChatViewHolder.textItemChatTypeName.setTextColor(context.getResources().getColor(R.color.font_color_66));
                    } else {
                        // Any other role hides the badge with GONE, so it takes no space in the
                        // row.
                        replayBackChatViewHolder.textItemChatTypeName.setVisibility(View.GONE);
                    }
                }
            } else {
                replayBackChatViewHolder.textItemChatTypeName.setVisibility(View.GONE);
            }

            if (DialogUtils.strIsnull(dataList.get(position).getMsg())) {
                // Any message that contains "[em2" is treated as an emoji. It must match an entry
                // in EmojiUtil.imgNames exactly to get an image. Otherwise the image view is shown
                // empty.
                if (dataList.get(position).getMsg().contains("[em2")) {
                    replayBackChatViewHolder.linearLiveChatContent.setVisibility(View.GONE);
                    replayBackChatViewHolder.imagesSendLiveChatFloor.setVisibility(View.VISIBLE);
                    // Resetting the background to 0 before the search removes the previous row's
                    // emoji in case no name matches.
                    replayBackChatViewHolder.imagesSendLiveChatFloor.setBackgroundResource(0);
                    // There is no break, so every entry is compared. A match needs exact equality,
                    // so a message with other text around the tag passes the "[em2" test but finds
                    // no image.
                    for (int j = 0; j < EmojiUtil.imgNames.length; j++) {
                        if (EmojiUtil.imgNames[j].equals(dataList.get(position).getMsg())) {
                            // Each match logs the drawable resource at error level before it is
                            // applied.
                            Log.e("加载的图片", EmojiUtil.imgs[j].toString());
                            replayBackChatViewHolder.imagesSendLiveChatFloor.setBackgroundResource(EmojiUtil.imgs[j]);
                        }
                    }
                } else {
                    // The text branch does the opposite of the emoji branch: it shows the
                    // container and hides the image.
                    replayBackChatViewHolder.linearLiveChatContent.setVisibility(View.VISIBLE);
                    replayBackChatViewHolder.imagesSendLiveChatFloor.setVisibility(View.GONE);
                    replayBackChatViewHolder.textLiveChatContent.setText(dataList.get(position).getMsg());
                }
            } else {
                // An empty message hides both the text container and the emoji image.
                replayBackChatViewHolder.linearLiveChatContent.setVisibility(View.GONE);
                replayBackChatViewHolder.imagesSendLiveChatFloor.setVisibility(View.GONE);
            }
    }


    class ReplayBackChatViewHolder extends BaseItemClickAdapter<ChatEntity>.BaseItemHolder {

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

        ReplayBackChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
