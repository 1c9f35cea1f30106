/*
 * Exposes the icon, name and switch image of one app row in the notify_adapter_item_app layout,
 * plus the IconItem the row shows. Subclasses fill the views from that item when it is set.
 * inflate and bind both go through ViewDataBinding with the layout id, so the mapper picks the
 * concrete class.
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
import app.request.model.IconItem;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AppItemHolder extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView notifyAppSwitch;

  /**
   * The item the row currently shows, or null before setItem is called. getItem returns it as is.
   */
  @Nullable
  protected IconItem mItem;

  protected AppItemHolder(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
      TextView nameView, ImageView notifyAppSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.notifyAppSwitch = notifyAppSwitch;
  }

  /**
   * A subclass stores the item and schedules a rebind, and the views change only when that rebind
   * runs.
   */
  public abstract void setItem(@Nullable IconItem item);

  @Nullable
  public IconItem getItem() {
    return mItem;
  }

  @NonNull
  public static AppItemHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates by layout id and casts the mapped binding to AppItemHolder. attachToRoot goes to
    // the inflater unchanged.
    return ViewDataBinding.<AppItemHolder>inflateInternal(inflater, R.layout.notify_adapter_item_app, root, attachToRoot, null);
  }

  public static AppItemHolder bind(@NonNull View view) {
    return (AppItemHolder) bind(null, view, R.layout.notify_adapter_item_app);
  }
}
