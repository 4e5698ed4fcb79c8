/*
 * Binds the avatar, name, role badge, message text, message container, emoji image and outer
 * container fields of a ReplayBackChatAdapter.ReplayBackChatViewHolder to views in the item view.
 * unbind nulls all seven fields. The constructor fills every field before onBindViewHolder reads
 * any of them. unbind first clears the stored target, so only the first call succeeds and later
 * calls throw IllegalStateException.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReplayBackChatAdapter$ReplayBackChatViewHolder_ViewBinding implements Unbinder {
  private ReplayBackChatAdapter.ReplayBackChatViewHolder target;

  @UiThread
  public ReplayBackChatAdapter$ReplayBackChatViewHolder_ViewBinding(ReplayBackChatAdapter.ReplayBackChatViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view's type does not
    // match the class passed in.
    target.simpleItemChatHead = Utils.findRequiredViewAsType(source, R.id.simple_item_chat_head, "field 'simpleItemChatHead'", SimpleDraweeView.class);
    target.textItemChatName = Utils.findRequiredViewAsType(source, R.id.text_item_chat_name, "field 'textItemChatName'", TextView.class);
    target.textItemChatTypeName = Utils.findRequiredViewAsType(source, R.id.text_item_chat_type_name, "field 'textItemChatTypeName'", TextView.class);
    target.textLiveChatContent = Utils.findRequiredViewAsType(source, R.id.text_live_chat_content, "field 'textLiveChatContent'", TextView.class);
    // The message TextView and its LinearLayout container are bound separately, because the
    // adapter toggles the container's visibility and writes text into the TextView.
    target.linearLiveChatContent = Utils.findRequiredViewAsType(source, R.id.linear_live_chat_content, "field 'linearLiveChatContent'", LinearLayout.class);
    target.imagesSendLiveChatFloor = Utils.findRequiredViewAsType(source, R.id.images_send_live_chat_floor, "field 'imagesSendLiveChatFloor'", ImageView.class);
    target.linearItemStyleChat = Utils.findRequiredViewAsType(source, R.id.linear_item_style_chat, "field 'linearItemStyleChat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplayBackChatAdapter.ReplayBackChatViewHolder target = this.target;
    // A null target means unbind already ran once.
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
