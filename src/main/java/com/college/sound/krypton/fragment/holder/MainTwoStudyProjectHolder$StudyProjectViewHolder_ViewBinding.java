/*
 * ButterKnife view binding for StudyProjectViewHolder: the constructor resolves each of the page's
 * twenty-four views by id in the source view and writes it into the matching target field, and
 * unbind nulls the same fields. Every lookup is required, so the layout must contain each id with
 * a compatible view type or construction fails. The binding holds its target only between
 * construction and unbind, and unbind may run once.
 */
package com.college.sound.krypton.fragment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.college.sound.krypton.utils.MyNestedScrollView;
import com.college.sound.krypton.view.CircularProgressView;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class MainTwoStudyProjectHolder$StudyProjectViewHolder_ViewBinding implements Unbinder {
  private MainTwoStudyProjectHolder.StudyProjectViewHolder target;

  /**
   * ButterKnife.bind in the StudyProjectViewHolder constructor creates this binding; source is the
   * holder's root view, so every id below is searched among it and its descendants.
   */
  public MainTwoStudyProjectHolder$StudyProjectViewHolder_ViewBinding(
      MainTwoStudyProjectHolder.StudyProjectViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view is not of the requested class; the quoted string is used only for
    // that message.
    target.textStudyProjectTitle = Utils.findRequiredViewAsType(source, R.id.text_study_project_title, "field 'textStudyProjectTitle'", TextView.class);
    target.textStudyProjectCut = Utils.findRequiredViewAsType(source, R.id.text_study_project_cut, "field 'textStudyProjectCut'", TextView.class);
    target.linearPsContent = Utils.findRequiredViewAsType(source, R.id.linear_ps_content, "field 'linearPsContent'", LinearLayout.class);
    target.textStudyProjectDate = Utils.findRequiredViewAsType(source, R.id.text_study_project_date, "field 'textStudyProjectDate'", TextView.class);
    target.recyclerStudyProjectHead = Utils.findRequiredViewAsType(source, R.id.recycler_study_project_head, "field 'recyclerStudyProjectHead'", MyRecyclerView.class);
    target.progressStudyProject = Utils.findRequiredViewAsType(source, R.id.progress_study_project, "field 'progressStudyProject'", CircularProgressView.class);
    target.textProgressStudyProjectNum = Utils.findRequiredViewAsType(source, R.id.text_progress_study_project_num, "field 'textProgressStudyProjectNum'", TextView.class);
    target.imagesCopyTeacherWx = Utils.findRequiredViewAsType(source, R.id.images_copy_teacher_wx, "field 'imagesCopyTeacherWx'", ImageView.class);
    target.linearNoHaveStart = Utils.findRequiredViewAsType(source, R.id.linear_no_have_start, "field 'linearNoHaveStart'", LinearLayout.class);
    // This field is typed as plain View, so the uncast lookup is used; it still throws when the id
    // is absent.
    target.viewBookLiveBroadcastTips = Utils.findRequiredView(source, R.id.view_book_live_broadcast_tips, "field 'viewBookLiveBroadcastTips'");
    target.linearBookLiveBroadcast = Utils.findRequiredViewAsType(source, R.id.linear_book_live_broadcast, "field 'linearBookLiveBroadcast'", LinearLayout.class);
    target.recyclerStudyProjectLive = Utils.findRequiredViewAsType(source, R.id.recycler_study_project_live, "field 'recyclerStudyProjectLive'", MyRecyclerView.class);
    target.linearMyTaskProjectLive = Utils.findRequiredViewAsType(source, R.id.linear_my_task_project_live, "field 'linearMyTaskProjectLive'", LinearLayout.class);
    target.textProjectTimetableTips = Utils.findRequiredViewAsType(source, R.id.text_project_timetable_tips, "field 'textProjectTimetableTips'", TextView.class);
    target.recyclerStudyProjectList = Utils.findRequiredViewAsType(source, R.id.recycler_study_project_list, "field 'recyclerStudyProjectList'", MyRecyclerView.class);
    target.textProjectTipsDate = Utils.findRequiredViewAsType(source, R.id.text_project_tips_date, "field 'textProjectTipsDate'", TextView.class);
    target.textProjectTipsContentDate = Utils.findRequiredViewAsType(source, R.id.text_project_tips_content_date, "field 'textProjectTipsContentDate'", TextView.class);
    target.imagesProjectCopyWxNew = Utils.findRequiredViewAsType(source, R.id.images_project_copy_wx_new, "field 'imagesProjectCopyWxNew'", ImageView.class);
    target.linearBottomProjectTips = Utils.findRequiredViewAsType(source, R.id.linear_bottom_project_tips, "field 'linearBottomProjectTips'", LinearLayout.class);
    target.linearMainProjectTableHaveDate = Utils.findRequiredViewAsType(source, R.id.linear_main_project_table_have_date, "field 'linearMainProjectTableHaveDate'", LinearLayout.class);
    target.textSelectTips = Utils.findRequiredViewAsType(source, R.id.text_select_tips, "field 'textSelectTips'", TextView.class);
    target.linearMainProjectTableHaveNoDate = Utils.findRequiredViewAsType(source, R.id.linear_main_project_table_have_no_date, "field 'linearMainProjectTableHaveNoDate'", LinearLayout.class);
    // MainTwoStudyProjectHolder installs its scroll forwarding on the nested scroll view bound
    // here, so this id must be present for initData to work.
    target.myNestedScroll = Utils.findRequiredViewAsType(source, R.id.my_nested_scroll, "field 'myNestedScroll'", MyNestedScrollView.class);
    target.shadowLayout_project_tips = Utils.findRequiredViewAsType(source, R.id.shadowLayout_project_tips, "field 'shadowLayout_project_tips'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoStudyProjectHolder.StudyProjectViewHolder target = this.target;
    // Reading and clearing this.target before touching the fields makes a repeated call fail fast
    // instead of nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the view tree, so the holder must not
    // touch these views after unbind.
    target.textStudyProjectTitle = null;
    target.textStudyProjectCut = null;
    target.linearPsContent = null;
    target.textStudyProjectDate = null;
    target.recyclerStudyProjectHead = null;
    target.progressStudyProject = null;
    target.textProgressStudyProjectNum = null;
    target.imagesCopyTeacherWx = null;
    target.linearNoHaveStart = null;
    target.viewBookLiveBroadcastTips = null;
    target.linearBookLiveBroadcast = null;
    target.recyclerStudyProjectLive = null;
    target.linearMyTaskProjectLive = null;
    target.textProjectTimetableTips = null;
    target.recyclerStudyProjectList = null;
    target.textProjectTipsDate = null;
    target.textProjectTipsContentDate = null;
    target.imagesProjectCopyWxNew = null;
    target.linearBottomProjectTips = null;
    target.linearMainProjectTableHaveDate = null;
    target.textSelectTips = null;
    target.linearMainProjectTableHaveNoDate = null;
    target.myNestedScroll = null;
    target.shadowLayout_project_tips = null;
  }
}
