/*
 * Data-binding implementation for the bucket item layout. Its constructor finds the layout's views
 * by id, hands them to the base binding and queues one binding pass. The layout has no variables
 * or observed fields, so the dirty flag only tracks whether that pass has run.
 */
package app.cleanup.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class CleanupxItemBucketBindingImpl extends CleanupxItemBucketBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array mapBindings returns. bucket_root through
    // text_view take slots 0 to 5, which is why the slot count passed below is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bucket_root, 0);
    sViewsWithIds.put(R.id.placeholder, 1);
    sViewsWithIds.put(R.id.image_container, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.icon_view, 4);
    sViewsWithIds.put(R.id.text_view, 5);
  }

  /**
   * Starts with every bit set, so a pass counts as pending until executeBindings clears it to 0.
   * invalidateAll resets it to 1, which is still non-zero.
   */
  private long mDirtyFlags = -1;

  public CleanupxItemBucketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CleanupxItemBucketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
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
