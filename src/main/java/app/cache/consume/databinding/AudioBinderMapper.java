/*
 * Gives the data-binding library the AudioBindingImpl binding for the two_slot_ad_fragment layout
 * and nothing for any other layout.
 */
package app.cache.consume.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the two-slot ad page (AudioBinding). */
public class AudioBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.two_slot_ad_fragment) {
      // The root view must carry the layout's generated tag; a view from another layout, or one
      // whose tag was changed, fails here instead of being bound with the wrong fields.
      if (!"layout/two_slot_ad_fragment_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for two_slot_ad_fragment is invalid. Received: " + tag);
      }
      return new AudioBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is mapped here, so every such lookup returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of getDataBinder: it maps the tag back to the layout id, and any unknown
    // tag gives 0.
    if ("layout/two_slot_ad_fragment_0".equals(tag)) return R.layout.two_slot_ad_fragment;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so every localId gives null.
    return null;
  }
}
