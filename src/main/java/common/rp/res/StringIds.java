package common.rp.res;

import cn.ancandroidwak.hxbctsclean.R;

/** String ids of the rp module, under another name than R. */
public final class StringIds {
    public static final int rp_click_here_and_start = R.string.rp_click_here_and_start;
    public static final int rp_boosting = R.string.rp_boosting;

    private StringIds() {
    }
}
