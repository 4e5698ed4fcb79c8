/*
 * Looks up the seven views of a ManagementViewHolder inside a source view by resource id and
 * stores each one in the matching holder field. unbind later sets those fields back to null. All
 * lookups run in the constructor, so creating this object fails at the first id that is missing or
 * whose view has the wrong type. Each binding may be unbound only once.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class ProtocolManagementHolder$ManagementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private ProtocolManagementHolder.ManagementViewHolder target;

  public ProtocolManagementHolder$ManagementViewHolder_ViewBinding(
      ProtocolManagementHolder.ManagementViewHolder target, View source) {
    this.target = target;

    // The quoted string names the target field, so a failed lookup reports which field could not
    // be bound.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    // The list view must be a MyRecyclerView, because ProtocolManagementHolder gives it a layout
    // manager and an adapter.
    target.recyclerProtocolManage = Utils.findRequiredViewAsType(source, R.id.recycler_protocol_manage, "field 'recyclerProtocolManage'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProtocolManagementHolder.ManagementViewHolder target = this.target;
    // A second call throws here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.recyclerProtocolManage = null;
  }
}
