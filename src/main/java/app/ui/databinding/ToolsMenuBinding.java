/*
 * Base binding for one tools menu item, holding its background, icon and title views. Both ways
 * in, inflating the item layout or wrapping a view that already exists, end in a
 * ToolsMenuBindingImpl built without a binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ToolsMenuBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  protected ToolsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public static ToolsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The item is inflated unattached and added by hand, so attachToRoot true needs a non-null
    // root, and the binding still wraps the item view rather than the parent.
    View view = inflater.inflate(R.layout.cleanupx_tools_item_menu, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ToolsMenuBinding bind(@NonNull View view) {
    return new ToolsMenuBindingImpl(null, view);
  }
}
