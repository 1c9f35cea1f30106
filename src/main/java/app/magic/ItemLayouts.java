package app.magic;

import cn.ancandroidwak.hxbctsclean.R;

/** R holder: the magic camera lists' item layouts. */
public final class ItemLayouts {
    public static final int magic_item_home = R.layout.magic_item_home;
    public static final int magic_item_result = R.layout.magic_item_result;
}
