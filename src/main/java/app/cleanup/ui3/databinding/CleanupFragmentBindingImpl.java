/*
 * Concrete binding for cleanupx_fragment_recycled. mapBindings fills ten slots: slot 0 is the
 * root, whose layout tag is cleared, and slots 1 to 9 go to CleanupFragmentBinding in field order.
 * The layout binds no data, so the only state is one dirty flag. invalidateAll sets it to 0x1 and
 * requests a rebind, executeBindings resets it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.cleanup.ui3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.cleanup.ui3.R;

public class CleanupFragmentBindingImpl extends CleanupFragmentBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id maps to 0, because slot 0 holds the root, which the constructor reads without an id
    // entry here. Ids 1 to 9 must stay below the count of 10 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_view, 1);
    sViewsWithIds.put(R.id.header_view, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.count_text, 4);
    sViewsWithIds.put(R.id.checkbox, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.footer_view, 7);
    sViewsWithIds.put(R.id.subtitle_text, 8);
    sViewsWithIds.put(R.id.empty_layout, 9);
  }

  private long mDirtyFlags = -1;

  public CleanupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 sizes the array: one slot for the root plus nine for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private CleanupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (View) bindings[5], (RecyclerView) bindings[6], (LinearLayout) bindings[7],
        (TextView) bindings[8], (FrameLayout) bindings[9]);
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
