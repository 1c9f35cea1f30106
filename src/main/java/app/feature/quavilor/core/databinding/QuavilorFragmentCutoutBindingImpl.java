/*
 * Builds the cutout page's binding from an inflated view tree. A static table gives each
 * id-bearing view an array slot. The constructor passes slots 1 to 5 to the base class and treats
 * slot 0 as the root FrameLayout. Pending work is one flag word guarded by this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The layout has
 * no variables or observed fields that could set it another way.
 */
package app.feature.quavilor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class QuavilorFragmentCutoutBindingImpl extends QuavilorFragmentCutoutBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because the root takes slot 0. For example, the view with R.id.frame lands
    // in bindings[3] and becomes the frame field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.frame, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.message_text, 5);
  }

  /**
   * Starts nonzero (-1) and is set to 1 by the constructor, so a fresh binding always reports
   * pending work until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public QuavilorFragmentCutoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private QuavilorFragmentCutoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.FrameLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after its layout tag has been cleared, so
    // DataBindingUtil.getBinding on the root can return it.
    setRootTag(root);
    // Placed after the fields are assigned, so the rebind it requests runs against a complete
    // binding.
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
      // Clearing the flag is the whole bind step, since no view takes its value from an
      // expression.
      mDirtyFlags = 0;
    }
  }
}
