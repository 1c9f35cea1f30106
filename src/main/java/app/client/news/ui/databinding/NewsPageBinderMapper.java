/*
 * Routes the data-binding library's lookups for four news layouts to their binding classes. Three
 * of them pass a root-tag check first. getLayoutId maps each layout's "_0" tag back to its id.
 * Unknown ids and tags give null or 0.
 */
package app.client.news.ui.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.feature.news.databinding.NewsBindingImpl;
import app.ui.binding.FeedBindingImpl;
import app.ui.binding.NewsErrorBindingImpl;
import cn.ancandroidwak.hxbctsclean.R;

/**
 * Data-binding mapper of the news content pages: the content page (news_fragment_container), the channel tabs
 * (news_fragment_news_multi), a channel's list (news_fragment_news_single) and their error layout (news_layout_error).
 */
public class NewsPageBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The branches are tested in order, and each returns as soon as its layout id matches.
    if (layoutId == R.layout.news_fragment_container) {
      // This throws if the root tag is not "layout/news_fragment_container_0".
      check(view, "news_fragment_container");
      return new ResultDispatcherImpl(component, view);
    }
    if (layoutId == R.layout.news_fragment_news_multi) {
      check(view, "news_fragment_news_multi");
      return new NewsBindingImpl(component, view);
    }
    if (layoutId == R.layout.news_fragment_news_single) {
      check(view, "news_fragment_news_single");
      return new FeedBindingImpl(component, view);
    }
    // This branch has no tag check, so any view passed with this layout id gets an error binding.
    if (layoutId == R.layout.news_layout_error) {
      return new NewsErrorBindingImpl(component, view);
    }
    return null;
  }

  /**
   * The expected tag is built from the layout name. For example, news_fragment_news_single gives
   * "layout/news_fragment_news_single_0".
   */
  private static void check(View view, String layout) {
    if (!("layout/" + layout + "_0").equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + view.getTag());
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not supported here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Each tag maps to the layout that check() accepts for it.
    if ("layout/news_fragment_container_0".equals(tag)) return R.layout.news_fragment_container;
    if ("layout/news_fragment_news_multi_0".equals(tag)) return R.layout.news_fragment_news_multi;
    if ("layout/news_fragment_news_single_0".equals(tag)) return R.layout.news_fragment_news_single;
    if ("layout/news_layout_error_0".equals(tag)) return R.layout.news_layout_error;
    // An unknown tag maps to 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are known.
    return null;
  }
}
