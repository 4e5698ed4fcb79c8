package com.bigkoo.alertview;

/** Stand-in for Android-AlertView's item listener (the library is not served here). */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
