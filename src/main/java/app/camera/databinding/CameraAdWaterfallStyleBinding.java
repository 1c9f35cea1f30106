/*
 * Typed holder for the four views of the camera_ad_waterfall_style layout. inflate inflates
 * without attaching, adds the view to root itself when attachToRoot is true, and then calls bind.
 * bind creates CameraAdWaterfallStyleBindingImpl straight away, with no mapper lookup or tag
 * check.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CameraAdWaterfallStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView clickTarget;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  protected CameraAdWaterfallStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, TextView clickTarget, FrameLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.clickTarget = clickTarget;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static CameraAdWaterfallStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is given for layout params only; attaching happens below and requires root to be
    // non-null.
    View view = inflater.inflate(R.layout.camera_ad_waterfall_style, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CameraAdWaterfallStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  public static CameraAdWaterfallStyleBinding bind(@NonNull View view) {
    return new CameraAdWaterfallStyleBindingImpl(null, view);
  }
}
