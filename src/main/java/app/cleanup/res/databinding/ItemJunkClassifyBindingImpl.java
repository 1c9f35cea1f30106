/*
 * Concrete binding for the junk-classify row. mapBindings finds four views by id; three go to
 * ItemJunkClassifyBinding, and the root in slot 0 only has its layout tag cleared. There are no
 * variables, no observed fields and nothing to evaluate, so the dirty flag is the only state.
 * invalidateAll sets the flag and requests a rebind, and executeBindings resets it to zero.
 */
package app.cleanup.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.cleanup.res.R;

public class ItemJunkClassifyBindingImpl extends ItemJunkClassifyBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot indexes 0 to 3 must fit within the four slots passed to mapBindings. Adding an id here
    // needs a larger count there and a matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.junk_classify_root, 0);
    sViewsWithIds.put(R.id.check_box, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.size_text, 3);
  }

  private long mDirtyFlags = -1;

  public ItemJunkClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemJunkClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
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
    // Returns false for every id, which tells callers that this layout takes no variables.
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
