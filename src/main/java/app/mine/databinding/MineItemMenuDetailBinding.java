/*
 * Base of the binding for an account detail row. It holds the row's container, icon, label and
 * value views, which a subclass passes in through the constructor. The bound RecordKey is kept in
 * mItem. getItem only returns what a subclass's setItem stored there, and null before any call.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.RecordKey;

/** Binding of an account detail row (layout mine_item_menu_detail): its label, value and avatar. */
public abstract class MineItemMenuDetailBinding extends ViewDataBinding {
  @NonNull public final View container;
  @NonNull public final ImageView icon;
  @NonNull public final TextView labelText;
  @NonNull public final TextView valueText;

  @Nullable protected RecordKey mItem;

  protected MineItemMenuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, ImageView icon, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setItem(@Nullable RecordKey item);

  @Nullable
  public RecordKey getItem() {
    return mItem;
  }
}
