/*
 * Binds the four text views of the live page's exit-tips dialog holder to their layout ids, and
 * clears them again on unbind. The constructor looks up each id under the given root and casts it
 * to TextView. It fails with the quoted field name when a view is missing. Unbind works only once:
 * it nulls the target first, so a second call throws.
 */
package com.college.sound.krypton.activity.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class LiveVideoActivity$DialogCloseViewHolder_ViewBinding implements Unbinder {
  private LiveVideoActivity.DialogCloseViewHolder target;

  public LiveVideoActivity$DialogCloseViewHolder_ViewBinding(LiveVideoActivity.DialogCloseViewHolder target,
      View source) {
    this.target = target;

    target.textExitTipsContent = Utils.findRequiredViewAsType(source, R.id.text_exit_tips_content, "field 'textExitTipsContent'", TextView.class);
    target.textExitTipsContentTwo = Utils.findRequiredViewAsType(source, R.id.text_exit_tips_content_two, "field 'textExitTipsContentTwo'", TextView.class);
    target.textExitTipsCancel = Utils.findRequiredViewAsType(source, R.id.text_exit_tips_cancel, "field 'textExitTipsCancel'", TextView.class);
    target.textTipsExit = Utils.findRequiredViewAsType(source, R.id.text_tips_exit, "field 'textTipsExit'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveVideoActivity.DialogCloseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textExitTipsContent = null;
    target.textExitTipsContentTwo = null;
    target.textExitTipsCancel = null;
    target.textTipsExit = null;
  }
}
