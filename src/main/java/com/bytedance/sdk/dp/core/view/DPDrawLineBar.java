/*
 * Shows a bar with an upper and a lower line view, which start fully transparent. When
 * lineAnimator ends, startLineLoop's listener restarts loopAnimator with a shared
 * LineBarUpdateListener. fadeOut fades the whole bar, then cancels the loop and hides it.
 */
package com.bytedance.sdk.dp.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import dpsdk.core.ui.draw.linebar.anim.LineBarUpdateListener;

public class DPDrawLineBar extends FrameLayout {
    public View barView;
    public View lineUpView;
    public View lineBelowView;
    /**
     * One instance is built in initView and reused, so it can be removed and added again without
     * duplicates.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener;
    public ValueAnimator loopAnimator;
    public ObjectAnimator fadeOutAnimator;
    public ObjectAnimator lineAnimator;

    public DPDrawLineBar(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout and returns this container, so the
        // lookups below search the inflated children.
        barView = inflate(context, R.layout.ttdp_view_draw_line_bar, this);
        lineUpView = barView.findViewById(R.id.ttdp_draw_linebar_line_up);
        lineBelowView = barView.findViewById(R.id.ttdp_draw_linebar_line_below);
        lineUpView.setAlpha(0);
        lineBelowView.setAlpha(0);
        updateListener = new LineBarUpdateListener(this);
    }

    public void fadeOut() {
        // Each call builds a new 300 ms animator; earlier ones are not cancelled here.
        fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(300L);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (loopAnimator != null) {
                    loopAnimator.cancel();
                }
                // Alpha is reset to 1 only after hiding, so the bar is opaque again the next time
                // it is made visible.
                setAlpha(1f);
                setVisibility(INVISIBLE);
            }
        });
        fadeOutAnimator.start();
    }

    /**
     * 线条动画结束后启动循环动画
     */
    public final void startLineLoop() {
        // Both animators start null here, so the method does nothing until lineAnimator has been
        // assigned.
        if (lineAnimator == null) {
            return;
        }
        // Animator.getListeners returns null when none were added. The end listener is attached
        // only then, so repeated calls do not stack it.
        if (lineAnimator.getListeners() == null
                || lineAnimator.getListeners().isEmpty()) {
            lineAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (loopAnimator != null) {
                        // The update listener is held once, however often the line ends.
                        loopAnimator.removeUpdateListener(updateListener);
                        loopAnimator.addUpdateListener(updateListener);
                        loopAnimator.start();
                    }
                }
            });
        }
    }
}
