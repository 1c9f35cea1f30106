/*
 * Inflates a layout holding a rotating box, an icon and a DPPeriscopeLayout, then drives two
 * effects on them: an endless rotation of the box and a stream of note views posted through the
 * periscope layout's handler. startAnimation starts or resumes the rotation and restarts the note
 * loop, while release stops both, recycles every live note and blanks the icon. The rotateAnimator
 * field carries the animator between these calls, and a null value means the next startAnimation
 * builds a fresh one.
 */
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

public class DPMusicLayout extends FrameLayout {

    public FrameLayout rotateBox;
    public ImageView iconView;
    public DPPeriscopeLayout periscopeLayout;

    public ObjectAnimator rotateAnimator;

    public float rotation = 0;


    public DPMusicLayout(Context context) {
        super(context);
        initViews(context);
    }

    public DPMusicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DPMusicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ImageView getIconView() {
        return iconView;
    }

    /**
     * Builds and starts at once a rotation of rotateBox from the stored angle to that angle plus
     * 360, lasting 8000 ms at constant speed and restarting without end; the caller keeps the
     * returned animator in rotateAnimator.
     */
    public final ObjectAnimator createRotateAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(rotateBox, "Rotation",
                new float[]{rotation, rotation + 360});
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(8 * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = animation.getAnimatedFraction();
            }
        });
        animator.start();
        return animator;
    }

    public final void initViews(Context context) {
        View parent = inflate(context, R.layout.ttdp_view_music_layout, this);
        rotateBox = parent.findViewById(R.id.ttdp_view_music_layout_box);
        iconView = parent.findViewById(R.id.ttdp_view_music_layout_icon);
        periscopeLayout = parent.findViewById(R.id.ttdp_view_music_layout_note);
    }

    public void release() {
        if (rotateAnimator != null) {
            // Target and listeners are dropped before cancel so that cancel reaches no callback;
            // nulling the field makes the next startAnimation create a new animator instead of
            // resuming this one.
            rotateAnimator.setTarget(null);
            rotateAnimator.removeAllListeners();
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (rotateBox != null) {
            rotateBox.clearAnimation();
            rotateBox.setRotation(0);
        }
        if (periscopeLayout != null) {
            // Each child that still has an animator tag goes back to the periscope queue; children
            // already recycled carry no tag and are skipped, so the queue gets no duplicates.
            int childCount = periscopeLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                periscopeLayout.recycleNote(periscopeLayout.getChildAt(i));
            }
            periscopeLayout.handler.removeCallbacksAndMessages(null);
            periscopeLayout.handler.removeCallbacks(periscopeLayout.addNoteRunnable);
        }
        if (iconView != null) {
            iconView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rotation = 0;
    }

    public void startAnimation() {
        if (rotateAnimator != null) {
            rotateAnimator.resume();
        } else {
            rotateAnimator = createRotateAnimator();
        }
        // With 3000 ms per note and a new note every 800 ms, about four notes are in flight at
        // once; the first note waits 0, 100, 200 or 300 ms, and any earlier pending post is
        // cleared first so only one note loop runs.
        periscopeLayout.animDuration = 3000;
        periscopeLayout.addInterval = 800;
        periscopeLayout.handler.removeCallbacksAndMessages(null);
        periscopeLayout.handler.postDelayed(periscopeLayout.addNoteRunnable,
                periscopeLayout.random.nextInt(4) * 100);
    }
}
