package dpsdk.core.ui.draw.linebar.anim;

import android.animation.ValueAnimator;

import com.bytedance.sdk.dp.core.view.DPDrawLineBar;

/** Loop step of the loading line bar: the upper line widens and fades as the lower one shows. */
public class LineBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final DPDrawLineBar bar;

    public LineBarUpdateListener(DPDrawLineBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        bar.lineUpView.setScaleX(fraction);
        bar.lineUpView.setAlpha(1 - fraction);
        bar.lineBelowView.setAlpha(fraction);
    }
}
