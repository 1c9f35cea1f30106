package thirdparty.dp.core.common.util.display;

import android.content.res.Resources;

/** Display helper of the video-card views: dp to pixels at the screen's density. */
public final class NameValue {

    private NameValue() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
