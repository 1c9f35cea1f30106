/*
 * Data-binding class for the magic camera's toast dialog layout, holding its Lottie animation and
 * title text.
 */
package app.magic.camera.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ToastDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  protected ToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleText = titleText;
  }

  @NonNull
  public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the view to root itself, so root must be non-null when attachToRoot is true.
    View view = inflater.inflate(R.layout.magic_fragment_toast_dialog, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ToastDialogBinding bind(@NonNull View view) {
    // Builds the implementation directly instead of through a mapper, so the root's tag is not
    // checked here. The Impl's constructor maps the two views by id.
    return new ToastDialogBindingImpl(null, view);
  }
}
