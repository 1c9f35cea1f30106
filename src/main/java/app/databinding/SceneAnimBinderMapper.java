/*
 * Builds the binding for one scene layout. getDataBinder looks the layout resource id up in a
 * private table and checks that the inflated root carries the expected layout tag. If both match,
 * it wraps the view in a NfFragmentScenesAminBindingImpl. Ids outside the table give null. The
 * multi-view, tag-to-id and BR-name lookups are not supported here and return null or 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the remote Lottie scene screen's layout (app.anim.ScenesFragment). */
public class SceneAnimBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_amin, LAYOUT_NFFRAGMENTSCENESAMIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, which the > 0 test below treats as a layout
    // this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_NFFRAGMENTSCENESAMIN) {
        if ("layout/nf_fragment_scenes_amin_0".equals(tag)) {
          return new NfFragmentScenesAminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nf_fragment_scenes_amin is invalid. Received: " + tag);
      }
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
