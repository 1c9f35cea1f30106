/*
 * Fills the CleanupFragmentHeaderContainerBinding fields from an inflated
 * cleanup_fragment_header_container tree. The id table gives six views a slot; the constructor
 * casts slots 1 to 5 into the public fields, keeps slot 0 privately, tags the root and schedules a
 * first binding pass. No variables exist, so that pass only clears the dirty flags.
 */
package app.cleanup.databinding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

public class CleanupFragmentHeaderContainerBindingImpl extends CleanupFragmentHeaderContainerBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the outer container, the one view with no public field.
    sViewsWithIds.put(R.id.header_container_root, 0);
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.size_view, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.icon_view, 4);
    sViewsWithIds.put(R.id.cleanup_container, 5);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public CleanupFragmentHeaderContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots, one per id in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CleanupFragmentHeaderContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the field order, and here that matches slot order 1 to 5.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (View) bindings[2], (TextView) bindings[3],
        (ImageView) bindings[4], (FrameLayout) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the container's plain tag before the binding is stored on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind before the next frame.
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
    // True from construction until executeBindings resets the flags.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables in this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
