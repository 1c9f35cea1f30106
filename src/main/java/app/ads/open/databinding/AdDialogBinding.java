/*
 * Gives typed access to the ad dialog layout's container, toggle view, view and close button.
 * inflate builds the views, and bind wraps them in a new AdDialogBindingImpl that fills these
 * fields.
 */
package app.ads.open.databinding;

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
  public final FrameLayout container;

  @NonNull
  public final View toggleView;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView closeButton;

  protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View toggleView, View view, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toggleView = toggleView;
    this.view = view;
    this.closeButton = closeButton;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached and added by hand only when attachToRoot is true, so a given
    // root still supplies layout parameters either way.
    View view = inflater.inflate(R.layout.open_dialog_ad, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdDialogBinding bind(@NonNull View view) {
    // Each call makes a new binding for the view, with no lookup of one made before.
    return new AdDialogBindingImpl(null, view);
  }
}
