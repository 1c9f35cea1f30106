/*
 * Exposes the progress bar and the cancel and confirm buttons of the wallpaper-setting dialog
 * layout. It builds the binding either by inflating wallpaper_setting_with_btn_dialog or by
 * wrapping an inflated view. Both paths end in bind, which constructs WallpaperSettingBindingImpl
 * to find the three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class WallpaperSettingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  protected WallpaperSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressView, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static WallpaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated unattached, so root only supplies layout params. The view joins root
    // only when attachToRoot is true.
    View view = inflater.inflate(R.layout.wallpaper_setting_with_btn_dialog, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  public static WallpaperSettingBinding bind(@NonNull View view) {
    return new WallpaperSettingBindingImpl(null, view);
  }
}
