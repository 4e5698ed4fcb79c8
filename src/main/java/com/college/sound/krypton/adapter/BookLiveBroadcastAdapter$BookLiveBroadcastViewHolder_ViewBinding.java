/*
 * Ties one live-broadcast booking row holder to its layout. The constructor resolves six views by
 * id from the source view into the holder's fields, and unbind releases them again. target holds
 * the holder from construction until unbind, and unbind is allowed only once.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;

public class BookLiveBroadcastAdapter$BookLiveBroadcastViewHolder_ViewBinding implements Unbinder {
  private BookLiveBroadcastAdapter.BookLiveBroadcastViewHolder target;

  @UiThread
  public BookLiveBroadcastAdapter$BookLiveBroadcastViewHolder_ViewBinding(
      BookLiveBroadcastAdapter.BookLiveBroadcastViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first id missing from source, or the first view of the
    // wrong class, throws and leaves the later fields unset.
    target.textStudyProjectLiveTitle = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_title, "field 'textStudyProjectLiveTitle'", TextView.class);
    target.textAlreadyStartedDate = Utils.findRequiredViewAsType(source, R.id.text_already_started_date, "field 'textAlreadyStartedDate'", TextView.class);
    target.linearNoAlreadyStarted = Utils.findRequiredViewAsType(source, R.id.linear_no_already_started, "field 'linearNoAlreadyStarted'", LinearLayout.class);
    target.textStudyProjectLiveStatus = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_status, "field 'textStudyProjectLiveStatus'", TextView.class);
    target.relativeHaveMsg = Utils.findRequiredViewAsType(source, R.id.relative_have_msg, "field 'relativeHaveMsg'", RelativeLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookLiveBroadcastAdapter.BookLiveBroadcastViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as spent, so any further unbind call throws at the null
    // check above.
    this.target = null;

    target.textStudyProjectLiveTitle = null;
    target.textAlreadyStartedDate = null;
    target.linearNoAlreadyStarted = null;
    target.textStudyProjectLiveStatus = null;
    target.relativeHaveMsg = null;
    target.mShadowLayout = null;
  }
}
