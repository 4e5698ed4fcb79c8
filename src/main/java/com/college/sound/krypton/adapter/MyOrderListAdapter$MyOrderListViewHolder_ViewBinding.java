/*
 * Binds the five views of an order row, including a ShadowLayout, into MyOrderListViewHolder by
 * id, and releases them on unbind. The constructor must run before the holder's fields are read,
 * since until then they are null.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;

public class MyOrderListAdapter$MyOrderListViewHolder_ViewBinding implements Unbinder {
  private MyOrderListAdapter.MyOrderListViewHolder target;

  public MyOrderListAdapter$MyOrderListViewHolder_ViewBinding(
      MyOrderListAdapter.MyOrderListViewHolder target, View source) {
    this.target = target;

    target.textOrderListTitle = Utils.findRequiredViewAsType(source, R.id.text_order_list_title, "field 'textOrderListTitle'", TextView.class);
    target.textOrderListDate = Utils.findRequiredViewAsType(source, R.id.text_order_list_date, "field 'textOrderListDate'", TextView.class);
    target.textOrderListDateMin = Utils.findRequiredViewAsType(source, R.id.text_order_list_date_min, "field 'textOrderListDateMin'", TextView.class);
    target.textOrderListDatePrice = Utils.findRequiredViewAsType(source, R.id.text_order_list_date_price, "field 'textOrderListDatePrice'", TextView.class);
    // mShadowLayout must be a ShadowLayout in the layout; findRequiredViewAsType throws
    // IllegalStateException if the view is absent or of another type.
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderListAdapter.MyOrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of repeating the work.
    this.target = null;

    target.textOrderListTitle = null;
    target.textOrderListDate = null;
    target.textOrderListDateMin = null;
    target.textOrderListDatePrice = null;
    target.mShadowLayout = null;
  }
}
