/*
 * Maps the storage-permission dialog's single layout to PermissionDialogBindingImpl. The lookup
 * built in the static block turns the layout id into position 1, getDataBinder checks the root
 * view's tag against TAGS at that position before building the binding, and getLayoutId turns the
 * tag back into the layout id.
 */
package app.scenes.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the storage-permission dialog's layout (its module mapper is out). */
public class PermissionBinderMapper extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  private static final String[] TAGS = {
    null,
    "layout/scenes_permission_dialog_0",
  };

  private static final int[] LAYOUTS = {
    0,
    R.layout.scenes_permission_dialog,
  };

  static {
    // With two entries in LAYOUTS the loop runs once and puts the dialog layout at position 1.
    for (int i = 1; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This gives 1 for R.layout.scenes_permission_dialog and 0 for any other layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (!TAGS[localizedLayoutId].equals(tag)) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      switch (localizedLayoutId) {
        case 1:
          return new PermissionDialogBindingImpl(component, view);
      }
    }
    // Any other layout id gives null, leaving it to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Only "layout/scenes_permission_dialog_0" matches here; a null tag gives 0.
    for (int i = 1; tag != null && i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
