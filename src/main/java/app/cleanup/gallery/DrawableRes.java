package app.cleanup.gallery;

import cn.ancandroidwak.hxbctsclean.R;

/** Drawable ids under the names the gallery browser's album list uses. */
public final class DrawableRes {
  public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;

  private DrawableRes() {
  }
}
