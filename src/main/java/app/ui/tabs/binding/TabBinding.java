/*
 * Typed view holder for the kits_item_tab layout. The subclass constructor fills the four view
 * fields once. The static inflate and bind helpers hand the work to the data-binding runtime,
 * which picks the concrete binding for the layout and casts it to this type. The single-argument
 * variants use the default binding component.
 */
package app.ui.tabs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.tabs.R;

/** Binding of R.layout.kits_item_tab (BadgeTab): icon, title, number badge and dot badge. */
public abstract class TabBinding extends ViewDataBinding {
  @NonNull
  public final View badgeDotView;

  @NonNull
  public final TextView badgeNumberView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views arrive already found, in
   * this parameter order.
   */
  protected TabBinding(Object _bindingComponent, View _root, int _localFieldCount, View badgeDotView,
      TextView badgeNumberView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDotView = badgeDotView;
    this.badgeNumberView = badgeNumberView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates kits_item_tab under root, attaching it only when attachToRoot is
    // true, and returns the binding made for that layout.
    return ViewDataBinding.<TabBinding>inflateInternal(inflater, R.layout.kits_item_tab, root, attachToRoot, component);
  }

  public static TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as kits_item_tab. The cast holds because that layout id
    // selects this type's implementation.
    return (TabBinding)bind(component, view, R.layout.kits_item_tab);
  }
}
