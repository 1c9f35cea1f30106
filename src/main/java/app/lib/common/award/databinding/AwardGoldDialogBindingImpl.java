/*
 * Builds the gold award dialog binding from its inflated view tree and keeps a dirty flag for
 * pending rebinds. It has no variables or observed fields, so executeBindings only clears that
 * flag.
 */
package app.lib.common.award.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class AwardGoldDialogBindingImpl extends AwardGoldDialogBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The six ids fill slots 1 to 6 in the order of the superclass parameters. Slot 0 is the root
    // frame, hence 7 slots in mapBindings.
    sViewsWithIds.put(R.id.award_gold_text, 1);
    sViewsWithIds.put(R.id.award_multiplier_text, 2);
    sViewsWithIds.put(R.id.award_gold_view, 3);
    sViewsWithIds.put(R.id.award_confirm_button, 4);
    sViewsWithIds.put(R.id.award_overlay_container, 5);
    sViewsWithIds.put(R.id.award_close_view, 6);
  }

  private long mDirtyFlags = -1;

  public AwardGoldDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AwardGoldDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (app.lib.common.award.widget.GoldView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[5], (android.widget.ImageView) bindings[6]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Each method reads and writes the flag under the same lock, so hasPendingBindings sees the
    // latest value.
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
    // Accepts no variable, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so no change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
