/*
 * Typed holder for the animation view of the wallpaper_dialog_ani layout. inflate asks the
 * data-binding runtime to inflate that layout with the default component and returns the binding
 * it made, cast to this type.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.wallpaper.R;

public abstract class WallpaperDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The subclass supplies the animation view once, and it is never reassigned.
   */
  protected WallpaperDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static WallpaperDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WallpaperDialogBinding>inflateInternal(inflater, R.layout.wallpaper_dialog_ani, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
