/*
 * Draws a thin filled zigzag band whose bend follows a progress value, as a small animated
 * indicator. Calling setProgress stores the value and invalidates, so onDraw shifts three reused
 * points by that progress, traces a closed path through them and an 8-pixel-right copy, then fills
 * it.
 */
package com.bytedance.sdk.dp.core.view.videocard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.bytedance.sdk.dp.R;

import thirdparty.dp.core.common.util.display.NameValue;

public class DPRVideoCardRefreshView extends FrameLayout {


    public Point topPoint;
    public Point middlePoint;
    public Point bottomPoint;
    /**
     * Converted from dp to pixels once, when the class loads, so the sizes follow the screen
     * density at that time.
     */
    public static final int X_CENTER = NameValue.dpToPx(5f);
    public static final int Y_TOP = NameValue.dpToPx(0f);
    public static final int Y_MIDDLE = NameValue.dpToPx(17f);
    public static final int Y_BOTTOM = NameValue.dpToPx(34f);
    public static final int MAX_OFFSET = NameValue.dpToPx(3f);
    public Paint paint;
    public Path path;
    /**
     * Not clamped: values above 1 or below 0 push the points past MAX_OFFSET or bend the other
     * way.
     */
    public float progress;

    public DPRVideoCardRefreshView(Context context) {
        super(context);
        topPoint = new Point(X_CENTER, Y_TOP);
        middlePoint = new Point(X_CENTER, Y_MIDDLE);
        bottomPoint = new Point(X_CENTER, Y_BOTTOM);
        initPaint();
    }

    public DPRVideoCardRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topPoint = new Point(X_CENTER, Y_TOP);
        middlePoint = new Point(X_CENTER, Y_MIDDLE);
        bottomPoint = new Point(X_CENTER, Y_BOTTOM);
        initPaint();
    }

    public DPRVideoCardRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topPoint = new Point(X_CENTER, Y_TOP);
        middlePoint = new Point(X_CENTER, Y_MIDDLE);
        bottomPoint = new Point(X_CENTER, Y_BOTTOM);
        initPaint();
    }

    public float getProgress() {
        return progress;
    }

    public final void initPaint() {
        // FrameLayout is a ViewGroup, which skips onDraw by default; without this line the band
        // would never be painted.
        setWillNotDraw(false);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(8);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.ttdp_video_card_load_anim_color));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zigzag line: top and bottom shift right, middle shifts left with progress
        topPoint.set(X_CENTER + (int) (MAX_OFFSET * progress), Y_TOP);
        middlePoint.set(X_CENTER - (int) (MAX_OFFSET * progress), Y_MIDDLE);
        bottomPoint.set(X_CENTER + (int) (MAX_OFFSET * progress), Y_BOTTOM);

        // Closed band 8px wide following the zigzag
        path.reset();
        path.moveTo(topPoint.x, topPoint.y);
        path.lineTo(middlePoint.x, middlePoint.y);
        path.lineTo(bottomPoint.x, bottomPoint.y);
        // The band width is a raw 8 pixels, not dp, so it looks thinner on denser screens.
        path.lineTo(bottomPoint.x + 8, bottomPoint.y);
        path.lineTo(middlePoint.x + 8, middlePoint.y);
        path.lineTo(topPoint.x + 8, topPoint.y);

        canvas.clipPath(path);
        canvas.drawPath(path, paint);
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
