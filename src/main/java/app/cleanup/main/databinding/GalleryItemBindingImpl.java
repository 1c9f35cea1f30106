/*
 * Concrete binding of the gallery item layout, built when data binding binds a view of that
 * layout. The id table places gallery_item_root, image and overlay in slots 0 to 2. Slots 1 and 2
 * become GalleryItemBinding's image and overlay.
 */
package app.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.cleanup.R;

public class GalleryItemBindingImpl extends GalleryItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gallery_item_root, 0);
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.overlay, 2);
  }

  private long mDirtyFlags = -1;

  public GalleryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private GalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, so the requested pass sees every field already assigned.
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
    // Accepts no variable id; false tells the caller the variable was not used.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Synchronized on this, like every other read and write of the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
