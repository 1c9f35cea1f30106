/*
 * Binds the permission dialog's views. The static sViewsWithIds table tells mapBindings which view
 * id goes into which slot of the bindings array; the private constructor hands slots 1 to 4 to the
 * parent's fields in that order. The layout declares no variables, so the dirty flag only records
 * that a rebind is pending and executeBindings has nothing to set but the flag.
 */
package app.scenes.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class PermissionDialogBindingImpl extends PermissionDialogBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 must match the order in which the private constructor passes them on; slot 0 is
    // left for the root.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.message_text, 2);
    sViewsWithIds.put(R.id.settings_button, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
  }

  /**
   * Starting at -1 sets every bit, so a new binding reports pending bindings until executeBindings
   * clears them.
   */
  private long mDirtyFlags = -1;

  public PermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in slot 0 and the four id views in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, this ties the root view to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, since this binding has no variables whose changes need their own bits.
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
    // The layout has no variables, so no variable id is accepted and false is returned.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings consistent
    // across threads.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
