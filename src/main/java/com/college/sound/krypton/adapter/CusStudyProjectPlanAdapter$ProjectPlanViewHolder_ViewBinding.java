/*
 * Looks up the heading text, the nested plan list and the divider view of one project-plan row in
 * the given root view, and stores them in the matching holder fields. Each lookup goes through
 * ButterKnife's Utils, which throws when a required view is absent or has another type. unbind
 * releases the stored views again.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class CusStudyProjectPlanAdapter$ProjectPlanViewHolder_ViewBinding implements Unbinder {

  private CusStudyProjectPlanAdapter.ProjectPlanViewHolder target;

  public CusStudyProjectPlanAdapter$ProjectPlanViewHolder_ViewBinding(CusStudyProjectPlanAdapter.ProjectPlanViewHolder target,
      View source) {
    this.target = target;

    target.textProjectListTypeName = Utils.findRequiredViewAsType(source, R.id.text_project_list_type_name, "field 'textProjectListTypeName'", TextView.class);
    target.recyclerProjectPlan = Utils.findRequiredViewAsType(source, R.id.recycler_project_plan, "field 'recyclerProjectPlan'", MyRecyclerView.class);
    // The divider is looked up as a plain View, so no type check applies to it.
    target.viewCusProjectList = Utils.findRequiredView(source, R.id.view_cus_project_list, "field 'viewCusProjectList'");
  }

  @Override
  public void unbind() {
    CusStudyProjectPlanAdapter.ProjectPlanViewHolder target = this.target;
    // Each binding can be released only once: the first unbind sets target to null, so a second
    // call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProjectListTypeName = null;
    target.recyclerProjectPlan = null;
    target.viewCusProjectList = null;
  }
}
