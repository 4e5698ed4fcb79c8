/*
 * Connects AccountBindingHolder.AccountNumberBindingViewHolder to its layout. The constructor
 * finds nine views by id in source and stores them in the holder's fields, and unbind sets them
 * back to null. unbind works once; a second call throws IllegalStateException.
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

public class AccountBindingHolder$AccountNumberBindingViewHolder_ViewBinding implements Unbinder {
  private AccountBindingHolder.AccountNumberBindingViewHolder target;

  /**
   * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding. source must
   * contain every id below.
   */
  public AccountBindingHolder$AccountNumberBindingViewHolder_ViewBinding(
      AccountBindingHolder.AccountNumberBindingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The message names the field from the quoted string.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textBindShowPhone = Utils.findRequiredViewAsType(source, R.id.text_bind_show_phone, "field 'textBindShowPhone'", TextView.class);
    target.textBindShowWx = Utils.findRequiredViewAsType(source, R.id.text_bind_show_wx, "field 'textBindShowWx'", TextView.class);
    // linear_bind_wx is bound as a RelativeLayout to match the holder's field type, so a different
    // view class in the layout fails here.
    target.linear_bind_wx = Utils.findRequiredViewAsType(source, R.id.linear_bind_wx, "field 'linear_bind_wx'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountBindingHolder.AccountNumberBindingViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.textBindShowPhone = null;
    target.textBindShowWx = null;
    target.linear_bind_wx = null;
  }
}
