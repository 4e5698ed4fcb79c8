/*
 * Connects the views of a BlwsVideoPlayActivity to its fields and later disconnects them. The
 * two-argument constructor looks up each view by resource id under a given root view, checks its
 * type and stores it in the matching activity field. The one-argument constructor uses the
 * activity window's decor view as that root. unbind releases the activity and sets every one of
 * those fields back to null, and it can run only once per binding object. Construction must
 * therefore come after the activity's layout is in place, and unbind after the views are no longer
 * needed.
 */
package com.college.sound.krypton.activity.video;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.player.PolyvPlayerPlayErrorView;
import com.easefun.polyvsdk.player.PolyvPlayerPlayRouteView;
import com.easefun.polyvsdk.player.PolyvPlayerPreviewView;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.view.PolyvLoadingLayout;
import com.easefun.polyvsdk.view.PolyvTouchSpeedLayout;
import com.lihang.ShadowLayout;

public class BlwsVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind; a null value marks a binding that
   * has already been cleared.
   */
  private BlwsVideoPlayActivity target;

  /**
   * Searching from the decor view covers the whole window, so every id below must exist somewhere
   * in the activity's current content; calling this before the layout is set makes the required
   * lookups fail.
   */
  public BlwsVideoPlayActivity_ViewBinding(BlwsVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed here, so the lookups can be limited to one part of the hierarchy;
   * the activity is stored first so unbind can reach it later.
   */
  public BlwsVideoPlayActivity_ViewBinding(BlwsVideoPlayActivity target, View source) {
    this.target = target;

    // Each lookup finds the view with this id under source and casts it to the given class. If the
    // view is missing or has another type, the call throws, and the quoted field description names
    // the field in the message. One absent id therefore stops the whole binding, and the fields
    // after it stay unassigned.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", PolyvLoadingLayout.class);
    // The player views are bound with their own SDK classes rather than plain View, so a layout
    // that swaps one for a different widget fails here instead of later at use.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'videoView'", PolyvVideoView.class);
    target.lightView = Utils.findRequiredViewAsType(source, R.id.polyv_player_light_view, "field 'lightView'", PolyvPlayerLightView.class);
    target.volumeView = Utils.findRequiredViewAsType(source, R.id.polyv_player_volume_view, "field 'volumeView'", PolyvPlayerVolumeView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.polyv_player_progress_view, "field 'progressView'", PolyvPlayerProgressView.class);
    target.touchSpeedLayout = Utils.findRequiredViewAsType(source, R.id.polyv_player_touch_speed_layout, "field 'touchSpeedLayout'", PolyvTouchSpeedLayout.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.polyv_player_media_controller, "field 'mediaController'", PolyvPlayerMediaController.class);
    target.firstStartView = Utils.findRequiredViewAsType(source, R.id.polyv_player_first_start_view, "field 'firstStartView'", PolyvPlayerPreviewView.class);
    // The two flow buttons and their container are three separate required lookups, so each id
    // must be present in the layout even if the activity keeps the views hidden.
    target.flowPlayButton = Utils.findRequiredViewAsType(source, R.id.flow_play_button, "field 'flowPlayButton'", TextView.class);
    target.cancelFlowPlayButton = Utils.findRequiredViewAsType(source, R.id.cancel_flow_play_button, "field 'cancelFlowPlayButton'", TextView.class);
    target.flowPlayLayout = Utils.findRequiredViewAsType(source, R.id.flow_play_layout, "field 'flowPlayLayout'", LinearLayout.class);
    target.playErrorView = Utils.findRequiredViewAsType(source, R.id.polyv_player_play_error_view, "field 'playErrorView'", PolyvPlayerPlayErrorView.class);
    target.playRouteView = Utils.findRequiredViewAsType(source, R.id.polyv_player_play_route_view, "field 'playRouteView'", PolyvPlayerPlayRouteView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", RelativeLayout.class);
    target.recyclerInteractionStudyComments = Utils.findRequiredViewAsType(source, R.id.recycler_interaction_study_comments, "field 'recyclerInteractionStudyComments'", RecyclerView.class);
    target.editCommentsMess = Utils.findRequiredViewAsType(source, R.id.edit_comments_mess, "field 'editCommentsMess'", EditText.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.flDanmu = Utils.findRequiredViewAsType(source, R.id.fl_danmu, "field 'flDanmu'", FrameLayout.class);
    target.linearTextHaveMasteredHave = Utils.findRequiredViewAsType(source, R.id.linear_text_have_mastered_have, "field 'linearTextHaveMasteredHave'", LinearLayout.class);
    target.linearTextHaveMasteredStudy = Utils.findRequiredViewAsType(source, R.id.linear_text_have_mastered_study, "field 'linearTextHaveMasteredStudy'", LinearLayout.class);
    target.linearVideoPlayBackEnd = Utils.findRequiredViewAsType(source, R.id.linear_video_play_back_end, "field 'linearVideoPlayBackEnd'", LinearLayout.class);
    // recyclerScroll is typed as NestedScrollView, not RecyclerView, so code using the field gets
    // scroll-view methods.
    target.recyclerScroll = Utils.findRequiredViewAsType(source, R.id.recycler_scroll, "field 'recyclerScroll'", NestedScrollView.class);
    // These two fields keep their underscore names; the description strings only feed error
    // messages, so they must name the field as it stands for those messages to be useful.
    target.images_live_end_status = Utils.findRequiredViewAsType(source, R.id.images_live_end_status, "field 'images_live_end_status'", ImageView.class);
    target.text_live_end_status = Utils.findRequiredViewAsType(source, R.id.text_live_end_status, "field 'text_live_end_status'", TextView.class);
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.textVideoInteractionTitle = Utils.findRequiredViewAsType(source, R.id.text_video_interaction_title, "field 'textVideoInteractionTitle'", TextView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    target.textChatSend = Utils.findRequiredViewAsType(source, R.id.text_chat_send, "field 'textChatSend'", TextView.class);
    target.linearTopTitle = Utils.findRequiredViewAsType(source, R.id.linear_top_title, "field 'linearTopTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity.
    BlwsVideoPlayActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException with this message,
    // so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to its views; activity code that
    // touches any of these fields after unbind will see null.
    target.loadingLayout = null;
    target.videoView = null;
    target.lightView = null;
    target.volumeView = null;
    target.progressView = null;
    target.touchSpeedLayout = null;
    target.mediaController = null;
    target.firstStartView = null;
    target.flowPlayButton = null;
    target.cancelFlowPlayButton = null;
    target.flowPlayLayout = null;
    target.playErrorView = null;
    target.playRouteView = null;
    target.viewLayout = null;
    target.recyclerInteractionStudyComments = null;
    target.editCommentsMess = null;
    target.flTop = null;
    target.flDanmu = null;
    target.linearTextHaveMasteredHave = null;
    target.linearTextHaveMasteredStudy = null;
    target.linearVideoPlayBackEnd = null;
    target.recyclerScroll = null;
    target.images_live_end_status = null;
    target.text_live_end_status = null;
    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.textVideoInteractionTitle = null;
    target.mShadowLayout = null;
    target.textChatSend = null;
    target.linearTopTitle = null;
  }
}
