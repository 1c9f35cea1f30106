package libcommon.binding;

import cn.ancandroidwak.hxbctsclean.R;

/** Drawable ids of the common library, under another name than R. */
public final class Drawables {
    public static final int libcommon_lottery_dial_gold_icon = R.drawable.libcommon_lottery_dial_gold_icon;

    private Drawables() {
    }
}
