/*
 * Typed holder for the two buttons of the wallpaper_dialog_tip layout. inflate has the
 * data-binding runtime inflate that layout with the default component and returns the binding it
 * made as this type, with both fields already set by the subclass.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.wallpaper.R;

public abstract class WallpaperTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView bothButton;

  @NonNull
  public final TextView lockButton;

  /**
   * Both buttons are final and are set only here.
   */
  protected WallpaperTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bothButton, TextView lockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bothButton = bothButton;
    this.lockButton = lockButton;
  }

  @NonNull
  public static WallpaperTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WallpaperTipBinding>inflateInternal(inflater, R.layout.wallpaper_dialog_tip, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
