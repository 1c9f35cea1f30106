/*
 * Abstract binding of the scenes_fragment_landing_header_speed layout, exposing a Lottie animation
 * view, title and subtitle text views, and a FrameLayout container. inflate creates the view and
 * its binding together; bind attaches a binding to a view already inflated from this layout,
 * naming the layout id directly.
 */
package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class LandingHeaderSpeedBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * Fields are set once here, so each reference stays valid for the binding's life.
   */
  protected LandingHeaderSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.adContainer = adContainer;
  }

  @NonNull
  public static LandingHeaderSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means no custom binding adapters are supplied.
    return ViewDataBinding.<LandingHeaderSpeedBinding>inflateInternal(inflater, R.layout.scenes_fragment_landing_header_speed, root, attachToRoot, null);
  }

  public static LandingHeaderSpeedBinding bind(@NonNull View view) {
    // The cast holds because the layout id passed here picks this binding's class.
    return (LandingHeaderSpeedBinding) bind(null, view, R.layout.scenes_fragment_landing_header_speed);
  }
}
