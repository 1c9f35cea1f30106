/*
 * Turns the notification pages' layouts into their data-binding classes. TAGS and LAYOUTS are
 * parallel arrays whose index 0 is an unused slot, and the static block maps each layout resource
 * id to its index. getDataBinder goes from resource id to index, checks the root view's tag
 * against TAGS at that index and builds the binding class for that index. getLayoutId goes the
 * other way, from tag to resource id.
 */
package app.notify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the notification cleaner's list row (its module mapper, app.binding2.BindingMapper, is out). */
public class NotifyBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout resource id to its index in TAGS and LAYOUTS; an id that was never put here
   * reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  private static final String[] TAGS = {
    null,
    "layout/notify_adapter_item_content_0",
    "layout/notify_fragment_content_0",
    "layout/notify_fragment_app_0",
    "layout/notify_adapter_item_app_0",
    "layout/notify_dialog_permission_0",
  };

  private static final int[] LAYOUTS = {
    0,
    R.layout.notify_adapter_item_content,
    R.layout.notify_fragment_content,
    R.layout.notify_fragment_app,
    R.layout.notify_adapter_item_app,
    R.layout.notify_dialog_permission,
  };

  static {
    // Starts at 1 to skip the placeholder slot.
    for (int i = 1; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An index of 0 means the layout is not one of these, and the method returns null. Example:
    // R.layout.notify_fragment_app gives index 3, so its tag must be
    // "layout/notify_fragment_app_0", and case 3 builds its binding.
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
          return new app.ui.databinding.NotifyItemHolderImpl(component, view);
        case 2:
          return new app.ui.databinding.AdapterHostImpl(component, view);
        case 3:
          return new com.example.scenes.databinding.NotifyFragmentAppBindingImpl(component, view);
        case 4:
          return new app.ui.databinding.AppItemHolderImpl(component, view);
        case 5:
          return new app.ui.databinding.NotifyDialogPermissionBindingImpl(component, view);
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
    // A null tag skips the loop and gives 0.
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
