/*
 * Picks the binding class for three layouts: the preview page, a page list and a playlist. TAGS
 * and LAYOUTS are parallel arrays indexed 1 to 3, with slot 0 unused. The static block builds a
 * lookup from layout resource id to that index. getDataBinder checks the view's tag against that
 * index before building the matching Impl.
 */
package com.cleanup.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the gallery pages: the recycle-bin preview page (app.gallery.preview2.GalleryPreviewActivity) the page viewer's list and the playlist. */
public class GalleryPreviewBinderMapper extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  private static final String[] TAGS = {
    null,
    "layout/cleanupx_activity_preview_0",
    "layout/gallery_page_list_0",
    "layout/player_playlist_0",
  };

  private static final int[] LAYOUTS = {
    0,
    R.layout.cleanupx_activity_preview,
    R.layout.gallery_page_list,
    R.layout.player_playlist,
  };

  static {
    for (int i = 1; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the map, so the > 0 test lets only
    // these three layouts through and any other gets null. Example: gallery_page_list maps to 2,
    // so its view must carry the tag layout/gallery_page_list_0, and then
    // app.gallery.databinding.ListBindingImpl is built.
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
          return new CleanupxActivityPreviewBindingImpl(component, view);
        case 2:
          return new app.gallery.databinding.ListBindingImpl(component, view);
        case 3:
          return new app.ui.databinding.PlaylistBindingImpl(component, view);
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
    // The reverse of the lookup: a null or unknown tag gives 0.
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
