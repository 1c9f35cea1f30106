/*
 * Turns a layout id and its inflated root into the matching binding, and a root tag back into a
 * layout id, for the hot-news page and its empty layout.
 */
package app.news.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.news.R;

/** Data-binding mapper of the hot-news list, R.layout.news_fragment_hot_news, and its empty layout, R.layout.news_layout_hot_empty. */
public class HotNewsBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.news_fragment_hot_news) {
      // The root must carry exactly this tag; a root from any other layout throws here rather than
      // being bound to the wrong fields.
      if (!"layout/news_fragment_hot_news_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for news_fragment_hot_news is invalid. Received: " + view.getTag());
      }
      return new FragmentHotNewsBindingImpl(component, view);
    }
    if (layoutId == R.layout.news_layout_hot_empty) {
      if (!"layout/news_layout_hot_empty_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for news_layout_hot_empty is invalid. Received: " + view.getTag());
      }
      return new NewsHotEmptyBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is bound from several roots, so this returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/news_fragment_hot_news_0".equals(tag)) return R.layout.news_fragment_hot_news;
    if ("layout/news_layout_hot_empty_0".equals(tag)) return R.layout.news_layout_hot_empty;
    // 0 means the tag names neither layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
