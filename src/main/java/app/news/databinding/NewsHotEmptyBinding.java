/*
 * Gives typed access to the empty-state text of the hot-news list's empty layout. Both inflate and
 * bind resolve the layout through data binding, which in HotNewsBinderMapper builds a
 * NewsHotEmptyBindingImpl.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.news.R;
import android.widget.TextView;

public abstract class NewsHotEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  protected NewsHotEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static NewsHotEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.news_layout_hot_empty, root, attachToRoot);
  }

  public static NewsHotEmptyBinding bind(@NonNull View view) {
    // The view's root tag must be the empty layout's, or HotNewsBinderMapper throws instead of
    // binding it.
    return (NewsHotEmptyBinding) bind(null, view, R.layout.news_layout_hot_empty);
  }
}
