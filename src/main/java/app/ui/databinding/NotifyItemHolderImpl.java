/*
 * Concrete binding for a notify list row. The constructor resolves the four child views by id and
 * passes them, with the LinearLayout root, up to the superclass. It then clears the root's tag,
 * stores the binding on the root and schedules a first rebind. No variables or fields are bound,
 * so executeBindings only resets the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class NotifyItemHolderImpl extends NotifyItemHolder {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 take the icon, key, value and check views in the order the constructor expects
    // them. Slot 0 is the root, so the array size is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.key_view, 2);
    sViewsWithIds.put(R.id.value_view, 3);
    sViewsWithIds.put(R.id.check_view, 4);
  }

  private long mDirtyFlags = -1;

  public NotifyItemHolderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private NotifyItemHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (ImageView) bindings[4]);
    // rootView is the object taken from bindings[0], so this clears the root's layout tag before
    // setRootTag stores the binding on it.
    this.rootView.setTag(null);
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
