/*
 * Looks up the nine views of a RegistrationResultViewHolder inside a source view by resource id:
 * the six title bar views, the start button, and the result image and text. Each view is stored in
 * the matching holder field, and unbind sets them all back to null. All lookups run in the
 * constructor, so creating this object fails at the first id that is missing or whose view has the
 * wrong type. Each binding may be unbound only once.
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

public class RegistrationResultHolder$RegistrationResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private RegistrationResultHolder.RegistrationResultViewHolder target;

  public RegistrationResultHolder$RegistrationResultViewHolder_ViewBinding(
      RegistrationResultHolder.RegistrationResultViewHolder target, View source) {
    this.target = target;

    // The quoted string names the target field, so a failed lookup reports which field could not
    // be bound.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    // These last three lookups fill the start button and the result image and text, which
    // RegistrationResultHolder changes according to its type.
    target.textRegistrationResultStart = Utils.findRequiredViewAsType(source, R.id.text_registration_result_start, "field 'textRegistrationResultStart'", TextView.class);
    target.images_result_top = Utils.findRequiredViewAsType(source, R.id.images_result_top, "field 'images_result_top'", ImageView.class);
    target.text_result_top = Utils.findRequiredViewAsType(source, R.id.text_result_top, "field 'text_result_top'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationResultHolder.RegistrationResultViewHolder target = this.target;
    // A second call throws here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.textRegistrationResultStart = null;
    target.images_result_top = null;
    target.text_result_top = null;
  }
}
