/*
 * Connects the home view holder to its layout: the constructor finds each required view in
 * `source` by resource id, casts it to the declared widget type and stores it in the matching
 * field of `target`, and `unbind` later clears those same fields. Construction has to come before
 * any use of the fields, and `unbind` may run only once.
 */
package com.college.sound.krypton.fragment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.youth.banner.Banner;

/**
 * Pairs one `MainHomeViewHolder` with one inflated view tree, and keeps the holder only until
 * `unbind` runs.
 */
public class MainHomeHolder$MainHomeViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first `unbind`; `unbind` treats null as "already
   * cleared".
   */
  private MainHomeHolder.MainHomeViewHolder target;

  /**
   * Butter Knife's `findRequiredViewAsType` fails at once when an id is absent from `source` or
   * has another widget type. A layout that lacks any of these twelve ids therefore fails here
   * rather than later with a null field.
   */
  public MainHomeHolder$MainHomeViewHolder_ViewBinding(MainHomeHolder.MainHomeViewHolder target,
      View source) {
    this.target = target;

    target.text_main_home_title = Utils.findRequiredViewAsType(source, R.id.text_main_home_title, "field 'text_main_home_title'", TextView.class);
    target.linearHowAttendClasses = Utils.findRequiredViewAsType(source, R.id.linear_how_attend_classes, "field 'linearHowAttendClasses'", LinearLayout.class);
    target.bannerMainHome = Utils.findRequiredViewAsType(source, R.id.banner_main_home, "field 'bannerMainHome'", Banner.class);
    target.recyclerPublicClass = Utils.findRequiredViewAsType(source, R.id.recycler_public_class, "field 'recyclerPublicClass'", MyRecyclerView.class);
    target.linearLookAllSystemCourse = Utils.findRequiredViewAsType(source, R.id.linear_look_all_system_course, "field 'linearLookAllSystemCourse'", LinearLayout.class);
    target.recyclerSystemCourse = Utils.findRequiredViewAsType(source, R.id.recycler_system_course, "field 'recyclerSystemCourse'", MyRecyclerView.class);
    target.linearLookAllSmallLesson = Utils.findRequiredViewAsType(source, R.id.linear_look_all_small_lesson, "field 'linearLookAllSmallLesson'", LinearLayout.class);
    target.recyclerSmallLesson = Utils.findRequiredViewAsType(source, R.id.recycler_small_lesson, "field 'recyclerSmallLesson'", MyRecyclerView.class);
    target.springMainHome = Utils.findRequiredViewAsType(source, R.id.spring_main_home, "field 'springMainHome'", SpringView.class);
    target.linear_top_public_class = Utils.findRequiredViewAsType(source, R.id.linear_top_public_class, "field 'linear_top_public_class'", LinearLayout.class);
    target.linear_no_system_course = Utils.findRequiredViewAsType(source, R.id.linear_no_system_course, "field 'linear_no_system_course'", LinearLayout.class);
    target.linear_no_small_lesson = Utils.findRequiredViewAsType(source, R.id.linear_no_small_lesson, "field 'linear_no_small_lesson'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local so the field can be cleared first while the views are still
    // reached through the local.
    MainHomeHolder.MainHomeViewHolder target = this.target;
    // A second `unbind` call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_main_home_title = null;
    target.linearHowAttendClasses = null;
    target.bannerMainHome = null;
    target.recyclerPublicClass = null;
    target.linearLookAllSystemCourse = null;
    target.recyclerSystemCourse = null;
    target.linearLookAllSmallLesson = null;
    target.recyclerSmallLesson = null;
    target.springMainHome = null;
    target.linear_top_public_class = null;
    target.linear_no_system_course = null;
    target.linear_no_small_lesson = null;
  }
}
