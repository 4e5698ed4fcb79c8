/*
 * Looks up the day number text and the status icon of one calendar day cell in the given root view
 * and stores them in the holder. Both lookups check the view type: the icon is expected to be an
 * ImageView. unbind clears both fields.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class ItemDayLearningAdapter$ItemDayLearningViewHolder_ViewBinding implements Unbinder {

  private ItemDayLearningAdapter.ItemDayLearningViewHolder target;

  public ItemDayLearningAdapter$ItemDayLearningViewHolder_ViewBinding(
      ItemDayLearningAdapter.ItemDayLearningViewHolder target, View source) {
    this.target = target;

    target.textDayLearningNum = Utils.findRequiredViewAsType(source, R.id.text_day_learning_num, "field 'textDayLearningNum'", TextView.class);
    target.textLearningCalendarWait = Utils.findRequiredViewAsType(source, R.id.text_learning_calendar_wait, "field 'textLearningCalendarWait'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemDayLearningAdapter.ItemDayLearningViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDayLearningNum = null;
    target.textLearningCalendarWait = null;
  }
}
