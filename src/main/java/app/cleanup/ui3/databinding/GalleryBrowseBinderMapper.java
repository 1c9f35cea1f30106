/*
 * Resolves the layout ids and root tags of the gallery browser's three layouts into their binding
 * classes for DataBindingUtil. getDataBinder picks the class from the layout id and then requires
 * the root tag to name that same layout. getLayoutId maps a tag back to its id. Any other layout
 * yields null or 0.
 */
package app.cleanup.ui3.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleanup.gallery.databinding.CleanupxItemBucketBindingImpl;
import cn.ancandroidwak.hxbctsclean.R;

/**
 * Data-binding mapper of the gallery browser: R.layout.cleanupx_activity_gallery -> ActivityGalleryBindingImpl,
 * its album picker R.layout.cleanupx_dialog_album -> AlbumBindingImpl and the album row
 * R.layout.cleanupx_item_bucket -> CleanupxItemBucketBindingImpl.
 */
public class GalleryBrowseBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.cleanupx_activity_gallery) {
      // A view with the right layout id but a different or missing tag is rejected. For example, a
      // cleanupx_dialog_album view whose tag an earlier AlbumBindingImpl already cleared throws
      // here instead of getting a second binding.
      if (!"layout/cleanupx_activity_gallery_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for cleanupx_activity_gallery is invalid. Received: " + tag);
      }
      return new ActivityGalleryBindingImpl(component, view);
    }
    if (layoutId == R.layout.cleanupx_dialog_album) {
      if (!"layout/cleanupx_dialog_album_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for cleanupx_dialog_album is invalid. Received: " + tag);
      }
      return new AlbumBindingImpl(component, view);
    }
    if (layoutId == R.layout.cleanupx_item_bucket) {
      if (!"layout/cleanupx_item_bucket_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for cleanupx_item_bucket is invalid. Received: " + tag);
      }
      return new CleanupxItemBucketBindingImpl(component, view);
    }
    // Any other layout id returns null rather than throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is handled as a set of several root views, so this always returns
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cleanupx_activity_gallery_0".equals(tag)) {
      return R.layout.cleanupx_activity_gallery;
    }
    if ("layout/cleanupx_dialog_album_0".equals(tag)) {
      return R.layout.cleanupx_dialog_album;
    }
    if ("layout/cleanupx_item_bucket_0".equals(tag)) {
      return R.layout.cleanupx_item_bucket;
    }
    // A return of 0 means the tag is unknown. For example, "layout/cleanupx_item_bucket_0" returns
    // R.layout.cleanupx_item_bucket, while any other string, or null, returns 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
