/*
 * Binds the two TextView fields of a ProjectCutItemAdapter.ProjectCutItemViewHolder to views found
 * in its item view, and unbind sets them back to null. The constructor has to run before the
 * holder's fields are read, and unbind works only once.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class ProjectCutItemAdapter$ProjectCutItemViewHolder_ViewBinding implements Unbinder {
  private ProjectCutItemAdapter.ProjectCutItemViewHolder target;

  @UiThread
  public ProjectCutItemAdapter$ProjectCutItemViewHolder_ViewBinding(ProjectCutItemAdapter.ProjectCutItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView; the quoted field name goes into that error message.
    target.textProjectCutTips = Utils.findRequiredViewAsType(source, R.id.text_project_cut_tips, "field 'textProjectCutTips'", TextView.class);
    target.textProjectCutStatus = Utils.findRequiredViewAsType(source, R.id.text_project_cut_status, "field 'textProjectCutStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectCutItemAdapter.ProjectCutItemViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProjectCutTips = null;
    target.textProjectCutStatus = null;
  }
}
