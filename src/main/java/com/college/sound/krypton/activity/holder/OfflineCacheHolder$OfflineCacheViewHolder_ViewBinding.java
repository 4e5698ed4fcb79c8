/*
 * Binds the nine views of OfflineCacheHolder.OfflineCacheViewHolder, including the MyRecyclerView
 * list and the two bottom bars, from the source view, and clears them on unbind.
 * OfflineCacheHolder.initData creates that holder, and so runs this constructor, before it
 * configures any of these views.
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

public class OfflineCacheHolder$OfflineCacheViewHolder_ViewBinding implements Unbinder {
  private OfflineCacheHolder.OfflineCacheViewHolder target;

  public OfflineCacheHolder$OfflineCacheViewHolder_ViewBinding(
      OfflineCacheHolder.OfflineCacheViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws
    // IllegalStateException with the field description. The screen layout must therefore provide
    // all nine ids, including both text_offline_cache_bottom and text_offline_cache_delete, even
    // though only one of them is visible at a time.
    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.recyclerOfflineCache = Utils.findRequiredViewAsType(source, R.id.recycler_offline_cache, "field 'recyclerOfflineCache'", MyRecyclerView.class);
    target.textOfflineCacheBottom = Utils.findRequiredViewAsType(source, R.id.text_offline_cache_bottom, "field 'textOfflineCacheBottom'", TextView.class);
    target.textOfflineCacheDelete = Utils.findRequiredViewAsType(source, R.id.text_offline_cache_delete, "field 'textOfflineCacheDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineCacheHolder.OfflineCacheViewHolder target = this.target;
    // A repeated unbind throws because target is nulled before the fields. The fields are then
    // nulled so the holder stops pointing at the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.recyclerOfflineCache = null;
    target.textOfflineCacheBottom = null;
    target.textOfflineCacheDelete = null;
  }
}
