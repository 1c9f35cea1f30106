/*
 * Resolves the two news layouts to their binding classes: getDataBinder checks the layout id and
 * then the view's tag before constructing NewsBindingImpl or NewsToolbarBindingImpl, and
 * getLayoutId maps a tag back to its layout id.
 */
package app.core.feature.main.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.feature.main.R;

/** Data-binding mapper of the news web page, R.layout.news_activity_nd, and its toolbar, R.layout.news_include_web_toolbar. */
public class NewsWebBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.news_activity_nd) {
      // A matching layout id with any other tag, including null, throws IllegalArgumentException
      // instead of binding a mismatched view.
      if (!"layout/news_activity_nd_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for news_activity_nd is invalid. Received: " + view.getTag());
      }
      return new NewsBindingImpl(component, view);
    }
    if (layoutId == R.layout.news_include_web_toolbar) {
      if (!"layout/news_include_web_toolbar_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for news_include_web_toolbar is invalid. Received: " + view.getTag());
      }
      return new NewsToolbarBindingImpl(component, view);
    }
    // null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/news_activity_nd_0".equals(tag)) return R.layout.news_activity_nd;
    if ("layout/news_include_web_toolbar_0".equals(tag)) return R.layout.news_include_web_toolbar;
    // 0 stands for a tag that matches neither news layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
