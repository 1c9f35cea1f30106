/*
 * Answers only for route_unlock_fragment, building an AdapterHostImpl once the view's tag matches
 * that layout's root tag. Any other layout id, any array of views, an unknown tag and any BR id
 * give null or 0.
 */
package app.main.ui.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the routed unlock page (AdapterHost). */
public class UnlockBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.route_unlock_fragment) {
      // A null tag also fails this check, so a view of this layout without its tag throws
      // IllegalArgumentException rather than returning null.
      if (!"layout/route_unlock_fragment_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for route_unlock_fragment is invalid. Received: " + tag);
      }
      return new AdapterHostImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/route_unlock_fragment_0".equals(tag)) return R.layout.route_unlock_fragment;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
