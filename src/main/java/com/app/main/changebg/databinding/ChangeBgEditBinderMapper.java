/*
 * Maps the layout ids of the change-background editor and its included panels to their binding
 * classes. TAGS and LAYOUTS are parallel arrays with index 0 unused. The static block inverts
 * LAYOUTS into INTERNAL_LAYOUT_ID_LOOKUP, so a layout id resolves to an index, and that index
 * picks both the expected tag and the class to construct.
 */
package com.app.main.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the change-background editor (BackgroundEditActivity) and the panels its layout includes. */
public class ChangeBgEditBinderMapper extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  private static final String[] TAGS = {
    null,
    "layout/change_bg_activity_edit_0",
    "layout/change_bg_edit_bar_0",
    "layout/change_bg_edit_tabs_0",
    "layout/change_bg_edit_list_0",
    "layout/change_bg_edit_result_0",
  };

  private static final int[] LAYOUTS = {
    0,
    R.layout.change_bg_activity_edit,
    R.layout.change_bg_edit_bar,
    R.layout.change_bg_edit_tabs,
    R.layout.change_bg_edit_list,
    R.layout.change_bg_edit_result,
  };

  static {
    for (int i = 1; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown layout id, which skips to the null result; for
    // example, change_bg_edit_bar maps to 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The view's tag must match exactly, for example layout/change_bg_edit_bar_0 for index 2, or
      // an IllegalArgumentException is thrown.
      if (!TAGS[localizedLayoutId].equals(tag)) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      switch (localizedLayoutId) {
        case 1:
          return new ChangeBgActivityEditBinding(component, view);
        case 2:
          return new ChangeBgEditBarBinding(component, view);
        case 3:
          return new ChangeBgEditTabsBinding(component, view);
        case 4:
          return new ChangeBgEditListBinding(component, view);
        case 5:
          return new ChangeBgEditResultBinding(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for any multi-root view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from tag to layout id; a null tag or one not in TAGS returns 0.
    for (int i = 1; tag != null && i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids are known, so every id gives null.
    return null;
  }
}
