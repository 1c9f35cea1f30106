/*
 * Concrete binding for the landing header report layout. The constructor resolves eleven views by
 * id into a 12-entry array and casts them in slot order into the superclass fields. It then clears
 * the root's layout tag, stores the binding on the root and schedules a first bind. The layout
 * binds no variables, so executeBindings only resets the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public class ReportBindingImpl extends ReportBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids are numbered 1 to 11 in the same order as the superclass constructor parameters, so
    // bindings[i] feeds the i-th view argument; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_code, 1);
    sViewsWithIds.put(R.id.tv_live_value, 2);
    sViewsWithIds.put(R.id.tv_total_value, 3);
    sViewsWithIds.put(R.id.tv_estimated_value, 4);
    sViewsWithIds.put(R.id.tv_primary_info, 5);
    sViewsWithIds.put(R.id.tv_secondary_info, 6);
    sViewsWithIds.put(R.id.tv_tertiary_info, 7);
    sViewsWithIds.put(R.id.tv_score, 8);
    sViewsWithIds.put(R.id.share_container, 9);
    sViewsWithIds.put(R.id.content_container, 10);
    sViewsWithIds.put(R.id.tv_share, 11);
  }

  private long mDirtyFlags = -1;

  public ReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 12 is the 11 mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.FrameLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a rebind as pending; this class only ever uses bit 0x1.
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
    // There is nothing to copy into the views, so clearing the flag is the whole bind and
    // hasPendingBindings turns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
