/*
 * Exposes the views of the dust_intro_panel layout as final fields, so callers reach them without
 * findViewById. A concrete subclass passes the views to the protected constructor in field order.
 * Both inflate and bind hand R.layout.dust_intro_panel to the data-binding library, which looks up
 * the concrete class for that layout; DustBinderMapper answers that lookup with IntroViewsImpl.
 */
package app.dust.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the dust screen's progress panel (layout dust_intro_panel), included in DustBinding. */
public abstract class IntroViews extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView hintLottie;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView statusText;

  protected IntroViews(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
      LottieAnimationView lottieView, LottieAnimationView hintLottie, TextView percentText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lottieView = lottieView;
    this.hintLottie = hintLottie;
    this.percentText = percentText;
    this.statusText = statusText;
  }

  @NonNull
  public static IntroViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IntroViews>inflateInternal(inflater, R.layout.dust_intro_panel, root, attachToRoot, null);
  }

  public static IntroViews bind(@NonNull View view) {
    // The view should be the tagged root of dust_intro_panel. Under DustBinderMapper, a root with
    // no tag throws RuntimeException and a root with another tag throws IllegalArgumentException.
    return (IntroViews) bind(null, view, R.layout.dust_intro_panel);
  }
}
