/*
 * Maps the kits_item_tab layout to its binding class for the data-binding runtime. A layout id is
 * first turned into a small local id, and only that id creates a TabBindingImpl. The tag and BR
 * lookups answer the reverse questions and return 0 or null for anything unknown.
 */
package app.ui.tabs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.tabs.binding.TabBindingImpl;
import app.ui.tabs.R;
import java.util.HashMap;

/** Data-binding mapper of the tab views: R.layout.kits_item_tab -> TabBindingImpl (TabBinding). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id of kits_item_tab. It must stay above 0, because 0 is what the lookup gives for an
   * unmapped layout.
   */
  private static final int LAYOUT_KITSITEMTAB = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown layout id, so every layout other than
    // kits_item_tab falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is rejected with an exception instead of being bound.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_KITSITEMTAB:
          return new TabBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Views with several roots are never mapped here, so every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. Only "layout/kits_item_tab_0" resolves, to
    // R.layout.kits_item_tab.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all". Any other id gives null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/kits_item_tab_0", R.layout.kits_item_tab);
    }
  }
}
