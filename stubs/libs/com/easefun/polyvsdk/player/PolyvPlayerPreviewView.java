package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's first-frame preview with a start button (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvPlayerPreviewView extends FrameLayout {
    public PolyvPlayerPreviewView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public interface Callback {
        void onClickStart();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
        setOnClickListener(v -> {
            hide();
            this.callback.onClickStart();
        });
    }

    public void show(String vid) {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
