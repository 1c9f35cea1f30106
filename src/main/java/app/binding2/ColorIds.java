/*
 * Exposes nine R.color ids under static fields of the same names, so code can use these colours
 * through this class instead of R.
 */
package app.binding2;

import cn.ancandroidwak.hxbctsclean.R;

/** Colour ids of the tools module, under another name than R. */
public final class ColorIds {
    public static final int white = R.color.white;
    public static final int back = R.color.back;
    public static final int primaryTextColor = R.color.primaryTextColor;
    public static final int textRed = R.color.textRed;
    public static final int green_15b464 = R.color.green_15b464;
    public static final int green_60c48b = R.color.green_60c48b;
    public static final int green_7acc9c = R.color.green_7acc9c;
    public static final int red_f59285 = R.color.red_f59285;
    public static final int red_f47f6f = R.color.red_f47f6f;

    /**
     * Constants only; the private constructor keeps the class from being instantiated.
     */
    private ColorIds() {
    }
}
