/*
 * Exposes the progress bar of the image-handling dialog layout and creates the binding for it. The
 * binding is made either by inflating the layout or by wrapping a view that is already inflated,
 * and both routes end in bind, which builds HandleImageAniBindingImpl.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class HandleImageAniBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressView;

  protected HandleImageAniBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  @NonNull
  public static HandleImageAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated with attachToRoot false, so root only supplies layout params. The view
    // is added to root afterwards when the caller asks for it.
    View view = inflater.inflate(R.layout.change_bg_handle_image_ani_dialog, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HandleImageAniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HandleImageAniBinding bind(@NonNull View view) {
    return new HandleImageAniBindingImpl(null, view);
  }
}
