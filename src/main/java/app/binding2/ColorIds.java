package app.binding2;

import cn.ancandroidwak.hxbctsclean.R;

/** Colour ids of the tools module, under another name than R. */
public final class ColorIds {
    public static final int white = R.color.white;
    public static final int back = R.color.back;

    private ColorIds() {
    }
}
