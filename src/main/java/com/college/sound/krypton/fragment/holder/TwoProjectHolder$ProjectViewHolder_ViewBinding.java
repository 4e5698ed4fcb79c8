/*
 * Binds the six views of the course-table page to TwoProjectHolder.ProjectViewHolder by id when
 * constructed, and clears those fields in unbind, which may run only once.
 */
package com.college.sound.krypton.fragment.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.google.android.material.tabs.TabLayout;

public class TwoProjectHolder$ProjectViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards means this binding is used up.
   */
  private TwoProjectHolder.ProjectViewHolder target;

  public TwoProjectHolder$ProjectViewHolder_ViewBinding(TwoProjectHolder.ProjectViewHolder target,
      View source) {
    this.target = target;

    // viewTopScroll is typed as a plain View, so it is looked up without a cast, while the others
    // are cast to their declared types. A missing id fails with an exception naming the field.
    target.viewTopScroll = Utils.findRequiredView(source, R.id.view_top_scroll, "field 'viewTopScroll'");
    target.tabLayoutProject = Utils.findRequiredViewAsType(source, R.id.tabLayout_project, "field 'tabLayoutProject'", TabLayout.class);
    target.linearOfflineCache = Utils.findRequiredViewAsType(source, R.id.linear_offline_cache, "field 'linearOfflineCache'", LinearLayout.class);
    target.linearStudyDayCalendar = Utils.findRequiredViewAsType(source, R.id.linear_study_day_calendar, "field 'linearStudyDayCalendar'", LinearLayout.class);
    target.linearTabRight = Utils.findRequiredViewAsType(source, R.id.linear_tab_right, "field 'linearTabRight'", LinearLayout.class);
    target.viewpagerProject = Utils.findRequiredViewAsType(source, R.id.viewpager_project, "field 'viewpagerProject'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TwoProjectHolder.ProjectViewHolder target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTopScroll = null;
    target.tabLayoutProject = null;
    target.linearOfflineCache = null;
    target.linearStudyDayCalendar = null;
    target.linearTabRight = null;
    target.viewpagerProject = null;
  }
}
