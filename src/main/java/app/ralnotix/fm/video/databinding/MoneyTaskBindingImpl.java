/*
 * Concrete binding of the money-task dialog, built by RalnotixDataBinderMapper once the root's tag
 * matches. Its constructor collects the six views with ids into MoneyTaskBinding's fields, clears
 * the root's layout tag and stores itself on the root. The layout has no variables or observed
 * fields, so a rebind only resets the dirty flag and writes nothing to the views.
 */
package app.ralnotix.fm.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class MoneyTaskBindingImpl extends MoneyTaskBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the tagged
    // root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_money, 1);
    sViewsWithIds.put(R.id.tv_reward, 2);
    sViewsWithIds.put(R.id.cash_progress, 3);
    sViewsWithIds.put(R.id.tv_clicked, 4);
    sViewsWithIds.put(R.id.btn_play, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  /**
   * Starts nonzero. invalidateAll in the constructor sets it to 1, and executeBindings sets it to
   * 0; hasPendingBindings reads it.
   */
  private long mDirtyFlags = -1;

  public MoneyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private MoneyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (ui.cashprogress.CashProgressView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6]);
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
