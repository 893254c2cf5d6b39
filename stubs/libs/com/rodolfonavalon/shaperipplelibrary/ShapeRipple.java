// Stand-in for the ShapeRipple library, which no registry serves: a View that, while shown, draws
// rippleCount shapes growing from its centre over rippleDuration, in the set colour and stroke
// width. Only the members that the app calls.
package com.rodolfonavalon.shaperipplelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.rodolfonavalon.shaperipplelibrary.model.Circle;

public class ShapeRipple extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Circle rippleShape = new Circle();
    private int rippleColor = 0xFFFFFFFF;
    private int rippleDuration = 1500;
    private int rippleCount = 3;

    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setRippleShape(Circle shape) {
        rippleShape = shape;
    }

    public void setRippleStrokeWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setRippleDuration(int millis) {
        rippleDuration = millis;
    }

    public void setRippleCount(int count) {
        rippleCount = count;
    }

    public void setRippleColor(int color) {
        rippleColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < rippleCount; i++) {
            // each ripple starts a fraction of the duration after the one before, and fades as it grows
            float progress = ((now + (long) rippleDuration * i / rippleCount) % rippleDuration) / (float) rippleDuration;
            paint.setColor(rippleColor);
            paint.setAlpha((int) (Color.alpha(rippleColor) * (1 - progress)));
            rippleShape.onDraw(canvas, getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        postInvalidateOnAnimation();
    }
}
