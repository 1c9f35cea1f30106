/*
 * Maps the app module's two data-binding layouts to their binding classes. getDataBinder first
 * turns the layout resource id into a small local code through a table filled once in the static
 * block. It then checks the root view's tag before constructing the binding. The other overrides
 * return null or 0, so multi-root layouts, tag lookups and BR names are left to other mappers.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.TabContainerBindingImpl;
import app.ui.binding.AdDialogBindingImpl;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the app module's layouts (app.databinding, and the camera-home ad dialog's). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_OPENFRAGMENTTABCONTAINER = 1;

  private static final int LAYOUT_CAMERAHOMEADDIALOG = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_fragment_tab_container, LAYOUT_OPENFRAGMENTTABCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1. A
    // layout from another module yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_OPENFRAGMENTTABCONTAINER:
          // The root tag must be the one the data-binding compiler writes into this layout. Any
          // other non-null tag throws rather than binding a view this class was not generated for.
          if ("layout/open_fragment_tab_container_0".equals(tag)) {
            return new TabContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_tab_container is invalid. Received: " + tag);
        case LAYOUT_CAMERAHOMEADDIALOG:
          if ("layout/camera_home_ad_dialog_0".equals(tag)) {
            return new AdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_home_ad_dialog is invalid. Received: " + tag);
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
