/*
 * Binds the nf_fragment_scenes_amin layout and exposes six of its views as fields: the root
 * content frame, two Lottie animations, a progress bar, a close image and a text. The inflate and
 * bind factories go through ViewDataBinding, which returns the concrete binding class for this
 * layout. The fields are filled by that class's constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NfFragmentScenesAminBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each field is set once from the view the subclass found, so the field never changes after
   * construction.
   */
  protected NfFragmentScenesAminBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appNameText, LottieAnimationView animationView, ImageView closeImage, FrameLayout contentLayout, LottieAnimationView lottieView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.animationView = animationView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static NfFragmentScenesAminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null binding component, the library's default component is used.
    return ViewDataBinding.<NfFragmentScenesAminBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes_amin, root, attachToRoot, null);
  }

  @NonNull
  public static NfFragmentScenesAminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without the layout parameters its parent would have
    // supplied.
    return inflate(inflater, null, false);
  }

  public static NfFragmentScenesAminBinding bind(@NonNull View view) {
    // This wraps a view already inflated from this layout, without inflating it again.
    return (NfFragmentScenesAminBinding) ViewDataBinding.bind(null, view, R.layout.nf_fragment_scenes_amin);
  }
}
