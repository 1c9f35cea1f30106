/*
 * Concrete binding of the toolbar layout, where the Toolbar itself is the root. mapBindings fills
 * a one-slot array, and slot 0 becomes the toolbar field. No variables are bound, so setVariable
 * rejects every id and executeBindings only resets the dirty flag.
 */
package app.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class WebToolbarBindingImpl extends WebToolbarBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No child needs an id lookup, since the root is the only mapped view; mapBindings takes the
    // null table as an empty one.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public WebToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private WebToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[0]);
    ((androidx.appcompat.widget.Toolbar) bindings[0]).setTag(null);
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
