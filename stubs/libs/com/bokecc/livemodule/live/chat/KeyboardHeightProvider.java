package com.bokecc.livemodule.live.chat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CC's live module keyboard watcher (CC's module is not published): the part of the
 * window the keyboard covers, handed to the observers when it changes.
 */
public class KeyboardHeightProvider {
    private final Activity activity;
    private final List<KeyboardHeightObserver> observers = new ArrayList<>();
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int lastHeight;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        if (layoutListener != null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = Math.max(0, root.getHeight() - visible.bottom);
            if (height != lastHeight) {
                lastHeight = height;
                for (KeyboardHeightObserver observer : new ArrayList<>(observers)) {
                    observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void addKeyboardHeightObserver(KeyboardHeightObserver observer) {
        observers.add(observer);
    }

    public void clearObserver() {
        observers.clear();
    }

    public void close() {
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }
}
