/*
 * Binds the four text views of OfflineCacheHolder.WifiDialogViewHolder from the inflated dialog
 * view and releases them on unbind. judgingWifi creates that holder right after inflating and then
 * sets click listeners on two of these views.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class OfflineCacheHolder$WifiDialogViewHolder_ViewBinding implements Unbinder {
  private OfflineCacheHolder.WifiDialogViewHolder target;

  public OfflineCacheHolder$WifiDialogViewHolder_ViewBinding(
      OfflineCacheHolder.WifiDialogViewHolder target, View source) {
    this.target = target;

    // A missing id in dialog_judging_wifi_layout throws here, while the dialog is being built,
    // before show is reached.
    target.textDialogJudgingTipsOne = Utils.findRequiredViewAsType(source, R.id.text_dialog_judging_tips_one, "field 'textDialogJudgingTipsOne'", TextView.class);
    target.textDialogJudgingTipsTwo = Utils.findRequiredViewAsType(source, R.id.text_dialog_judging_tips_two, "field 'textDialogJudgingTipsTwo'", TextView.class);
    target.textJudgingWifiCancel = Utils.findRequiredViewAsType(source, R.id.text_judging_wifi_cancel, "field 'textJudgingWifiCancel'", TextView.class);
    target.textJudgingWifiDown = Utils.findRequiredViewAsType(source, R.id.text_judging_wifi_down, "field 'textJudgingWifiDown'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineCacheHolder.WifiDialogViewHolder target = this.target;
    // Throws on a second call because target is already null. Clearing target first is what makes
    // this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDialogJudgingTipsOne = null;
    target.textDialogJudgingTipsTwo = null;
    target.textJudgingWifiCancel = null;
    target.textJudgingWifiDown = null;
  }
}
