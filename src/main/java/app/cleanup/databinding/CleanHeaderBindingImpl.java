/*
 * Fills the CleanHeaderBinding fields from an inflated vest_clean_header tree. The id table gives
 * each view a slot, the constructor collects the views into those slots and casts them into place,
 * and then it tags the root and schedules a first binding pass. The layout has no variables, so
 * that pass only clears the dirty flags.
 */
package app.cleanup.databinding;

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

public class CleanHeaderBindingImpl extends CleanHeaderBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array mapBindings fills: action_text lands in slot 7, which the
    // constructor casts to TextView for actionText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anchor_layout, 0);
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.close_icon, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.dot_container, 4);
    sViewsWithIds.put(R.id.size_view, 5);
    sViewsWithIds.put(R.id.progress_view, 6);
    sViewsWithIds.put(R.id.action_text, 7);
    sViewsWithIds.put(R.id.arrow_icon, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public CleanHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, one per id in the table; views without a listed id are not collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CleanHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[7], (FrameLayout) bindings[0], (ImageView) bindings[8],
        (ImageView) bindings[2], (FrameLayout) bindings[4], (ProgressBar) bindings[6], (LinearLayout) bindings[1],
        (TextView) bindings[5], (TextView) bindings[3]);
    // Clears this view's plain tag; setRootTag then stores the binding on the root under its own
    // key, where a later bind finds it.
    this.anchorLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs before the next
    // frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock on the binding guards mDirtyFlags between the thread that marks it dirty and the
    // one that rebinds.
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
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, since there are no expressions to evaluate.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
