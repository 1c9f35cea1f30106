package common.cleanup.binding;

import cn.ancandroidwak.hxbctsclean.R;

/** String ids of the guide pages, under another name than R. */
public final class StringIds {
    public static final int app_name = R.string.app_name;

    private StringIds() {
    }
}
