/*
 * Exposes the animation view, the close control and a frame for extra content. Both entry points
 * pass the layout id to the library instead of building the implementation, so the concrete
 * binding comes from the library's mapper.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the wallpaper-success ad dialog's layout (wallpaper_ad_setting_success_dialog). */
public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final FrameLayout flowContainer;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, View closeButton, FrameLayout flowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.flowContainer = flowContainer;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library does the attaching itself, so attachToRoot true needs a non-null root; the
    // result is typed by inference as BannerBinding.
    return DataBindingUtil.inflate(inflater, R.layout.wallpaper_ad_setting_success_dialog, root, attachToRoot);
  }

  public static BannerBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the mapper's binding for this layout is not a
    // BannerBinding.
    return (BannerBinding) bind(null, view, R.layout.wallpaper_ad_setting_success_dialog);
  }
}
