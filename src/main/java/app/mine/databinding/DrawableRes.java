package app.mine.databinding;

import cn.ancandroidwak.hxbctsclean.R;

/** Drawable ids of the Mine module's menu rows, from the generated R. */
public final class DrawableRes {
    public static final int mine_icon_lottery_card = R.drawable.mine_icon_lottery_card;
    public static final int mine_icon_phrase = R.drawable.mine_icon_phrase;
    public static final int mine_icon_setting = R.drawable.mine_icon_setting;
    public static final int mine_icon_about = R.drawable.mine_icon_about;
    public static final int mine_icon_god_of_wealth = R.drawable.mine_icon_god_of_wealth;
}
