package app.router;

import cn.ancandroidwak.hxbctsclean.R;

/** Attribute ids the loading-state layout names, taken from the generated R. */
public final class AttrIds {
  public static final int loadingStateStyle = R.attr.loadingStateStyle;

  private AttrIds() {
  }
}
