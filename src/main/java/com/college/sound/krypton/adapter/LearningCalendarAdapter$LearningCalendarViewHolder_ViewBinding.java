/*
 * Looks up the month heading text and the nested day grid of one calendar row in the given root
 * view, and stores them in the holder. Both lookups check the view type and throw when a view is
 * missing. unbind clears the two fields.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class LearningCalendarAdapter$LearningCalendarViewHolder_ViewBinding implements Unbinder {

  private LearningCalendarAdapter.LearningCalendarViewHolder target;

  public LearningCalendarAdapter$LearningCalendarViewHolder_ViewBinding(
      LearningCalendarAdapter.LearningCalendarViewHolder target, View source) {
    this.target = target;

    target.textLearningCalendarDate = Utils.findRequiredViewAsType(source, R.id.text_learning_calendar_date, "field 'textLearningCalendarDate'", TextView.class);
    target.recyclerItemCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_item_calendar, "field 'recyclerItemCalendar'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    LearningCalendarAdapter.LearningCalendarViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLearningCalendarDate = null;
    target.recyclerItemCalendar = null;
  }
}
