/*
 * The concrete binding for the red packet award layout. Its constructor maps the seven views that
 * have ids into slots, passes them to the parent, and marks a bind as pending. There are no
 * variables or observed fields, so executeBindings only clears the dirty flag. After construction,
 * the views keep whatever the layout or the calling code sets on them.
 */
package app.lib.common.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class ResultDispatcherImpl extends ResultDispatcher {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 7 because slot 0 holds the root. Each slot number must match the index
    // the constructor reads for that field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount_text, 1);
    sViewsWithIds.put(R.id.count_text, 2);
    sViewsWithIds.put(R.id.tv_price_value, 3);
    sViewsWithIds.put(R.id.packet_count_text, 4);
    sViewsWithIds.put(R.id.open_button, 5);
    sViewsWithIds.put(R.id.close_button, 6);
    sViewsWithIds.put(R.id.cash_progress, 7);
  }

  private long mDirtyFlags = -1;

  public ResultDispatcherImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 8 slots: the root plus seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ResultDispatcherImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in bindings[0] is not passed to the parent. It is only cast to FrameLayout on the
    // next line, so the layout's root must be a FrameLayout or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6], (ui.cashprogress.CashProgressView) bindings[7]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, after setRootTag, so a pending bind is recorded only once the binding is tied
    // to its root.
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
      // This returns true from construction until the first executeBindings run clears the flag.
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
      // There is nothing to write to the views, so clearing the flag is the whole bind.
      mDirtyFlags = 0;
    }
  }
}
