/*
 * Draws a progress ring as a full pale track with an arc on top. The arc starts at twelve o'clock
 * and sweeps clockwise in proportion to progress. setProgress clamps the value and asks for a
 * redraw, and onDraw rebuilds the oval from the view's current size on every draw.
 */
package com.college.sound.krypton.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a progress of 0 to 100.
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 density-independent pixels turned into real pixels, so a screen density
        // of 2.5 gives a 10 px stroke for both paints.
        float width = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#E6E8FF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#6578FF"));
    }

    public void setProgress(int progress) {
        // Clamping keeps the sweep between 0 and a full circle: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the view.
        float inset = progressPaint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // -90 degrees is the top of the circle. Progress 25 sweeps 360f * 25 / 100 = 90 degrees, a
        // quarter ring, and the float literal stops the division from truncating.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progressPaint);
    }
}
