/*
 * Concrete binding of the sort item layout. image_view and text_view go to slots 1 and 2 of a
 * 3-slot array, and the constructor passes them to SortItemBinding. Each binding pass only clears
 * the dirty flag, because there is nothing to bind.
 */
package app.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class SortItemBindingImpl extends SortItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.text_view, 2);
  }

  private long mDirtyFlags = -1;

  public SortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 3: slot 0 for the root, and slots 1 and 2 for the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
    // The layout has no variables, so every id is rejected.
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
