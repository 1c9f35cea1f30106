/*
 * Declares the binding of camera_home_ad_dialog, which holds an ad container and a close image.
 * Both views are set once in the constructor. The two inflate overloads and bind return this
 * layout's binding typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AdDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView closeButton;

  protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.closeButton = closeButton;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Builds the view from camera_home_ad_dialog and returns the binding that belongs to it.
    return ViewDataBinding.<AdDialogBinding>inflateInternal(inflater, R.layout.camera_home_ad_dialog, root, attachToRoot, null);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is made without a parent and is not attached, so the caller must add it, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  public static AdDialogBinding bind(@NonNull View view) {
    // The cast holds only for a view whose root came from camera_home_ad_dialog.
    return (AdDialogBinding) ViewDataBinding.bind(null, view, R.layout.camera_home_ad_dialog);
  }
}
