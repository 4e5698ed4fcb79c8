/*
 * Connects AboutMyAppHolder.AboutMyAppViewHolder to its layout. The constructor looks up fourteen
 * views in source by resource id and stores each one in the matching holder field, and unbind
 * releases them. The constructor fills the fields before the holder reads them. unbind can run
 * once, and a second call throws.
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

public class AboutMyAppHolder$AboutMyAppViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this, so a null value marks the bindings as already released.
   */
  private AboutMyAppHolder.AboutMyAppViewHolder target;

  /**
   * ButterKnife.bind on the holder finds this class by the holder's binary name plus _ViewBinding,
   * which is why the name contains a dollar sign. source must be the inflated view that holds
   * every id below.
   */
  public AboutMyAppHolder$AboutMyAppViewHolder_ViewBinding(AboutMyAppHolder.AboutMyAppViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If an id is absent from source, or its view is not of the given
    // class, findRequiredViewAsType throws with the quoted field name in the message. A layout
    // that drops or changes one of these views therefore fails here.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.imagesAboutLogo = Utils.findRequiredViewAsType(source, R.id.images_about_logo, "field 'imagesAboutLogo'", ImageView.class);
    target.textCurrentVersion = Utils.findRequiredViewAsType(source, R.id.text_current_version, "field 'textCurrentVersion'", TextView.class);
    target.textTextVersionUpdateTips = Utils.findRequiredViewAsType(source, R.id.text_text_version_update_tips, "field 'textTextVersionUpdateTips'", TextView.class);
    target.textTextVersionUpdateTipsRight = Utils.findRequiredViewAsType(source, R.id.text_text_version_update_tips_right, "field 'textTextVersionUpdateTipsRight'", TextView.class);
    target.linearVersionUpdateTips = Utils.findRequiredViewAsType(source, R.id.linear_version_update_tips, "field 'linearVersionUpdateTips'", LinearLayout.class);
    target.relativeVersionUpdate = Utils.findRequiredViewAsType(source, R.id.relative_version_update, "field 'relativeVersionUpdate'", RelativeLayout.class);
    target.textLoginBottomTipsXieyi = Utils.findRequiredViewAsType(source, R.id.text_login_bottom_tips_xieyi, "field 'textLoginBottomTipsXieyi'", TextView.class);
    target.textLoginBottomTipsYinsi = Utils.findRequiredViewAsType(source, R.id.text_login_bottom_tips_yinsi, "field 'textLoginBottomTipsYinsi'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutMyAppHolder.AboutMyAppViewHolder target = this.target;
    // Copying the field to a local and clearing it before touching the views makes a second unbind
    // throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references the views, and any holder code that
    // reads these fields later gets null.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.imagesAboutLogo = null;
    target.textCurrentVersion = null;
    target.textTextVersionUpdateTips = null;
    target.textTextVersionUpdateTipsRight = null;
    target.linearVersionUpdateTips = null;
    target.relativeVersionUpdate = null;
    target.textLoginBottomTipsXieyi = null;
    target.textLoginBottomTipsYinsi = null;
  }
}
