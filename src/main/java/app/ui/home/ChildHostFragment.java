package app.ui.home;

import cn.ancandroidwak.hxbctsclean.R;

/** Layout ids of the cleaner home page. */
public final class ChildHostFragment {
  public static final int cleanup_fragment_home_vest = R.layout.cleanup_fragment_home_vest;

  private ChildHostFragment() {}
}
