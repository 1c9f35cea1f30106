/*
 * Exposes six layout ids of the Mine module as constants of this package, each copied from the R
 * class when this class is initialised; the three item layouts match the row bindings beside it.
 */
package app.mine.databinding;

import cn.ancandroidwak.hxbctsclean.R;

/** Layout ids of the Mine module, from the generated R. */
public final class LayoutRes {
    public static final int mine_fragment_mine = R.layout.mine_fragment_mine;
    public static final int mine_fragment_mine_detail = R.layout.mine_fragment_mine_detail;
    public static final int mine_include_header = R.layout.mine_include_header;
    public static final int mine_item_menu = R.layout.mine_item_menu;
    public static final int mine_item_menu_apk = R.layout.mine_item_menu_apk;
    public static final int mine_item_menu_detail = R.layout.mine_item_menu_detail;
}
