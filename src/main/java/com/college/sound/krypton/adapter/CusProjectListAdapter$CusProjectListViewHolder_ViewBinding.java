/*
 * Connects each view field of a CusProjectListAdapter row holder to its view in the row, and
 * clears them all on unbind. The constructor finds ten views by id in the source view and stores
 * them on the target holder. unbind drops the holder and nulls the same ten fields.
 * ButterKnife.bind in the holder's constructor finds this class by adding _ViewBinding to the
 * holder's binary name, so the name carries the $.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lihang.ShadowLayout;

public class CusProjectListAdapter$CusProjectListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards means the binding is cleared.
   */
  private CusProjectListAdapter.CusProjectListViewHolder target;

  public CusProjectListAdapter$CusProjectListViewHolder_ViewBinding(
      CusProjectListAdapter.CusProjectListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field string, when the id is missing from source or the view
    // is not of the requested class, so the row layout must hold all ten ids.
    target.textProjectListTypeName = Utils.findRequiredViewAsType(source, R.id.text_project_list_type_name, "field 'textProjectListTypeName'", TextView.class);
    target.textStudyProjectLiveTitle = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_title, "field 'textStudyProjectLiveTitle'", TextView.class);
    target.textStudyProjectLiveDate = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_date, "field 'textStudyProjectLiveDate'", TextView.class);
    target.textNoStart = Utils.findRequiredViewAsType(source, R.id.text_no_start, "field 'textNoStart'", TextView.class);
    target.linearStudyProjectLiveTitle = Utils.findRequiredViewAsType(source, R.id.linear_study_project_live_title, "field 'linearStudyProjectLiveTitle'", LinearLayout.class);
    target.textProjectListCache = Utils.findRequiredViewAsType(source, R.id.text_project_list_cache, "field 'textProjectListCache'", TextView.class);
    target.textStudyProjectLiveStatus = Utils.findRequiredViewAsType(source, R.id.text_study_project_live_status, "field 'textStudyProjectLiveStatus'", TextView.class);
    target.imagesProjectNotUnlocked = Utils.findRequiredViewAsType(source, R.id.images_project_not_unlocked, "field 'imagesProjectNotUnlocked'", ImageView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    // Kept as a plain View, so no type check is made for it.
    target.viewCusProjectList = Utils.findRequiredView(source, R.id.view_cus_project_list, "field 'viewCusProjectList'");
  }

  @Override
  public void unbind() {
    CusProjectListAdapter.CusProjectListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind fails the check above instead of running twice.
    this.target = null;

    target.textProjectListTypeName = null;
    target.textStudyProjectLiveTitle = null;
    target.textStudyProjectLiveDate = null;
    target.textNoStart = null;
    target.linearStudyProjectLiveTitle = null;
    target.textProjectListCache = null;
    target.textStudyProjectLiveStatus = null;
    target.imagesProjectNotUnlocked = null;
    target.mShadowLayout = null;
    target.viewCusProjectList = null;
  }
}
