/*
 * Gives typed access to the hot-news page's views: a title, a retry button, a swipe-refresh
 * container, the list, and the included empty layout as its own binding. The fields are fixed once
 * the binding is built. Both inflate and bind resolve the layout through data binding, which in
 * HotNewsBinderMapper builds a FragmentHotNewsBindingImpl.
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
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final XSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewsHotEmptyBinding emptyLayout;

  protected FragmentHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView retryButton, XSwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, NewsHotEmptyBinding emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static FragmentHotNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.news_fragment_hot_news, root, attachToRoot);
  }

  /**
   * Binds an already inflated view with no binding component; its root tag must name the hot-news
   * layout, or the mapper throws instead of binding it.
   */
  public static FragmentHotNewsBinding bind(@NonNull View view) {
    return (FragmentHotNewsBinding) bind(null, view, R.layout.news_fragment_hot_news);
  }
}
