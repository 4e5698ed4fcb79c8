/*
 * Looks up each view of the holder's layout by id inside a source view and assigns it to the
 * matching field of AddTeacherWeChatViewHolder, then clears those same fields again in unbind. The
 * constructor does all binding at once, and unbind may run only once per instance, because it sets
 * target to null after its first call. Utils.findRequiredViewAsType fails when an id is absent
 * from the source view or the found view is not of the given class, so layout ids and field types
 * must agree.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class AddTeacherWeChatHolder$AddTeacherWeChatViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private AddTeacherWeChatHolder.AddTeacherWeChatViewHolder target;

  public AddTeacherWeChatHolder$AddTeacherWeChatViewHolder_ViewBinding(
      AddTeacherWeChatHolder.AddTeacherWeChatViewHolder target, View source) {
    this.target = target;

    // The quoted field description is the text used in the error when the id is missing, so a
    // renamed field should get a matching description.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.imagesLearningInstructorDeleteTips = Utils.findRequiredViewAsType(source, R.id.images_learning_instructor_delete_tips, "field 'imagesLearningInstructorDeleteTips'", ImageView.class);
    target.imagesWxCodeCopy = Utils.findRequiredViewAsType(source, R.id.images_wx_code_copy, "field 'imagesWxCodeCopy'", SimpleDraweeView.class);
    target.textCopyWxBottom = Utils.findRequiredViewAsType(source, R.id.text_copy_wx_bottom, "field 'textCopyWxBottom'", TextView.class);
    target.text_copy_wx_bottom_tips = Utils.findRequiredViewAsType(source, R.id.text_copy_wx_bottom_tips, "field 'text_copy_wx_bottom_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTeacherWeChatHolder.AddTeacherWeChatViewHolder target = this.target;
    // A second call arrives here with target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so they are not kept alive
    // through the holder after unbinding.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.imagesLearningInstructorDeleteTips = null;
    target.imagesWxCodeCopy = null;
    target.textCopyWxBottom = null;
    target.text_copy_wx_bottom_tips = null;
  }
}
