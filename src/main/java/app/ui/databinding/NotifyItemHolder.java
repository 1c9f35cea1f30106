/*
 * Abstract binding for a notify list row. It exposes the row's LinearLayout root plus an icon
 * image, a key text, a value text and a check image. inflate creates the row through the data
 * binding library, optionally inside a parent, and bind wraps a row already inflated from the same
 * layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NotifyItemHolder extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the layout root itself rather than a child found
   * by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ImageView checkView;

  /**
   * Subclasses pass the five views in this order after resolving them from the inflated tree. The
   * constructor only stores them.
   */
  protected NotifyItemHolder(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView,
      ImageView iconView, TextView keyView, TextView valueView, ImageView checkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.iconView = iconView;
    this.keyView = keyView;
    this.valueView = valueView;
    this.checkView = checkView;
  }

  @NonNull
  public static NotifyItemHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotifyItemHolder>inflateInternal(inflater, R.layout.notify_adapter_item_content, root, attachToRoot, null);
  }

  public static NotifyItemHolder bind(@NonNull View view) {
    return (NotifyItemHolder) bind(null, view, R.layout.notify_adapter_item_content);
  }
}
