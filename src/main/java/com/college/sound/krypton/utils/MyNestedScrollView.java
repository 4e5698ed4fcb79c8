/*
 * A NestedScrollView that reports each vertical scroll position to an optional listener. It stops
 * intercepting a touch once the finger has moved sideways more than the touch slop, so children
 * that scroll horizontally keep the gesture. The start point saved on ACTION_DOWN is compared with
 * the current point on each ACTION_MOVE.
 */
package com.college.sound.krypton.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    private int downX;
    private int downY;
    /**
     * Set in every constructor from the device's scaled touch slop, in pixels.
     */
    private int mTouchSlop;
    private int moveX;
    private int moveY;
    private OnScrollListener onScrollListener;

    public MyNestedScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Returns the default value but makes the protected View method public, so other classes can
     * read the content height.
     */
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /**
     * top is the new vertical scroll offset passed on as scrollY.
     */
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (this.onScrollListener != null) {
            this.onScrollListener.onScroll(top);
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = (int) motionEvent.getRawX();
                this.downY = (int) motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                this.moveY = (int) motionEvent.getRawY();
                this.moveX = (int) motionEvent.getRawX();
                // 横向滑动超过阈值时不拦截，交给子视图处理
                if (Math.abs(this.moveX - this.downX) > this.mTouchSlop) {
                    return false;
                }
                break;
        }
        // Within the slop, and for other actions, the NestedScrollView default decides.
        return super.onInterceptTouchEvent(motionEvent);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
