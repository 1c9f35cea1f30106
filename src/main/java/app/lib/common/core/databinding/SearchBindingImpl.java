/*
 * The concrete binding for the award dialog layout. Its constructor gathers the nine views that
 * have ids into slots, passes them to the parent in field order, ties itself to the root and marks
 * a bind as pending. There are no variables or observed fields, so executeBindings only clears the
 * dirty flag.
 */
package app.lib.common.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class SearchBindingImpl extends SearchBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the slot the constructor reads for its field. For example, R.id.pay_text
    // maps to slot 5, and bindings[5] becomes the payText argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.amount_text, 2);
    sViewsWithIds.put(R.id.total_text, 3);
    sViewsWithIds.put(R.id.balance_text, 4);
    sViewsWithIds.put(R.id.pay_text, 5);
    sViewsWithIds.put(R.id.arrow_icon, 6);
    sViewsWithIds.put(R.id.btn_negative, 7);
    sViewsWithIds.put(R.id.count_down_close, 8);
    sViewsWithIds.put(R.id.ad_container, 9);
  }

  private long mDirtyFlags = -1;

  public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 10 slots: slot 0 for the root plus nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in bindings[0] is not passed on. The next line casts it to FrameLayout, so the
    // layout's root must be one.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (app.widget6.CountDownCloseView) bindings[8], (android.widget.FrameLayout) bindings[9]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after setRootTag, so the pending bind belongs to a binding already stored on its
    // root.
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
      // This is true right after construction and false once executeBindings has run.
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
      // No view depends on a variable, so clearing the flag is all a bind does.
      mDirtyFlags = 0;
    }
  }
}
