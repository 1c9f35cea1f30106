package app.cleanup.main;

import cn.ancandroidwak.hxbctsclean.R;

/** Drawable ids under the names the recycle-bin list uses. */
public final class DrawableRes {
  public static final int cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected;
  public static final int cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected;

  private DrawableRes() {
  }
}
