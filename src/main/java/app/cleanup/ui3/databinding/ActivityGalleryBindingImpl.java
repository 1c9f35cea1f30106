/*
 * Concrete binding for the gallery browser screen, created by GalleryBrowseBinderMapper once the
 * root's tag matches the layout. mapBindings fills eight slots: slot 0 is the root, whose tag is
 * cleared, and slots 1 to 7 go to ActivityGalleryBinding. The screen binds no data, so only a
 * dirty flag is kept. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it.
 */
package app.cleanup.ui3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers fix the argument order of the super call. For example, R.id.synced_view in
    // slot 4 and R.id.horizontal_list in slot 5 are both RecyclerViews. Swapping them would still
    // compile, but each field would then hold the other list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gallery_browse_root, 0);
    sViewsWithIds.put(R.id.album_view, 1);
    sViewsWithIds.put(R.id.recycle_view, 2);
    sViewsWithIds.put(R.id.text_view, 3);
    sViewsWithIds.put(R.id.synced_view, 4);
    sViewsWithIds.put(R.id.horizontal_list, 5);
    sViewsWithIds.put(R.id.size_text, 6);
    sViewsWithIds.put(R.id.remove_view, 7);
  }

  private long mDirtyFlags = -1;

  public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
