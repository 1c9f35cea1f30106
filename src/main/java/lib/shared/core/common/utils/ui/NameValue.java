package lib.shared.core.common.utils.ui;

import android.content.res.Resources;

/** Screen helpers of the short-video views: dp to pixels at the screen's density. */
public final class NameValue {

    private NameValue() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
