/*
 * Resolves the news-scale layout to its binding. getDataBinder checks the view's tag before
 * building QuavilorFragmentNewsScaleBindingImpl, and getLayoutId maps the same tag string back to
 * the layout id. Any other layout id gives null, and any other tag gives 0.
 */
package app.quavilor.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the routed news home page's layout. */
public class NewsScaleBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.quavilor_fragment_news_scale) {
      // The tag must equal layout/quavilor_fragment_news_scale_0 exactly. A null tag throws
      // RuntimeException, and any other value throws IllegalArgumentException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/quavilor_fragment_news_scale_0".equals(tag)) {
        return new QuavilorFragmentNewsScaleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for quavilor_fragment_news_scale is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not resolved here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/quavilor_fragment_news_scale_0".equals(tag) ? R.layout.quavilor_fragment_news_scale : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
