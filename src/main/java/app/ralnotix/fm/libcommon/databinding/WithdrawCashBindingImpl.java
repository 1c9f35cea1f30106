/*
 * Concrete binding of the withdraw-cash dialog, built by RalnotixDataBinderMapper once the root's
 * tag matches. Its constructor collects the five views with ids into WithdrawCashBinding's fields,
 * clears the root's layout tag and stores itself on the root. The layout has no variables or
 * observed fields, so a rebind only resets the dirty flag and writes nothing to the views.
 */
package app.ralnotix.fm.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class WithdrawCashBindingImpl extends WithdrawCashBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the tagged
    // root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount_text, 1);
    sViewsWithIds.put(R.id.progress_view, 2);
    sViewsWithIds.put(R.id.tip_text, 3);
    sViewsWithIds.put(R.id.withdraw_button, 4);
    sViewsWithIds.put(R.id.close_button, 5);
  }

  /**
   * Starts nonzero. invalidateAll in the constructor sets it to 1, and executeBindings sets it to
   * 0; hasPendingBindings reads it.
   */
  private long mDirtyFlags = -1;

  public WithdrawCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private WithdrawCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (ui.cashprogress.CashProgressView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single dirty bit and schedules a rebind; with nothing bound, that rebind only
      // clears the bit.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
