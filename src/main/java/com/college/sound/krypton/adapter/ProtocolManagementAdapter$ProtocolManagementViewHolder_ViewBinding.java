/*
 * Binds the textPrivacyPolicy TextView of a ProtocolManagementAdapter.ProtocolManagementViewHolder
 * to its view in the item view, and clears it again on unbind.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class ProtocolManagementAdapter$ProtocolManagementViewHolder_ViewBinding implements Unbinder {
  private ProtocolManagementAdapter.ProtocolManagementViewHolder target;

  @UiThread
  public ProtocolManagementAdapter$ProtocolManagementViewHolder_ViewBinding(ProtocolManagementAdapter.ProtocolManagementViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item view has no TextView with id text_privacy_policy.
    target.textPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtocolManagementAdapter.ProtocolManagementViewHolder target = this.target;
    // Because the target is cleared first, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPrivacyPolicy = null;
  }
}
