/*
 * Maps the about page's two layout ids directly to their binding classes and returns null for any
 * other id, so the merged mapper moves on to its next mapper. Unlike the app module's mapper, it
 * does not check the root tag. The remaining overrides report nothing.
 */
package app.about.open.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the about page's two layouts. */
public class AboutBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.open_fragment_about) {
      return new AboutFragmentBinding(component, view);
    }
    if (layoutId == R.layout.open_item_about_opt2) {
      return new AboutOptionItemBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
