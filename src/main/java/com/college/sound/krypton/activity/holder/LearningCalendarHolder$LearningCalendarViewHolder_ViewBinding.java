/*
 * Binds the eight view fields of a LearningCalendarViewHolder to views found by id under a given
 * root view, and later releases them. The constructor fills every field at once. unbind clears
 * them and can run only once per binding.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class LearningCalendarHolder$LearningCalendarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared. It is null once unbind has run.
   */
  private LearningCalendarHolder.LearningCalendarViewHolder target;

  public LearningCalendarHolder$LearningCalendarViewHolder_ViewBinding(LearningCalendarHolder.LearningCalendarViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if source has no view with this id or the view is not of
    // the given class. The quoted field name only labels that error message.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textLearnDayNum = Utils.findRequiredViewAsType(source, R.id.text_learn_day_num, "field 'textLearnDayNum'", TextView.class);
    target.linearCalendarTop = Utils.findRequiredViewAsType(source, R.id.linear_calendar_top, "field 'linearCalendarTop'", LinearLayout.class);
    target.recyclerCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_calendar, "field 'recyclerCalendar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearningCalendarHolder.LearningCalendarViewHolder target = this.target;
    // A second unbind call lands here, because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing fields, so afterwards it keeps no link
    // to the holder or its views.
    this.target = null;

    // Each field is set to null so the holder stops referencing the views it was given.
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.linearMainTitleRight = null;
    target.textLearnDayNum = null;
    target.linearCalendarTop = null;
    target.recyclerCalendar = null;
  }
}
