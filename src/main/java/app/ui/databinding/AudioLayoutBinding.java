/*
 * Typed holder for the junk scenes fragment layout. It exposes the Lottie animation, the content
 * container and the count and total-size text views, plus the bindings of two included layouts for
 * the header title and the toolbar. Callers get an instance through inflate or bind; both resolve
 * the same layout resource and return the concrete subclass the framework builds for it.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.LinearLayout contentView;

  @NonNull
  public final android.widget.TextView countView;

  /**
   * This is the child binding of an included layout, not a plain view. The subclass registers it
   * as contained, so its rebinds travel with this one.
   */
  @NonNull
  public final ScenesAnimTitleBinding headerLayout;

  @NonNull
  public final ScenesHeaderToolbarBinding titleBar;

  @NonNull
  public final android.widget.TextView totalSizeView;

  protected AudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.LinearLayout contentView, android.widget.TextView countView, ScenesAnimTitleBinding headerLayout, ScenesHeaderToolbarBinding titleBar, android.widget.TextView totalSizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.contentView = contentView;
    this.countView = countView;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.totalSizeView = totalSizeView;
  }

  @NonNull
  public static AudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AudioLayoutBinding>inflateInternal(inflater, R.layout.scenes_fragment_junk, root, attachToRoot, null);
  }

  public static AudioLayoutBinding bind(@NonNull View view) {
    return (AudioLayoutBinding) bind(null, view, R.layout.scenes_fragment_junk);
  }
}
