/*
 * Exposes the views of the channel tabs layout once they are found. The empty state is a nested
 * binding of its own layout, so its views are reached through emptyBinding, not directly. inflate
 * goes through the data-binding library, which picks the concrete class for this layout id.
 */
package app.client.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.client.feature.news.R;
import app.news.databinding.NewsHotEmptyBinding;

/** Binding of the news channel tabs (news_fragment_news_multi): tab row, pager of the channels, loading and empty views. */
public abstract class NewsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field holds a ViewPager; in the layout, that view has the id recycler_view.
   */
  @NonNull
  public final ViewPager recyclerView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * It is bound from an included layout, so it is a binding rather than a view.
   */
  @NonNull
  public final NewsHotEmptyBinding emptyBinding;

  protected NewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager recyclerView, ProgressBar loadingView, NewsHotEmptyBinding emptyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.emptyBinding = emptyBinding;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // In the mapper shown, news_fragment_news_multi builds NewsBindingImpl, so that is the
    // concrete class returned.
    return DataBindingUtil.inflate(inflater, R.layout.news_fragment_news_multi, root, attachToRoot);
  }
}
