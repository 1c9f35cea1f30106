/*
 * Turns a view inflated from one of four cleanup layouts into its generated binding class. The
 * layout id is looked up to a local index from 1 to 4, the view's tag is checked against that
 * index's expected tag, and the index picks the binding class. Any other layout gives null.
 */
package app.selection.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the recycle-bin and cleanup pages (their module mapper, cleanup/binding/CleanupDataBinderMapper.java, is out). */
public class SelectionBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout resource id to its index in TAGS and LAYOUTS. SparseIntArray.get answers 0 for
   * an unknown id, so index 0 must stay unused.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  /**
   * Entry i is the tag that the layout at LAYOUTS[i] must carry. Both arrays hold a placeholder at
   * 0 and must keep the same order.
   */
  private static final String[] TAGS = {
    null,
    "layout/cleanup_fragment_img_clean_0",
    "layout/cleanup_fragment_video_clean_0",
    "layout/cleanup_fragment_media_clean_0",
    "layout/cleanup_fragment_document_clean_0",
  };

  private static final int[] LAYOUTS = {
    0,
    R.layout.cleanup_fragment_img_clean,
    R.layout.cleanup_fragment_video_clean,
    R.layout.cleanup_fragment_media_clean,
    R.layout.cleanup_fragment_document_clean,
  };

  static {
    // Starts at 1 so the placeholder never enters the lookup.
    for (int i = 1; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // An example of a match: a view of cleanup_fragment_video_clean (index 2) must be tagged
      // layout/cleanup_fragment_video_clean_0.
      if (!TAGS[localizedLayoutId].equals(tag)) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      switch (localizedLayoutId) {
        case 1:
          return new cleanup.binding.FragmentCleanBindingImpl(component, view);
        case 2:
          return new com.app.cleanup.databinding.VideoCleanBindingImpl(component, view);
        case 3:
          return new com.cleaner.cleanup.databinding.ItemViewHolderImpl(component, view);
        case 4:
          return new app.cleanup.module.databinding.CleanupBindingImpl(component, view);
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
    // A null tag gives 0, the same as an unlisted tag.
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
