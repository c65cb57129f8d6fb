/** Stand-in for the gauge base class of speedviewlib: a plain view that draws an arc for the speed. */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the gauge base class of the speedviewlib library (not served here): a plain view
 * that keeps a speed between a minimum and a maximum plus the gauge colours, and draws an arc for
 * it. Only the members the app calls.
 */
public class Gauge extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed = 0f;
    protected int speedometerColor = 0xFF2196F3;
    protected int speedometerColorDefault = 0xFFBDBDBD;
    protected int speedTextColor = 0xFF000000;

    public Gauge(Context context, AttributeSet attrs) {
        // None of the gauge's XML attributes are read here, so range and colours keep the field
        // defaults; speedviewlib's gauges read their sv_ attributes from attrs.
        super(context, attrs);
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getSpeed() {
        return speed;
    }

    /** Moves the gauge to the given speed, kept inside min..max; the stand-in does not animate. */
    public void speedTo(float target, long moveDuration) {
        // moveDuration is ignored and the speed jumps at once, where speedviewlib animates the
        // move over that many milliseconds.
        speed = Math.max(minSpeed, Math.min(maxSpeed, target));
        invalidate();
    }

    public void setSpeedometerColor(int color) {
        speedometerColor = color;
        invalidate();
    }

    public void setSpeedTextColor(int color) {
        speedTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
        arc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(speedometerColorDefault);
        canvas.drawArc(arc, 135f, 270f, false, paint);
        paint.setColor(speedometerColor);
        canvas.drawArc(arc, 135f, 270f * (speed - minSpeed) / (maxSpeed - minSpeed), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(speedTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(stroke * 2f);
        canvas.drawText(String.format("%.1f", speed), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
