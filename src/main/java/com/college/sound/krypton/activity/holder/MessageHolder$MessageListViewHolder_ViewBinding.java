/*
 * Fills the nine view fields of MessageHolder.MessageListViewHolder with views looked up by
 * resource id under a given root view, and clears them again on unbind. The constructor does all
 * lookups in one pass, and unbind nulls the same fields in the same order; each binding object can
 * be unbound only once.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class MessageHolder$MessageListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here marks the bindings as already cleared.
   */
  private MessageHolder.MessageListViewHolder target;

  public MessageHolder$MessageListViewHolder_ViewBinding(MessageHolder.MessageListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the given
    // class; the quoted text names the field in that error.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.recyclerMyMessage = Utils.findRequiredViewAsType(source, R.id.recycler_my_message, "field 'recyclerMyMessage'", MyRecyclerView.class);
    target.textNoHaveMessageList = Utils.findRequiredViewAsType(source, R.id.text_no_have_message_list, "field 'textNoHaveMessageList'", TextView.class);
    target.springMessageList = Utils.findRequiredViewAsType(source, R.id.spring_message_list, "field 'springMessageList'", SpringView.class);
  }

  @Override
  public void unbind() {
    MessageHolder.MessageListViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.recyclerMyMessage = null;
    target.textNoHaveMessageList = null;
    target.springMessageList = null;
  }
}
