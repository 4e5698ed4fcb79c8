/*
 * Connects one chat row holder to the views of its row layout. The constructor looks up six views
 * by id in the source view and writes them into the holder's fields, and unbind later sets those
 * same fields back to null. Between the two calls the binding keeps the holder in target, and
 * unbind can succeed only once.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BlwsVideoPlayChatAdapter$VideoPlayChatViewHolder_ViewBinding implements Unbinder {
  private BlwsVideoPlayChatAdapter.VideoPlayChatViewHolder target;

  @UiThread
  public BlwsVideoPlayChatAdapter$VideoPlayChatViewHolder_ViewBinding(
      BlwsVideoPlayChatAdapter.VideoPlayChatViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the named class;
    // the quoted field name only labels that error.
    target.simpleItemChatHead = Utils.findRequiredViewAsType(source, R.id.simple_item_chat_head, "field 'simpleItemChatHead'", SimpleDraweeView.class);
    target.textItemChatName = Utils.findRequiredViewAsType(source, R.id.text_item_chat_name, "field 'textItemChatName'", TextView.class);
    target.textItemChatTypeName = Utils.findRequiredViewAsType(source, R.id.text_item_chat_type_name, "field 'textItemChatTypeName'", TextView.class);
    target.textLiveChatContent = Utils.findRequiredViewAsType(source, R.id.text_live_chat_content, "field 'textLiveChatContent'", TextView.class);
    target.linearLiveChatContent = Utils.findRequiredViewAsType(source, R.id.linear_live_chat_content, "field 'linearLiveChatContent'", LinearLayout.class);
    target.linearItemStyleChat = Utils.findRequiredViewAsType(source, R.id.linear_item_style_chat, "field 'linearItemStyleChat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlwsVideoPlayChatAdapter.VideoPlayChatViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so the holder's fields are cleared
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemChatHead = null;
    target.textItemChatName = null;
    target.textItemChatTypeName = null;
    target.textLiveChatContent = null;
    target.linearLiveChatContent = null;
    target.linearItemStyleChat = null;
  }
}
