/*
 * Abstract binding of the recycled-item layout (cleanupx_item_recycled). It holds the thumbnail,
 * time text, badge, item layout and checkbox views for an adapter to fill. CleanupItemBindingImpl
 * supplies the concrete instance.
 */
package app.cleanup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class CleanupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View badge;

  /**
   * This is the FrameLayout with id item_layout, which is a separate view from the root passed as
   * _root.
   */
  @NonNull
  public final FrameLayout itemLayout;

  /**
   * Typed only as View, so a caller that needs a specific widget must cast it.
   */
  @NonNull
  public final View checkbox;

  /**
   * Arguments arrive in the order the Impl reads slots 1 to 5 of its bindings array.
   */
  protected CleanupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, TextView timeText, View badge, FrameLayout itemLayout, View checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.timeText = timeText;
    this.badge = badge;
    this.itemLayout = itemLayout;
    this.checkbox = checkbox;
  }

  @NonNull
  public static CleanupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanupx_item_recycled, root, attachToRoot);
  }

  public static CleanupItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
