/*
 * Abstract binding of the sort item layout (cleanup_sort_item), exposing an image view and a text
 * view. inflate and bind return the SortItemBindingImpl that data binding creates for it.
 */
package app.cleanup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class SortItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The Impl passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected SortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_sort_item, root, attachToRoot);
  }

  /**
   * Expects a view inflated from cleanup_sort_item.
   */
  public static SortItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
