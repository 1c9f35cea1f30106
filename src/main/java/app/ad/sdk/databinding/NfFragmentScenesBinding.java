/*
 * Gives typed access to the five views of the scene page layout: ad container, close and skip
 * buttons, step container and step mask. inflate and bind build it, and the subclass fills the
 * fields from the mapped views.
 */
package app.ad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NfFragmentScenesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final FrameLayout stepContainer;

  @NonNull
  public final View stepMask;

  /**
   * The subclass passes these values in, picking each one out of the mapped view array by its
   * slot.
   */
  protected NfFragmentScenesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView btnClose, ImageView ivSkip, FrameLayout stepContainer, View stepMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.ivSkip = ivSkip;
    this.stepContainer = stepContainer;
    this.stepMask = stepMask;
  }

  @NonNull
  public static NfFragmentScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the scene page layout and returns the binding that the data-binding mapper makes
    // for it.
    return ViewDataBinding.<NfFragmentScenesBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes, root, attachToRoot, component);
  }

  public static NfFragmentScenesBinding bind(@NonNull View view) {
    return (NfFragmentScenesBinding) bind(null, view, R.layout.nf_fragment_scenes);
  }
}
