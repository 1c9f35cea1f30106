/*
 * Maps the common module's one layout, preview_view_progress_btn, to its binding. getDataBinder
 * turns the layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and builds a UserGuideBindingImpl; getLayoutId does the reverse lookup from a
 * tag string.
 */
package com.app.module.common;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;
import com.app.module.common.databinding.UserGuideBindingImpl;

/** Data-binding mapper of the common module's layouts (the preview progress button). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constant for the one known layout; it must stay above 0 because getDataBinder treats 0
   * as not found.
   */
  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an id not in the table, so a layout this mapper does not
    // own skips to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_PREVIEWVIEWPROGRESSBTN) {
        // The tag must equal this exact string; any other tag reaches the IllegalArgumentException
        // below.
        if ("layout/preview_view_progress_btn_0".equals(tag)) {
          return new UserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_view_progress_btn is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null: this mapper builds no binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/preview_view_progress_btn_0".equals(tag)) {
      return R.layout.preview_view_progress_btn;
    }
    // 0 signals a tag this mapper does not know.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are mapped, so every id converts to null.
    return null;
  }
}
