/*
 * Holds the bindings between the ten views of the my-center layout and the fields of
 * MainThreeMyHolder.MyCenterViewHolder. The constructor looks up each view by id under the source
 * view and stores it in the target, and unbind clears the same fields. The two calls must run in
 * that order, and unbind can run only once per binding object.
 */
package com.college.sound.krypton.fragment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MainThreeMyHolder$MyCenterViewHolder_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled here; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private MainThreeMyHolder.MyCenterViewHolder target;

  public MainThreeMyHolder$MyCenterViewHolder_ViewBinding(
      MainThreeMyHolder.MyCenterViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong type fails at once with an exception naming the field, so a layout without any of
    // these ids cannot be bound.
    target.linearMySet = Utils.findRequiredViewAsType(source, R.id.linear_my_set, "field 'linearMySet'", LinearLayout.class);
    target.textMainMyName = Utils.findRequiredViewAsType(source, R.id.text_main_my_name, "field 'textMainMyName'", TextView.class);
    target.textMainMyType = Utils.findRequiredViewAsType(source, R.id.text_main_my_type, "field 'textMainMyType'", TextView.class);
    target.simpleMainMyHead = Utils.findRequiredViewAsType(source, R.id.simple_main_my_head, "field 'simpleMainMyHead'", SimpleDraweeView.class);
    target.linearMainMyOrder = Utils.findRequiredViewAsType(source, R.id.linear_main_my_order, "field 'linearMainMyOrder'", LinearLayout.class);
    target.linearMainMyOfflineManagement = Utils.findRequiredViewAsType(source, R.id.linear_main_my_offline_management, "field 'linearMainMyOfflineManagement'", LinearLayout.class);
    target.linearMainMyProtocolManagement = Utils.findRequiredViewAsType(source, R.id.linear_main_my_protocol_management, "field 'linearMainMyProtocolManagement'", LinearLayout.class);
    target.relativeMainMyMessage = Utils.findRequiredViewAsType(source, R.id.relative_main_my_message, "field 'relativeMainMyMessage'", RelativeLayout.class);
    target.relativeMainMyAbout = Utils.findRequiredViewAsType(source, R.id.relative_main_my_about, "field 'relativeMainMyAbout'", RelativeLayout.class);
    target.relativeMainMyInfo = Utils.findRequiredViewAsType(source, R.id.relative_main_my_info, "field 'relativeMainMyInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainThreeMyHolder.MyCenterViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearMySet = null;
    target.textMainMyName = null;
    target.textMainMyType = null;
    target.simpleMainMyHead = null;
    target.linearMainMyOrder = null;
    target.linearMainMyOfflineManagement = null;
    target.linearMainMyProtocolManagement = null;
    target.relativeMainMyMessage = null;
    target.relativeMainMyAbout = null;
    target.relativeMainMyInfo = null;
  }
}
