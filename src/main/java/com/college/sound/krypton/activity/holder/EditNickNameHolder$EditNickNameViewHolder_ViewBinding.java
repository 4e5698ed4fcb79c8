/*
 * Looks up each title-bar view, the nickname EditText and the clear icon in the source view by
 * resource id, and stores them in the matching fields of an EditNickNameViewHolder. unbind later
 * nulls those same fields. The constructor must run before any of these fields is read, and unbind
 * may be called only once per binding.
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

public class EditNickNameHolder$EditNickNameViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. A null value marks the binding as already cleared.
   */
  private EditNickNameHolder.EditNickNameViewHolder target;

  public EditNickNameHolder$EditNickNameViewHolder_ViewBinding(
      EditNickNameHolder.EditNickNameViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view there is not of
    // the given class. The quoted field name is used in that error message.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.edit_nick_name, "field 'editNickName'", EditText.class);
    target.images_edit_clear = Utils.findRequiredViewAsType(source, R.id.images_edit_clear, "field 'images_edit_clear'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditNickNameHolder.EditNickNameViewHolder target = this.target;
    // A second call to unbind fails here rather than doing nothing, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the views, so the holder no
    // longer keeps the view tree reachable.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.editNickName = null;
    target.images_edit_clear = null;
  }
}
