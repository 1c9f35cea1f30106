/*
 * Typed holder for the six views of the camera_ad_style3 layout, assigned once by the constructor.
 * Both inflate overloads inflate without attaching, add the view to root by hand when asked, and
 * then call bind. bind always builds a CameraAdStyle3BindingImpl directly rather than asking a
 * mapper, so no layout tag is checked.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CameraAdStyle3Binding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView clickTarget;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected CameraAdStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, TextView clickTarget, FrameLayout container, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.clickTarget = clickTarget;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static CameraAdStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed with false only so the inflater can use its layout params; attachToRoot true
    // then needs a non-null root for addView.
    View view = inflater.inflate(R.layout.camera_ad_style3, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CameraAdStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  public static CameraAdStyle3Binding bind(@NonNull View view) {
    return new CameraAdStyle3BindingImpl(null, view);
  }
}
