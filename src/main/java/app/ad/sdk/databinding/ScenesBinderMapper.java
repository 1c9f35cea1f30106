/*
 * Maps the scene page layout to its binding. A single view whose tag names that layout gets a new
 * NfFragmentScenesBindingImpl; every other layout, and any view array, yields null.
 */
package app.ad.sdk.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the scene guide page. */
public class ScenesBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.nf_fragment_scenes) {
      // Calling equals on the literal also handles a null tag, which throws like any other
      // mismatch.
      if (!"layout/nf_fragment_scenes_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for nf_fragment_scenes is invalid. Received: " + tag);
      }
      return new NfFragmentScenesBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/nf_fragment_scenes_0".equals(tag)) return R.layout.nf_fragment_scenes;
    // Any tag but the scene page's, null included, maps to 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
