/*
 * Looks up the seven views of one live chat row in the given root view and stores them in the
 * holder: the avatar, the sender name, the role badge, the message text and its container, the
 * image view for image messages, and the row container. Each lookup checks the view type and
 * throws when a view is missing or has another type. unbind clears all seven fields.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveChatRecyclerAdapter$LiveChatRecyclerViewHolder_ViewBinding implements Unbinder {

  private LiveChatRecyclerAdapter.LiveChatRecyclerViewHolder target;

  public LiveChatRecyclerAdapter$LiveChatRecyclerViewHolder_ViewBinding(
      LiveChatRecyclerAdapter.LiveChatRecyclerViewHolder target, View source) {
    this.target = target;

    // The avatar must be a Fresco SimpleDraweeView, since the adapter loads it through
    // FrescoUtils.
    target.simpleItemChatHead = Utils.findRequiredViewAsType(source, R.id.simple_item_chat_head, "field 'simpleItemChatHead'", SimpleDraweeView.class);
    target.textItemChatName = Utils.findRequiredViewAsType(source, R.id.text_item_chat_name, "field 'textItemChatName'", TextView.class);
    target.textItemChatTypeName = Utils.findRequiredViewAsType(source, R.id.text_item_chat_type_name, "field 'textItemChatTypeName'", TextView.class);
    target.textLiveChatContent = Utils.findRequiredViewAsType(source, R.id.text_live_chat_content, "field 'textLiveChatContent'", TextView.class);
    target.linearLiveChatContent = Utils.findRequiredViewAsType(source, R.id.linear_live_chat_content, "field 'linearLiveChatContent'", LinearLayout.class);
    target.imagesSendLiveChatFloor = Utils.findRequiredViewAsType(source, R.id.images_send_live_chat_floor, "field 'imagesSendLiveChatFloor'", ImageView.class);
    target.linearItemStyleChat = Utils.findRequiredViewAsType(source, R.id.linear_item_style_chat, "field 'linearItemStyleChat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveChatRecyclerAdapter.LiveChatRecyclerViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemChatHead = null;
    target.textItemChatName = null;
    target.textItemChatTypeName = null;
    target.textLiveChatContent = null;
    target.linearLiveChatContent = null;
    target.imagesSendLiveChatFloor = null;
    target.linearItemStyleChat = null;
  }
}
