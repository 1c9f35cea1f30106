/*
 * Concrete title bar binding. toolbar fills slot 1 of a 2-slot array and the root FrameLayout
 * fills slot 0; both are passed to CleanupTitleBarBinding. When it is contained in the clean
 * header, its invalidateAll and executeBindings are also reached through that parent.
 */
package app.cleanup.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class CleanupTitleBarBindingImpl extends CleanupTitleBarBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  private long mDirtyFlags = -1;

  public CleanupTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CleanupTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[1]);
    // rootContainer is already assigned by the base constructor, so its tag can be cleared here.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Queues a pass. When this binding is contained in the header, the request goes up to the
    // header binding.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding has no nested bindings, so pending work depends only on its own flag.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
