/*
 * Emits small note images that drift up from near the bottom edge along a curved path, fading,
 * growing and tilting as they go. addNoteRunnable takes a view from the recycledViews queue or
 * adds a new child, starts a ValueAnimator whose PointF values a NoteAnimatorListener applies to
 * that view, and reposts itself through handler after addInterval. A view that reaches the end of
 * its animation, or is passed to recycleNote from outside, is hidden and queued for reuse rather
 * than removed, so new children are added only when more notes are in flight than ever before.
 * width, height and isRtl come from onMeasure and shape every path, mirroring it in right-to-left
 * layouts.
 */
package com.bytedance.sdk.dp.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

import lib.shared.core.common.view.anim.ActivityClickListener;
import lib.shared.core.common.utils.ui.NameValue;
import lib.shared.core.common.utils.ui.ActivityStateHolder;

public class DPPeriscopeLayout extends FrameLayout implements ActivityStateHolder.MessageCallback {

    public Drawable[] noteDrawables;
    public FrameLayout.LayoutParams layoutParams;
    public Queue<ImageView> recycledViews;
    public Random random = new Random();

    public int width;
    public int height;
    public int itemHeight;
    public int itemWidth;

    public boolean isRtl;
    public static final int DEFAULT_OFFSET = 0;

    public ActivityStateHolder handler = new ActivityStateHolder(Looper.getMainLooper(), this);
    public int addInterval;
    public int animDuration;
    public int noteIndex = 0;
    // Takes a recycled note view (or creates one), animates it along a curve and schedules the next note.
    public Runnable addNoteRunnable = new Runnable() {
        @Override
        public void run() {
            ImageView view;
            if (recycledViews.isEmpty()) {
                view = new ImageView(getContext());
                view.setLayoutParams(layoutParams);
                addView(view);
            } else {
                view = recycledViews.poll();
            }

            // noteIndex walks through the three drawables in turn: 0, 1, 2, 0 and so on.
            view.setImageDrawable(noteDrawables[noteIndex++ % 3]);

            float xStart = NameValue.dp2px(48);
            float xEnd = NameValue.dp2px(20);
            float centerXEnd = NameValue.dp2px(20);


            // In right-to-left layouts the x positions are mirrored against width; for example,
            // with width 300 and the two converted offsets 144 and 60, xStart becomes 300 - 144 -
            // 60 = 96.
            if (isRtl) {
                xStart = width - xStart - centerXEnd;
                xEnd = width - xEnd - centerXEnd;
            }


            // Both starting heights sit above the bottom edge by one item height plus a small
            // converted margin; before the first measure width and height are still 0.
            float pStart = height - itemHeight - NameValue.dp2px(8);


            PointF pointStart = new PointF(xStart, pStart);


            float pCenterStart = height - itemHeight - NameValue.dp2px(2);
            float centerX = isRtl ? itemWidth - centerXEnd : width - itemWidth; // 单独控制开始点

            PointF centerPointStart = new PointF(centerX, pCenterStart);


            PointF pCenter = new PointF(xEnd, NameValue.dp2px(51));
            // The end point lies on the top edge (y = 0) with an x offset from 12 to 41 before
            // conversion, drawn fresh for each note so notes end at varied spots.
            PointF pEnd = new PointF(isRtl ? width - centerXEnd - NameValue.dp2px(random.nextInt(30) + 12)
                    : NameValue.dp2px(random.nextInt(30) + 12), 0); // 单独控制左右抖动幅度
            // The animated value runs from centerPointStart to pEnd; pointStart and pCenter are
            // handed to the ActivityClickListener evaluator, which yields the PointF that each
            // update frame reads.
            ValueAnimator animator = ValueAnimator.ofObject(new ActivityClickListener(pointStart, pCenter),
                    centerPointStart, pEnd);

            NoteAnimatorListener animatorListener = new NoteAnimatorListener(view);
            animator.addUpdateListener(animatorListener);
            animator.setTarget(view);
            // The listener is stored under its own id and the animator under the default tag,
            // because recycleNote reads both tags to stop the animator and detach the listener.
            view.setTag(R.id.ttdp_id_draw_video_music, animatorListener);
            animator.setDuration(animDuration);
            view.setTag(animator);
            animator.start();
            // Reposting itself makes the runnable repeat every addInterval ms until the handler's
            // callbacks are removed.
            if (handler != null) {
                handler.postDelayed(this, addInterval);
            }
        }
    };

    public DPPeriscopeLayout(Context context) {
        super(context);
        initNoteResources();
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNoteResources();
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNoteResources();
    }

    public final void initNoteResources() {
        recycledViews = new LinkedList<>();
        noteDrawables = new Drawable[3];
        Drawable note1 = getResources().getDrawable(R.drawable.ttdp_music_note1);
        Drawable note2 = getResources().getDrawable(R.drawable.ttdp_music_note2);
        Drawable note3 = getResources().getDrawable(R.drawable.ttdp_music_note3);
        noteDrawables[0] = note1;
        noteDrawables[1] = note2;
        noteDrawables[2] = note3;

        itemHeight = note1.getIntrinsicHeight();
        itemWidth = note1.getIntrinsicWidth();
        layoutParams = new FrameLayout.LayoutParams(itemWidth * 2, itemHeight * 2);
    }

    /**
     * Only views still carrying an animator tag are queued, so a view is never queued twice. Its
     * animator and listener are cut off, then it is hidden with alpha 0 and reset to the 0.3 scale
     * and zero rotation that the next animation starts from; clearing the tag also makes any late
     * update return early.
     */
    public final void recycleNote(View view) {
        if (view != null && view.getTag() != null) {
            recycledViews.add((ImageView) view);
            ValueAnimator animator = (ValueAnimator) view.getTag();
            if (animator != null) {
                animator.setTarget(null);
                animator.cancel();
                animator.removeAllListeners();
                animator.removeAllUpdateListeners();
            }
            if (view.getTag(R.id.ttdp_id_draw_video_music) instanceof NoteAnimatorListener) {
                NoteAnimatorListener animatorListener =
                        (NoteAnimatorListener) view.getTag(R.id.ttdp_id_draw_video_music);
                if (animatorListener != null) {
                    animatorListener.view = null;
                }
            }
            view.setAlpha(0.0f);
            view.setScaleX(0.3f);
            view.setScaleY(0.3f);
            view.setRotation(0.0f);
            view.setTag(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the note loop and any pending posts once the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These cached sizes and the layout direction are read by addNoteRunnable for every note.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Moves one note view to each animated PointF and derives its alpha, scale and rotation from
     * the animation fraction; each instance picks two random tilt directions, one for the first
     * half and one for the second.
     */
    public class NoteAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

        public View view;
        public int rotationSign;
        public int rotationSignLate;

        public NoteAnimatorListener(View view) {
            this.view = view;
            rotationSign = random.nextBoolean() ? 1 : -1;
            rotationSignLate = random.nextBoolean() ? 1 : -1;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            try {
                // A null view or a cleared tag means the note was recycled, so updates stop
                // touching it.
                if (view == null || view.getTag() == null) {
                    return;
                }
                PointF point = (PointF) animation.getAnimatedValue();
                view.setX(point.x);
                view.setY(point.y);

                float fraction = animation.getAnimatedFraction();

                // Up to 0.7, alpha and scale grow linearly: at fraction 0.35 alpha is 0.45 and
                // scale 0.45, reaching 0.9 and 0.6 at 0.7.
                if (fraction <= 0.7f) {
                    view.setAlpha(fraction / 0.7f * 0.9f);
                    view.setScaleX(0.3f + fraction / 0.7f * 0.3f);
                    view.setScaleY(0.3f + fraction / 0.7f * 0.3f);
                }
                // 0.7-0.8,alpha=0.9,scale=0.6,*保持透明度、大小*
                else if (fraction <= 0.8) {
                    view.setAlpha(0.9f);
                    view.setScaleX(0.6f);
                    view.setScaleY(0.6f);
                }
                // 0.8-1,alpha=0,scale=0.7,*透明度逐渐减为0*
                else if (fraction <= 1f) {
                    // At fraction 0.9 alpha is 0.45 and scale 0.65; on the final frame the
                    // fraction is 1, so the view is recycled and the rotation step is skipped.
                    view.setAlpha((1 - (fraction - 0.8f) / 0.2f) * 0.9f);
                    view.setScaleX(0.6f + (fraction - 0.8f) / 0.2f * 0.1f);
                    view.setScaleY(0.6f + (fraction - 0.8f) / 0.2f * 0.1f);
                    if ((1 - fraction) < 1E-10) {
                        recycleNote(view);
                        return;
                    }
                }
                // Tilt reaches 20 degrees in the rotationSign direction over the first half, then
                // adds up to 20 more in the rotationSignLate direction, so the final angle is 0 or
                // ±40; at 0.75 it is 20*rotationSign + 10*rotationSignLate.
                if (fraction <= 0.5f) {
                    view.setRotation((fraction / 0.5f) * 20 * rotationSign);
                } else {
                    view.setRotation(20 * rotationSign + ((fraction - 0.5f) / 0.5f) * 20 * rotationSignLate);
                }
            } catch (Throwable e) {
            }
        }
    }
}
