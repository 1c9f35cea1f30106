/*
 * Maps the tencent clean layout to its binding. getDataBinder checks the root tag that data
 * binding wrote into the inflated layout and builds CleanFragmentBindingImpl, and getLayoutId
 * turns that same tag back into the layout id. Other layouts, view arrays and variable ids are not
 * handled and give null or 0.
 */
package app.clean.tasks.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the WeChat/QQ junk clean page's layout, R.layout.cleanup_tencent_clean_fragment. */
public class CleanBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.cleanup_tencent_clean_fragment) {
      // A different tag means the view was not inflated from this layout's tag "_0", so the call
      // fails at once instead of binding views that do not match.
      if (!"layout/cleanup_tencent_clean_fragment_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for cleanup_tencent_clean_fragment is invalid. Received: " + view.getTag());
      }
      return new CleanFragmentBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/cleanup_tencent_clean_fragment_0".equals(tag) ? R.layout.cleanup_tencent_clean_fragment : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
