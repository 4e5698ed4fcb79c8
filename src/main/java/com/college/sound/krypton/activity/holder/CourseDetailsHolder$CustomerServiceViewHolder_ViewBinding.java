/*
 * Binds the two icons of the customer service dialog, the WeChat contact icon and the close icon,
 * into a CustomerServiceViewHolder, and nulls them on unbind. The lookups throw if the inflated
 * dialog layout lacks either id or holds another view type there.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class CourseDetailsHolder$CustomerServiceViewHolder_ViewBinding implements Unbinder {
  private CourseDetailsHolder.CustomerServiceViewHolder target;

  public CourseDetailsHolder$CustomerServiceViewHolder_ViewBinding(
      CourseDetailsHolder.CustomerServiceViewHolder target, View source) {
    this.target = target;

    target.images_icon_text_service_krfy = Utils.findRequiredViewAsType(source, R.id.images_icon_text_service_krfy, "field 'images_icon_text_service_krfy'", ImageView.class);
    target.imagesContactCustomerClose = Utils.findRequiredViewAsType(source, R.id.images_contact_customer_close, "field 'imagesContactCustomerClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsHolder.CustomerServiceViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.images_icon_text_service_krfy = null;
    target.imagesContactCustomerClose = null;
  }
}
