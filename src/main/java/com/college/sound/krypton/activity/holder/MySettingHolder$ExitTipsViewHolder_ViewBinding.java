/*
 * Fills the three text views of the exit-login dialog's holder from an inflated view and releases
 * them on unbind. ButterKnife.bind in MySettingHolder.ExitTipsViewHolder finds this class by name
 * and runs its constructor.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class MySettingHolder$ExitTipsViewHolder_ViewBinding implements Unbinder {
  private MySettingHolder.ExitTipsViewHolder target;

  public MySettingHolder$ExitTipsViewHolder_ViewBinding(MySettingHolder.ExitTipsViewHolder target,
      View source) {
    this.target = target;

    target.textExitTipsContent = Utils.findRequiredViewAsType(source, R.id.text_exit_tips_content, "field 'textExitTipsContent'", TextView.class);
    target.textExitTipsCancel = Utils.findRequiredViewAsType(source, R.id.text_exit_tips_cancel, "field 'textExitTipsCancel'", TextView.class);
    target.textTipsExit = Utils.findRequiredViewAsType(source, R.id.text_tips_exit, "field 'textTipsExit'", TextView.class);
  }

  @Override
  public void unbind() {
    MySettingHolder.ExitTipsViewHolder target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textExitTipsContent = null;
    target.textExitTipsCancel = null;
    target.textTipsExit = null;
  }
}
