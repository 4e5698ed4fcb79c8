/*
 * Looks up the title-bar views and the signature EditText in the source view by resource id, and
 * stores them in the fields of an EditSignViewHolder. unbind sets the same fields back to null and
 * may run only once.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class EditSignHolder$EditSignViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind depends on this field.
   */
  private EditSignHolder.EditSignViewHolder target;

  public EditSignHolder$EditSignViewHolder_ViewBinding(EditSignHolder.EditSignViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id cannot be found in source or the found view is not an instance of the
    // requested class. The quoted field name identifies the failing field.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.editInputContentSign = Utils.findRequiredViewAsType(source, R.id.edit_input_content_sign, "field 'editInputContentSign'", EditText.class);
  }

  @Override
  public void unbind() {
    EditSignHolder.EditSignViewHolder target = this.target;
    // Calling unbind twice fails at this point instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so that the holder stops keeping the view tree alive.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.editInputContentSign = null;
  }
}
