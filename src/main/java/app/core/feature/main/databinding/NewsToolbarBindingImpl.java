/*
 * Concrete binding for the news toolbar: it maps two slots and passes the back icon to its base
 * field. Lacking variables, it only toggles its dirty flag between invalidateAll and
 * executeBindings.
 */
package app.core.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.core.feature.main.R;
import android.widget.ImageView;

public class NewsToolbarBindingImpl extends NewsToolbarBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // toolbar_back goes to slot 1, the only id entry for the size-2 array; slot 0 is cleared of
    // its tag in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_back, 1);
  }

  private long mDirtyFlags = -1;

  public NewsToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NewsToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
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
      // This is true from construction until the first executeBindings, since invalidateAll sets
      // 0x1 and only executeBindings zeroes it.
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
