/*
 * Looks up the four views of a message row by id, stores them in the holder's fields, and clears
 * them again on unbind. ButterKnife.bind in the holder constructor finds this class by the
 * holder's class name plus _ViewBinding, so the two names must stay paired.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class MessageListAdapter$MessageListViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.MessageListViewHolder target;

  public MessageListAdapter$MessageListViewHolder_ViewBinding(
      MessageListAdapter.MessageListViewHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
    // missing from source or has the wrong type, and the quoted field text names the field in that
    // message.
    target.textMessagesListItemTitle = Utils.findRequiredViewAsType(source, R.id.text_messages_list_item_title, "field 'textMessagesListItemTitle'", TextView.class);
    target.viewMessagesListReadTips = Utils.findRequiredView(source, R.id.view_messages_list_read_tips, "field 'viewMessagesListReadTips'");
    target.textMessagesListItemDate = Utils.findRequiredViewAsType(source, R.id.text_messages_list_item_date, "field 'textMessagesListItemDate'", TextView.class);
    target.textMessagesListItemContent = Utils.findRequiredViewAsType(source, R.id.text_messages_list_item_content, "field 'textMessagesListItemContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.MessageListViewHolder target = this.target;
    // A second unbind finds target null and throws, because the first call already cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMessagesListItemTitle = null;
    target.viewMessagesListReadTips = null;
    target.textMessagesListItemDate = null;
    target.textMessagesListItemContent = null;
  }
}
