package app.magic;

import cn.ancandroidwak.hxbctsclean.R;

/** R holder: the view ids of the magic camera list items. */
public final class Callback {
    public static final int itemLottieView = R.id.itemLottieView;
    public static final int itemImg = R.id.itemImg;
    public static final int itemTv = R.id.itemTv;
}
