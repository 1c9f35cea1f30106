/*
 * Abstract binding of the gallery preview item layout, exposing its image and overlay views.
 * inflate and bind return the concrete binding that data binding creates for that layout, which
 * ActionContextImpl provides.
 */
package app.cleanup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class ActionContext extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View overlay;

  protected ActionContext(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.overlay = overlay;
  }

  @NonNull
  public static ActionContext inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given with attachToRoot false, root still supplies layout params, but the
    // inflated view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.cleanupx_item_gallery_preview, root, attachToRoot);
  }

  public static ActionContext bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
