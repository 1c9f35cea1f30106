package app.cleanup.ui3;

import cn.ancandroidwak.hxbctsclean.R;

/** Layout ids under the names the recycle-bin and gallery code uses. */
public final class LayoutRes {
  public static final int cleanupx_item_gallery = R.layout.cleanupx_item_gallery;
  public static final int cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview;
  public static final int cleanupx_item_recycled = R.layout.cleanupx_item_recycled;
  public static final int cleanupx_item_bucket = R.layout.cleanupx_item_bucket;

  private LayoutRes() {
  }
}
