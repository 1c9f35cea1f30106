/*
 * Draws a 2dp amber dashed rounded rectangle and animates its dash phase so the dashes seem to
 * travel along the outline. An infinite linear ValueAnimator is created on attach and cancelled on
 * detach. Each update stores the phase and invalidates. onDraw then builds a new DashPathEffect
 * from that phase and strokes the 8dp-radius outline.
 */
package androidx.appcompat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** A card's highlight: a rounded dashed border whose dashes run around the card while it is attached. */
public class RunningBorderView extends View {
    /**
     * Dash and gap are both 24 px, so one dash period is 48. The animator sweeps the phase over
     * exactly 0 to 48, so each one-second loop ends where the next starts, with no visible jump.
     */
    private static final float DASH = 24f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float phase;

    public RunningBorderView(Context context) {
        this(context, null);
    }

    public RunningBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * density);
        paint.setColor(Color.parseColor("#FFB300"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 2 * DASH);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the whole stroke inside the view. With a 2dp
        // stroke at density 3 (6 px), the rectangle starts 3 px in from each edge.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setPathEffect(new DashPathEffect(new float[]{DASH, DASH}, phase));
        float radius = 8f * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
