/*
 * Maps only the quavilor__item_search_keys layout to ItemSearchKeysBindingImpl, after checking
 * that the view's tag names that layout. Every other layout id gets null.
 */
package com.app.search.main.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the hot-word row's layout. */
public class SearchKeysBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing tag throws RuntimeException and a tag naming another layout throws
    // IllegalArgumentException, so a mismatched view never gets this binding.
    if (layoutId == R.layout.quavilor__item_search_keys) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/quavilor__item_search_keys_0".equals(tag)) {
        return new ItemSearchKeysBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for quavilor__item_search_keys is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from the layout tag to the resource id. Any other tag, null included, gives
    // 0.
    return "layout/quavilor__item_search_keys_0".equals(tag) ? R.layout.quavilor__item_search_keys : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
