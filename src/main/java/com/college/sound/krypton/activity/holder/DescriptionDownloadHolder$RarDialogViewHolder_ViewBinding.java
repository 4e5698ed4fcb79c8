/*
 * Binds the two text views of the archive notice dialog holder to its inflated dialog layout and
 * releases them again. unbind works only once, after construction.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class DescriptionDownloadHolder$RarDialogViewHolder_ViewBinding implements Unbinder {
  private DescriptionDownloadHolder.RarDialogViewHolder target;

  public DescriptionDownloadHolder$RarDialogViewHolder_ViewBinding(DescriptionDownloadHolder.RarDialogViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if either id is missing or is not a TextView.
    target.textDialogJudgingTipsOne = Utils.findRequiredViewAsType(source, R.id.text_dialog_judging_tips_one, "field 'textDialogJudgingTipsOne'", TextView.class);
    target.textJudgingWifiDown = Utils.findRequiredViewAsType(source, R.id.text_judging_wifi_down, "field 'textJudgingWifiDown'", TextView.class);
  }

  @Override
  public void unbind() {
    DescriptionDownloadHolder.RarDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder be kept without holding on to the dialog's views.
    target.textDialogJudgingTipsOne = null;
    target.textJudgingWifiDown = null;
  }
}
