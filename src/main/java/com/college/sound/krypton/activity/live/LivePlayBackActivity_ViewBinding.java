/*
 * Butter Knife binder for the replay activity: the constructor looks up each required view by id
 * under a source view and assigns it, cast to its type, to the matching activity field. When only
 * the activity is given, the window's decor view is the source. unbind sets every field back to
 * null and clears the target, so a second unbind throws IllegalStateException.
 */
package com.college.sound.krypton.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.livemodule.replay.room.ReplayRoomLayout;
import com.bokecc.livemodule.replay.video.ReplayVideoView;
import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class LivePlayBackActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null state to detect a repeated call.
   */
  private LivePlayBackActivity target;

  @UiThread
  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target) {
    // Uses the decor view, which contains the content set by the activity, as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mReplayVideoView = Utils.findRequiredViewAsType(source, R.id.replay_video_view, "field 'mReplayVideoView'", ReplayVideoView.class);
    target.mReplayVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'mReplayVideoContainer'", RelativeLayout.class);
    target.mReplayRoomLayout = Utils.findRequiredViewAsType(source, R.id.replay_room_layout, "field 'mReplayRoomLayout'", ReplayRoomLayout.class);
    target.rlPcLiveTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_live_top_layout, "field 'rlPcLiveTopLayout'", RelativeLayout.class);
    target.mReplayMsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_pc_replay_msg_layout, "field 'mReplayMsgLayout'", LinearLayout.class);
    target.recyclerLivePlayBack = Utils.findRequiredViewAsType(source, R.id.recycler_live_play_back, "field 'recyclerLivePlayBack'", MyRecyclerView.class);
    target.myNestedScroll = Utils.findRequiredViewAsType(source, R.id.my_nested_scroll, "field 'myNestedScroll'", NestedScrollView.class);
    target.textVideoLiveChat = Utils.findRequiredViewAsType(source, R.id.text_video_live_chat, "field 'textVideoLiveChat'", TextView.class);
    target.imagesVideoLiveAddOne = Utils.findRequiredViewAsType(source, R.id.images_video_live_add_one, "field 'imagesVideoLiveAddOne'", ImageView.class);
    target.imagesVideoLiveAddTwo = Utils.findRequiredViewAsType(source, R.id.images_video_live_add_two, "field 'imagesVideoLiveAddTwo'", ImageView.class);
    target.imagesVideoLiveAddFloor = Utils.findRequiredViewAsType(source, R.id.images_video_live_add_floor, "field 'imagesVideoLiveAddFloor'", ImageView.class);
    target.linearVideoLiveBottomOne = Utils.findRequiredViewAsType(source, R.id.linear_video_live_bottom_one, "field 'linearVideoLiveBottomOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later line failed, another unbind call would still
    // throw.
    this.target = null;

    target.mReplayVideoView = null;
    target.mReplayVideoContainer = null;
    target.mReplayRoomLayout = null;
    target.rlPcLiveTopLayout = null;
    target.mReplayMsgLayout = null;
    target.recyclerLivePlayBack = null;
    target.myNestedScroll = null;
    target.textVideoLiveChat = null;
    target.imagesVideoLiveAddOne = null;
    target.imagesVideoLiveAddTwo = null;
    target.imagesVideoLiveAddFloor = null;
    target.linearVideoLiveBottomOne = null;
  }
}
