/*
 * Abstract binding of the WeChat/QQ clean header layout (cleanup_tencent_clean_header). It holds
 * two Lottie animation views, the header background, the junk icon, the summary and divider texts,
 * and the binding of the included title bar. Callers reach the title bar's own views through
 * titleBar rather than through fields here.
 */
package app.cleanup.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CleanupTencentCleanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.TextView divider;

  /**
   * The layout's root LinearLayout, which is slot 0 in the Impl.
   */
  @NonNull
  public final android.widget.LinearLayout headerBackground;

  @NonNull
  public final android.widget.ImageView junkIcon;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView progressAnimation;

  @NonNull
  public final android.widget.TextView summary;

  /**
   * A nested binding, not a view. The Impl builds it from the included cleanup_title_bar layout
   * and keeps it in step with this binding.
   */
  @NonNull
  public final CleanupTitleBarBinding titleBar;

  /**
   * Parameters run alphabetically by field name, not in slot order; the Impl maps each one from
   * its own slot.
   */
  protected CleanupTencentCleanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView divider, android.widget.LinearLayout headerBackground, android.widget.ImageView junkIcon, com.airbnb.lottie.LottieAnimationView progressAnimation, android.widget.TextView summary, CleanupTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.divider = divider;
    this.headerBackground = headerBackground;
    this.junkIcon = junkIcon;
    this.progressAnimation = progressAnimation;
    this.summary = summary;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CleanupTencentCleanHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CleanupTencentCleanHeaderBinding>inflateInternal(inflater, R.layout.cleanup_tencent_clean_header, root, attachToRoot, null);
  }

  public static CleanupTencentCleanHeaderBinding bind(@NonNull View view) {
    return (CleanupTencentCleanHeaderBinding) bind(null, view, R.layout.cleanup_tencent_clean_header);
  }
}
