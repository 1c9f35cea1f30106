package app.router;

import cn.ancandroidwak.hxbctsclean.R;

/** Layout ids the loading-state layout names, taken from the generated R. */
public final class ResourceIds {
  public static final int sls__layout_state_view = R.layout.sls__layout_state_view;

  private ResourceIds() {
  }
}
