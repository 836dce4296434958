/*
 * Scales its first child with a pinch. dispatchTouchEvent hands every touch to a
 * ScaleGestureDetector before normal dispatch. Each scale step multiplies the running zoom, clamps
 * it between 1.0 and maxZoom, and applies it around the fingers' focus point.
 */
package com.cylavan.svwtt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose content zooms with a pinch, between 1.0 and its max zoom.
 */
public class ZoomView extends FrameLayout {
    private float maxZoom = 2.0f;
    private float zoom = 1.0f;
    private final ScaleGestureDetector detector;

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleDetector) {
                // Example: zoom 1.5 with a factor of 2 gives 3, clamped to maxZoom 2.0. With
                // maxZoom 1.0 every result is 1, which is how zoom is turned off.
                zoom = Math.max(1.0f, Math.min(zoom * scaleDetector.getScaleFactor(), maxZoom));
                // Only the first child is scaled, and the view must have one.
                View content = getChildAt(0);
                content.setPivotX(scaleDetector.getFocusX());
                content.setPivotY(scaleDetector.getFocusY());
                content.setScaleX(zoom);
                content.setScaleY(zoom);
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees each event before the children do, even when a child consumes it.
        detector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
