/*
 * One busy flag gates callFresh and callLoadMore, so no second refresh or load starts until
 * onFinishFreshAndLoad clears it.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for the SpringView library (not served here): a vertical layout around one content
 * view. Pulling down when the content is at its top calls onRefresh, pulling up at its bottom calls
 * onLoadmore; the header or footer shows until onFinishFreshAndLoad.
 */
public class SpringView extends LinearLayout {
    public enum Type { OVERLAP, FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private OnFreshListener listener;
    private View header;
    private View footer;
    private float downY;
    private boolean busy;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /**
     * The type is ignored; SpringView uses it to choose whether the header overlaps the content or
     * moves with it.
     */
    public void setType(Type type) {
    }

    public void setHeader(View header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooter(View footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Pull down: the header shows and the listener refreshes. */
    public void callFresh() {
        if (listener != null && !busy) {
            busy = true;
            if (header != null) {
                header.setVisibility(VISIBLE);
            }
            listener.onRefresh();
        }
    }

    /** Pull up: the footer shows and the listener loads more. */
    public void callLoadMore() {
        if (listener != null && !busy) {
            busy = true;
            if (footer != null) {
                footer.setVisibility(VISIBLE);
            }
            listener.onLoadmore();
        }
    }

    public boolean isLoading() {
        return busy;
    }

    public void onFinishFreshAndLoad() {
        busy = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = content();
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            return content != null && ((dy > slop && !content.canScrollVertically(-1)) || (dy < -slop && !content.canScrollVertically(1)));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A release fires at once, with no pull distance required as in SpringView.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (ev.getY() > downY) {
                callFresh();
            } else {
                callLoadMore();
            }
        }
        return true;
    }
}
