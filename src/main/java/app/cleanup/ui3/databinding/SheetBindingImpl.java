/*
 * Finds the eleven id-bearing views of a sheet layout and hands them, cast to their widget types,
 * to the typed fields of SheetBinding. No variable is accepted, so the only state is a dirty flag.
 * Each rebind just clears that flag.
 */
package app.cleanup.ui3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.cleanup.R;

public class SheetBindingImpl extends SheetBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id is paired with its slot in the bindings array. Slot 0 is held by the root, so the
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_view, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.count_view, 3);
    sViewsWithIds.put(R.id.first_layout, 4);
    sViewsWithIds.put(R.id.message_view, 5);
    sViewsWithIds.put(R.id.delete_button, 6);
    sViewsWithIds.put(R.id.second_layout, 7);
    sViewsWithIds.put(R.id.footer_view, 8);
    sViewsWithIds.put(R.id.confirm_button, 9);
    sViewsWithIds.put(R.id.frame_layout, 10);
    sViewsWithIds.put(R.id.progress_view, 11);
  }

  /**
   * A value of -1 sets every bit, so the binding already counts as pending before its first
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public SheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 12 slots: the root plus the 11 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private SheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers follow the table. For example, R.id.progress_view was put at 11, so
    // bindings[11] is cast to ProgressBar and passed as the last field.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[10], (ProgressBar) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Once the root's layout tag is cleared, this stores the binding on the root, so a binding
    // lookup on that view returns this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used. Any nonzero value keeps hasPendingBindings true until executeBindings
      // runs.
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
    // No variable id is known, so every call returns false and changes nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
