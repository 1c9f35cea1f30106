/*
 * Concrete binding for kits_item_tab with no variables or observables. The public constructor maps
 * the view tree into an array, and the private one unpacks it into the typed fields. The dirty
 * flags only track whether the single pending rebind has run.
 */
package app.ui.tabs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.tabs.R;

/** TabBinding's implementation for R.layout.kits_item_tab. */
public class TabBindingImpl extends TabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the array that mapBindings fills: slots 1 to 4 in an array of 5. The
    // constructor reads the views back by these numbers, so bindings[4] becomes badgeDotView.
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.badgeNumberView, 3);
    sViewsWithIds.put(R.id.badgeDotView, 4);
  }

  /**
   * Starts at -1, with all bits set, so the binding reports pending work even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;

  public TabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[3], (ImageView) bindings[1],
        (TextView) bindings[2]);
    // Stores this binding on the root before the first rebind is requested.
    setRootTag(root);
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
    // The layout has no variables, so every id is refused.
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
