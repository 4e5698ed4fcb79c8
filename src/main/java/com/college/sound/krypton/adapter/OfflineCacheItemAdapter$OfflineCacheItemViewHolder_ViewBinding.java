/*
 * Binds the date text and the nested MyRecyclerView of a top-level offline cache row into
 * OfflineCacheItemViewHolder, and drops both references on unbind.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class OfflineCacheItemAdapter$OfflineCacheItemViewHolder_ViewBinding implements Unbinder {
  private OfflineCacheItemAdapter.OfflineCacheItemViewHolder target;

  public OfflineCacheItemAdapter$OfflineCacheItemViewHolder_ViewBinding(
      OfflineCacheItemAdapter.OfflineCacheItemViewHolder target, View source) {
    this.target = target;

    target.textOfflineCacheTopDate = Utils.findRequiredViewAsType(source, R.id.text_offline_cache_top_date, "field 'textOfflineCacheTopDate'", TextView.class);
    // The nested list must be a MyRecyclerView in the row layout; any other view type under this
    // id makes the lookup throw IllegalStateException.
    target.recyclerOfflineCache = Utils.findRequiredViewAsType(source, R.id.recycler_offline_cache, "field 'recyclerOfflineCache'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineCacheItemAdapter.OfflineCacheItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind may run only once; a second call throws because target is already null.
    this.target = null;

    target.textOfflineCacheTopDate = null;
    target.recyclerOfflineCache = null;
  }
}
