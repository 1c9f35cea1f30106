/*
 * Maps the three cleanup layout ids to their binding classes. getDataBinder turns a layout id into
 * a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root carries that layout's tag,
 * and builds the matching Impl; getLayoutId runs the same tags backwards. Layout ids this mapper
 * does not know give null, and unknown tags give 0.
 */
package app.cache.storage;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleanup.core.databinding.CleanupDialogNormalBindingImpl;
import app.cleanup.main.databinding.SortItemBindingImpl;
import app.cleanup.ui.CleanupMenuBindingImpl;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the cleanup module's layouts (a dependency of the home page's mapper). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CLEANUPMENUVIEW = 1;

  private static final int LAYOUT_CLEANUPSORTITEM = 2;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 3;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * test below reads 0 as "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_view, LAYOUT_CLEANUPMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A null tag means the view was not inflated from a data-binding layout. For example,
      // layoutId cleanup_sort_item gives code 2, and a root tagged "layout/cleanup_sort_item_0"
      // yields a SortItemBindingImpl; any other tag throws.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_CLEANUPMENUVIEW) {
        if ("layout/cleanup_menu_view_0".equals(tag)) {
          return new CleanupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cleanup_menu_view is invalid. Received: " + tag);
      }
      if (localizedLayoutId == LAYOUT_CLEANUPSORTITEM) {
        if ("layout/cleanup_sort_item_0".equals(tag)) {
          return new SortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cleanup_sort_item is invalid. Received: " + tag);
      }
      if (localizedLayoutId == LAYOUT_CLEANUPDIALOGNORMAL) {
        if ("layout/cleanup_dialog_normal_0".equals(tag)) {
          return new CleanupDialogNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cleanup_dialog_normal is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root binding is produced here: the answer is null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cleanup_menu_view_0".equals(tag)) {
      return R.layout.cleanup_menu_view;
    }
    if ("layout/cleanup_sort_item_0".equals(tag)) {
      return R.layout.cleanup_sort_item;
    }
    if ("layout/cleanup_dialog_normal_0".equals(tag)) {
      return R.layout.cleanup_dialog_normal;
    }
    // A null or unknown tag gives 0, since equals on the literals accepts null without throwing.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
