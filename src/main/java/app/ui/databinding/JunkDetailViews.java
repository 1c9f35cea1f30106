/*
 * Typed holder for a junk detail list row. It exposes icon, title and time views and one bindable
 * variable, the PageInfo item the row shows. A subclass fills mItem through setItem, and getItem
 * returns that value, which is null until an item has been set.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.config.url.PageInfo;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class JunkDetailViews extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @Bindable
  protected PageInfo mItem;

  protected JunkDetailViews(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.time = time;
  }

  /**
   * Each concrete subclass decides how a new item is stored and pushed to the views.
   */
  public abstract void setItem(@Nullable PageInfo item);

  @Nullable
  public PageInfo getItem() {
    return mItem;
  }

  @NonNull
  public static JunkDetailViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_junk_detail_parent, root, attachToRoot);
  }

  public static JunkDetailViews bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
