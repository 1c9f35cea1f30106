/*
 * Maps the news_activity_hot_input layout to HotSearchBindingImpl. getDataBinder checks the root's
 * tag before building the binding, and getLayoutId maps that same tag string back to the layout
 * id.
 */
package com.app.news.hot.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.news.hot.R;

/** Data-binding mapper of the hot-search input screen, R.layout.news_activity_hot_input. */
public class HotSearchBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.news_activity_hot_input) {
      // A null tag fails this equals check as well and ends in the same exception.
      if (!"layout/news_activity_hot_input_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for news_activity_hot_input is invalid. Received: " + view.getTag());
      }
      return new HotSearchBindingImpl(component, view);
    }
    // Returned for every layout id other than news_activity_hot_input.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag, null included, yields 0.
    return "layout/news_activity_hot_input_0".equals(tag) ? R.layout.news_activity_hot_input : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
