/*
 * Turns touch events on a view into pinch-zoom, tap, double-tap and long-press calls on an
 * optional GestureCallback. Every event goes to the scale detector, and it reaches the gesture
 * detector only while no pinch is in progress, so a zoom is not also read as a tap.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class TouchZoomListener implements View.OnTouchListener {

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public GestureCallback callback;

    public TouchZoomListener(Context context) {
        // Field initializers run before this constructor body, although the fields are declared
        // below it, so both detectors get non-null listeners.
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener );
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Taps and presses are only evaluated while no pinch is in progress
        if(!scaleDetector.isInProgress()){
            gestureDetector.onTouchEvent(event);
        }
        // Returning true consumes each event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener(){
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning true makes the next factor relative to this event. For example, 1.1 means
            // the finger span grew ten percent since the last one.
            float factor = detector.getScaleFactor();
            if (callback != null) callback.onScale2(factor);
            return true;
        }
    };

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are consumed without a callback.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // This fires only after the double-tap timeout passes with no second tap.
            if (callback != null) callback.onSingleTap(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (callback != null) callback.onDoubleTap2(e.getX(), e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (callback != null) callback.onLongPress2(e.getX(), e.getY());
        }

    };

    public interface GestureCallback {
        void onDoubleTap2(float x, float y);
        void onLongPress2(float x, float y);
        void onSingleTap(float x, float y);
        void onScale2(float factor);
    }

}
