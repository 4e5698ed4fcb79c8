/*
 * Binds the eight view fields of MyOrderHolder.MyOrderListViewHolder by resource id against the
 * source view, and clears them again in unbind. A binder serves one target for a single
 * bind-and-unbind cycle.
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

public class MyOrderHolder$MyOrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private MyOrderHolder.MyOrderListViewHolder target;

  public MyOrderHolder$MyOrderListViewHolder_ViewBinding(
      MyOrderHolder.MyOrderListViewHolder target, View source) {
    this.target = target;

    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    // The lookup checks the view against MyRecyclerView, so the layout must declare that class, or
    // a subclass, under this id.
    target.recyclerMyOrderList = Utils.findRequiredViewAsType(source, R.id.recycler_my_order_list, "field 'recyclerMyOrderList'", MyRecyclerView.class);
    // The quoted string in each lookup is only the field description used in the exception when
    // the view is missing or of the wrong type.
    target.text_no_have_order = Utils.findRequiredViewAsType(source, R.id.text_no_have_order, "field 'text_no_have_order'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderHolder.MyOrderListViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference lets the layout be collected even if the holder object
    // outlives it.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.recyclerMyOrderList = null;
    target.text_no_have_order = null;
  }
}
