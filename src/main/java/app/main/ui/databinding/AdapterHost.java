/*
 * Holds the close button and slot container of the route_unlock_fragment layout for a binding
 * subclass. inflate builds the view tree from that layout and binds it. bind wraps a view already
 * inflated from it. Both pass a null binding component and reach the concrete class through the
 * data-binding mapper by the layout id.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AdapterHost extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout slotContainer;

  protected AdapterHost(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton,
      FrameLayout slotContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.slotContainer = slotContainer;
  }

  @NonNull
  public static AdapterHost inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AdapterHost>inflateInternal(inflater, R.layout.route_unlock_fragment, root, attachToRoot, null);
  }

  public static AdapterHost bind(@NonNull View view) {
    return (AdapterHost) bind(null, view, R.layout.route_unlock_fragment);
  }
}
