/*
 * Registers itself as a global layout listener on the root view when constructed. On each layout
 * pass it measures how much of the root view's height the visible window frame leaves out. A
 * boolean remembers the last state, so listeners hear only the changes and not every layout, and
 * they are called in the order they were added.
 */
package com.college.sound.krypton.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the keyboard opens (with its height) and closes, from the height the
 * window no longer shows.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        // Listening starts in the constructor, so layout changes before any listener is added
        // update the state without telling anyone.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visible);
        // For example, a root height of 1920 with a visible frame from 0 to 1100 gives 820, which
        // is reported as a keyboard of 820 px.
        int heightDiff = activityRootView.getRootView().getHeight() - (visible.bottom - visible.top);
        // The 100 px threshold tells a keyboard apart from small insets; a difference of exactly
        // 100 changes neither state.
        if (!isSoftKeyboardOpened && heightDiff > 100) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < 100) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
