package app.magic;

import cn.ancandroidwak.hxbctsclean.R;

/** R holder: the magic camera result template's selected / normal backgrounds. */
public final class ActionCallback {
    public static final int magic_camera_result_iv_sel_bg = R.drawable.magic_camera_result_iv_sel_bg;
    public static final int magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg;
}
