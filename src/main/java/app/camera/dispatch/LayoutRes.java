/*
 * Re-exports five R.layout ids as constants, so callers can name them through this holder; the
 * private constructor keeps the class from being instantiated.
 */
package app.camera.dispatch;

import cn.ancandroidwak.hxbctsclean.R;

/** Layout ids under the names the camera and change-background code uses. */
public final class LayoutRes {
  public static final int magic_dialog_tips = R.layout.magic_dialog_tips;
  public static final int change_bg_dialog_image_error = R.layout.change_bg_dialog_image_error;
  public static final int change_bg_handle_image_ani_dialog = R.layout.change_bg_handle_image_ani_dialog;
  public static final int wallpaper_setting_with_btn_dialog = R.layout.wallpaper_setting_with_btn_dialog;
  public static final int camera_home_ad_dialog = R.layout.camera_home_ad_dialog;

  private LayoutRes() {
  }
}
