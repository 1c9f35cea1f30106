/*
 * Answers the data-binding library's lookups for the news_fragment_tt layout. The view is checked
 * by its root tag before ItemBindingImpl wraps it, and the tag is mapped back to the layout id.
 * Other layouts get null or 0.
 */
package app.client.feature.news.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.client.feature.news.R;

/** Data-binding mapper of the news feature's pages: the ByteDance feed page, R.layout.news_fragment_tt. */
public class NewsFeatureBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.news_fragment_tt) {
      // The root must carry "layout/news_fragment_tt_0". Any other tag means the view came from a
      // different layout, so this throws rather than binding wrong views.
      if (!"layout/news_fragment_tt_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for news_fragment_tt is invalid. Received: " + view.getTag());
      }
      // ItemBindingImpl finds the three views itself from the root.
      return new ItemBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not handled, so this returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag maps to 0.
    return "layout/news_fragment_tt_0".equals(tag) ? R.layout.news_fragment_tt : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are known, so this returns null.
    return null;
  }
}
