/*
 * Looks up the ten title-bar and settings-row views of MySettingHolder.MySettingViewHolder in the
 * source view and stores them in its package-private fields, then releases them on unbind. The
 * constructor runs when that holder's constructor calls ButterKnife.bind, so every field is set
 * before MySettingHolder.initData adds listeners.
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

public class MySettingHolder$MySettingViewHolder_ViewBinding implements Unbinder {
  private MySettingHolder.MySettingViewHolder target;

  public MySettingHolder$MySettingViewHolder_ViewBinding(MySettingHolder.MySettingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class, and the message names the field from the description string. The layout in
    // mView must therefore contain all ten ids.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.relativeMySetChangePhone = Utils.findRequiredViewAsType(source, R.id.relative_my_set_change_phone, "field 'relativeMySetChangePhone'", RelativeLayout.class);
    target.relativeMySetAccountBind = Utils.findRequiredViewAsType(source, R.id.relative_my_set_account_bind, "field 'relativeMySetAccountBind'", RelativeLayout.class);
    target.relativeMySetUpdatePed = Utils.findRequiredViewAsType(source, R.id.relative_my_set_update_ped, "field 'relativeMySetUpdatePed'", RelativeLayout.class);
    target.textExitLogin = Utils.findRequiredViewAsType(source, R.id.text_exit_login, "field 'textExitLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    MySettingHolder.MySettingViewHolder target = this.target;
    // Guards against a second unbind. Target is nulled next, before the fields, so a repeated call
    // fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the holder object is still
    // referenced.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.relativeMySetChangePhone = null;
    target.relativeMySetAccountBind = null;
    target.relativeMySetUpdatePed = null;
    target.textExitLogin = null;
  }
}
