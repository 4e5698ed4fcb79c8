/*
 * Fills one study-plan row holder with the seven views of its layout when it is constructed and
 * empties them again on unbind. The holder stays in target between the two calls. The lookups and
 * the clearing cover the same fields, so after unbind the holder refers to none of its views.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;

public class CusItemStudyProjectPlanAdapter$CusItemStudyProjectPlanViewHolder_ViewBinding implements Unbinder {
  private CusItemStudyProjectPlanAdapter.CusItemStudyProjectPlanViewHolder target;

  @UiThread
  public CusItemStudyProjectPlanAdapter$CusItemStudyProjectPlanViewHolder_ViewBinding(
      CusItemStudyProjectPlanAdapter.CusItemStudyProjectPlanViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the string only names the field in the error message.
    target.textStudyProjectLiveTitle = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_title, "field 'textStudyProjectLiveTitle'", TextView.class);
    target.textStudyProjectLiveDate = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_date, "field 'textStudyProjectLiveDate'", TextView.class);
    target.linearStudyProjectLiveTitle = Utils.findRequiredViewAsType(source, R.id.linear_study_project_live_title, "field 'linearStudyProjectLiveTitle'", LinearLayout.class);
    target.textProjectListCache = Utils.findRequiredViewAsType(source, R.id.text_project_list_cache, "field 'textProjectListCache'", TextView.class);
    target.textStudyProjectLiveStatus = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_status, "field 'textStudyProjectLiveStatus'", TextView.class);
    // The lock icon is looked up as an ImageView, so any view under that id which is not an
    // ImageView makes construction fail.
    target.imagesProjectNotUnlocked = Utils.findRequiredViewAsType(source, R.id.images_project_not_unlocked, "field 'imagesProjectNotUnlocked'", ImageView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CusItemStudyProjectPlanAdapter.CusItemStudyProjectPlanViewHolder target = this.target;
    // Because target is nulled right after this check, only the first unbind call passes it; later
    // calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStudyProjectLiveTitle = null;
    target.textStudyProjectLiveDate = null;
    target.linearStudyProjectLiveTitle = null;
    target.textProjectListCache = null;
    target.textStudyProjectLiveStatus = null;
    target.imagesProjectNotUnlocked = null;
    target.mShadowLayout = null;
  }
}
