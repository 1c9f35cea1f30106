/*
 * Exposes the two buttons of the image error dialog layout and creates the binding for it. It
 * either inflates change_bg_dialog_image_error or wraps an inflated view, and both paths end in
 * bind, which constructs ImageErrorBindingImpl directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ImageErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView neutralButton;

  protected ImageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView positiveButton, TextView neutralButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.neutralButton = neutralButton;
  }

  @NonNull
  public static ImageErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated without attaching, so root only provides layout params. The view is
    // added to root only when attachToRoot is true.
    View view = inflater.inflate(R.layout.change_bg_dialog_image_error, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageErrorBinding bind(@NonNull View view) {
    return new ImageErrorBindingImpl(null, view);
  }
}
