/*
 * Looks up each view of the live-list screen by id inside a source view and assigns it to the
 * matching field of BookLiveBroadcastViewHolder, then nulls those fields in unbind. Binding
 * happens entirely in the constructor, and unbind may be called only once, since it clears target
 * on its first call. A missing id or a view of the wrong class makes the lookup fail, so the
 * layout must supply every id listed here.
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
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class BookLiveBroadcastHolder$BookLiveBroadcastViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by the first unbind call.
   */
  private BookLiveBroadcastHolder.BookLiveBroadcastViewHolder target;

  public BookLiveBroadcastHolder$BookLiveBroadcastViewHolder_ViewBinding(
      BookLiveBroadcastHolder.BookLiveBroadcastViewHolder target, View source) {
    this.target = target;

    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    // The layout must provide a MyRecyclerView under this id, or the typed lookup fails.
    target.recyclerHaveLiveList = Utils.findRequiredViewAsType(source, R.id.recycler_have_live_list, "field 'recyclerHaveLiveList'", MyRecyclerView.class);
    target.textNoHaveLiveTips = Utils.findRequiredViewAsType(source, R.id.text_no_have_live_tips, "field 'textNoHaveLiveTips'", TextView.class);
  }

  @Override
  public void unbind() {
    BookLiveBroadcastHolder.BookLiveBroadcastViewHolder target = this.target;
    // A repeated unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the views.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.recyclerHaveLiveList = null;
    target.textNoHaveLiveTips = null;
  }
}
