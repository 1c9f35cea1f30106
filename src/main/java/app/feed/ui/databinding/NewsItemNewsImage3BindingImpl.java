/*
 * Concrete binding for the three-image news row. The constructor collects the root and six child
 * views into seven slots, hands the children to the parent's fields and marks the binding dirty.
 * No variables or observables are bound, so a rebind only clears the dirty flag.
 */
package app.feed.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class NewsItemNewsImage3BindingImpl extends NewsItemNewsImage3Binding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root view. The children take slots 1 to 6, in the order the parent
    // constructor expects them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.image_layout, 2);
    sViewsWithIds.put(R.id.image1, 3);
    sViewsWithIds.put(R.id.image2, 4);
    sViewsWithIds.put(R.id.image3, 5);
    sViewsWithIds.put(R.id.subtitle, 6);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
   * executeBindings clears it, which ends the pending state that hasPendingBindings reports.
   */
  private long mDirtyFlags = -1;

  public NewsItemNewsImage3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private NewsItemNewsImage3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
