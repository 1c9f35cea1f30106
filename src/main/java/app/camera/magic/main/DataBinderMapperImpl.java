/*
 * Resolves the magic_new_user_guide_dialog layout to UserGuideBindingImpl. getDataBinder
 * translates the layout id through INTERNAL_LAYOUT_ID_LOOKUP, requires the root's tag to be
 * "layout/magic_new_user_guide_dialog_0", and builds the binding; getLayoutId maps that tag back
 * to the id. Any other layout id gives null, and any other tag gives 0.
 */
package app.camera.magic.main;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.camera.magic.main.databinding.UserGuideBindingImpl;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the magic-camera module's layouts (the new-user guide popup). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown id, so only the local code 1 passes this test.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_MAGICNEWUSERGUIDEDIALOG) {
        if ("layout/magic_new_user_guide_dialog_0".equals(tag)) {
          return new UserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for magic_new_user_guide_dialog is invalid. Received: " + tag);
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
    // A switch on a null String throws NullPointerException, so null is answered here first.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/magic_new_user_guide_dialog_0":
        return R.layout.magic_new_user_guide_dialog;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
