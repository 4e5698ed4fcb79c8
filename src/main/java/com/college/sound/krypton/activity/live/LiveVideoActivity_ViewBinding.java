/*
 * Binds the views of LiveVideoActivity's layout to the activity's fields and later releases them.
 * The constructor resolves each view id under a root view, checks its type, and stores the view
 * straight into the activity's fields, so it must run after the layout is set. unbind() clears
 * those same fields and works only once; the held target reference is what records whether binding
 * is still active. The two methods must cover the same set of fields, so a field added to one
 * needs a matching line in the other.
 */
package com.college.sound.krypton.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.live.video.LiveVideoView;
import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class LiveVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value means the bindings are already
     * cleared.
     */
    private LiveVideoActivity target;

    /**
     * Uses the window's decor view as the root, so every lookup searches the activity's whole view
     * hierarchy.
     */
    public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so the same bindings can run against any view that contains these
     * ids.
     */
    public LiveVideoActivity_ViewBinding(LiveVideoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has the wrong type, and
        // the quoted text names the field in that error, so a layout change fails at bind time
        // instead of on first use.
        target.mLiveVideoView = Utils.findRequiredViewAsType(source, R.id.live_video_view, "field 'mLiveVideoView'", LiveVideoView.class);
        target.mLiveVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'mLiveVideoContainer'", RelativeLayout.class);
        target.videoRoot = Utils.findRequiredViewAsType(source, R.id.video_root, "field 'videoRoot'", RelativeLayout.class);
        target.rlPcLiveTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_pc_live_top_layout, "field 'rlPcLiveTopLayout'", RelativeLayout.class);
        target.mLiveRoomLayout = Utils.findRequiredViewAsType(source, R.id.live_room_layout, "field 'mLiveRoomLayout'", LiveRoomLayout.class);
        target.ivNoStream = Utils.findRequiredViewAsType(source, R.id.iv_no_stream, "field 'ivNoStream'", ImageView.class);
        target.mNoStreamText = Utils.findRequiredViewAsType(source, R.id.tv_no_stream, "field 'mNoStreamText'", TextView.class);
        target.mCountDownTimeText = Utils.findRequiredViewAsType(source, R.id.id_count_down_time, "field 'mCountDownTimeText'", TextView.class);
        target.mNoStreamRoot = Utils.findRequiredViewAsType(source, R.id.no_stream_root, "field 'mNoStreamRoot'", RelativeLayout.class);
        target.relativeBottomEditChat = Utils.findRequiredViewAsType(source, R.id.relative_bottom_edit_chat, "field 'relativeBottomEditChat'", RelativeLayout.class);
        target.recyclerChatListRecord = Utils.findRequiredViewAsType(source, R.id.recycler_chat_list_record, "field 'recyclerChatListRecord'", MyRecyclerView.class);
        target.textVideoLiveChat = Utils.findRequiredViewAsType(source, R.id.text_video_live_chat, "field 'textVideoLiveChat'", TextView.class);
        target.imagesVideoLiveAddOne = Utils.findRequiredViewAsType(source, R.id.images_video_live_add_one, "field 'imagesVideoLiveAddOne'", ImageView.class);
        target.imagesVideoLiveAddTwo = Utils.findRequiredViewAsType(source, R.id.images_video_live_add_two, "field 'imagesVideoLiveAddTwo'", ImageView.class);
        target.imagesVideoLiveAddFloor = Utils.findRequiredViewAsType(source, R.id.images_video_live_add_floor, "field 'imagesVideoLiveAddFloor'", ImageView.class);
        target.linearVideoLiveBottomOne = Utils.findRequiredViewAsType(source, R.id.linear_video_live_bottom_one, "field 'linearVideoLiveBottomOne'", LinearLayout.class);
        target.editLiveVideoChatContent = Utils.findRequiredViewAsType(source, R.id.edit_live_video_chat_content, "field 'editLiveVideoChatContent'", EditText.class);
        target.textVideoLiveChatSend = Utils.findRequiredViewAsType(source, R.id.text_video_live_chat_send, "field 'textVideoLiveChatSend'", TextView.class);
        target.linearVideoLiveBottomTwo = Utils.findRequiredViewAsType(source, R.id.linear_video_live_bottom_two, "field 'linearVideoLiveBottomTwo'", LinearLayout.class);
        target.recyclerScroll = Utils.findRequiredViewAsType(source, R.id.recycler_scroll, "field 'recyclerScroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so it can still be reached after the field is
        // nulled.
        LiveVideoActivity target = this.target;
        // A second call finds the target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so they can be
        // collected once nothing else points to them.
        target.mLiveVideoView = null;
        target.mLiveVideoContainer = null;
        target.videoRoot = null;
        target.rlPcLiveTopLayout = null;
        target.mLiveRoomLayout = null;
        target.ivNoStream = null;
        target.mNoStreamText = null;
        target.mCountDownTimeText = null;
        target.mNoStreamRoot = null;
        target.relativeBottomEditChat = null;
        target.recyclerChatListRecord = null;
        target.textVideoLiveChat = null;
        target.imagesVideoLiveAddOne = null;
        target.imagesVideoLiveAddTwo = null;
        target.imagesVideoLiveAddFloor = null;
        target.linearVideoLiveBottomOne = null;
        target.editLiveVideoChatContent = null;
        target.textVideoLiveChatSend = null;
        target.linearVideoLiveBottomTwo = null;
        target.recyclerScroll = null;
    }
}
