/*
 * Generated binding for the junk section layout. The constructor resolves its ten views once
 * through mapBindings into slots 1 to 10 and hands them to CleanupSectionBinding. It then attaches
 * itself to the root and schedules a first rebind. The layout has no variables or observed fields,
 * so setVariable and onFieldChange accept nothing and a rebind only resets the dirty flag.
 */
package app.cleanup.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.cleanup.R;

public class CleanupSectionBindingImpl extends CleanupSectionBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.arrow_icon, 2);
    sViewsWithIds.put(R.id.action_text, 3);
    sViewsWithIds.put(R.id.item_list, 4);
    sViewsWithIds.put(R.id.section_list, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.size_text, 7);
    sViewsWithIds.put(R.id.detail_text, 8);
    sViewsWithIds.put(R.id.layout, 9);
    sViewsWithIds.put(R.id.view, 10);
  }

  private long mDirtyFlags = -1;

  public CleanupSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 11 slots: index 0 for the root plus the ten ids listed above. An id missing from
    // the inflated layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CleanupSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (View) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests the first rebind.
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
    // The layout declares no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A rebind has nothing to set on the views and only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
