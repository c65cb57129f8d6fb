/** Stand-in for the pointer gauge of speedviewlib: the base gauge plus a dot in the middle. */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Stand-in for the speedviewlib pointer gauge (not served here): the base gauge plus the colours
 * of its centre and start, drawn as a dot in the middle. Only the members the app calls.
 */
public class PointerSpeedometer extends Gauge {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int speedometerColorCenter = 0xFFFFFFFF;
    private int speedometerColorStart = 0xFF2196F3;

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeedometerColorDefault(int color) {
        speedometerColorDefault = color;
        invalidate();
    }

    public void setSpeedometerColorCenter(int color) {
        speedometerColorCenter = color;
        invalidate();
    }

    public void setSpeedometerColorStart(int color) {
        speedometerColorStart = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 16f;
        centerPaint.setColor(speedometerColorStart);
        canvas.drawCircle(getWidth() / 2f, getHeight() * 0.7f, radius * 1.4f, centerPaint);
        centerPaint.setColor(speedometerColorCenter);
        canvas.drawCircle(getWidth() / 2f, getHeight() * 0.7f, radius, centerPaint);
    }
}
