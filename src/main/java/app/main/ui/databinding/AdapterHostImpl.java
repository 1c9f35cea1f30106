/*
 * Concrete binding for route_unlock_fragment. mapBindings gathers the root, slot container and
 * close button into a three-slot array, and the private constructor hands them to AdapterHost. The
 * layout has no variables or observed fields, so binding only sets and clears one dirty bit.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class AdapterHostImpl extends AdapterHost {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slot_container, 1);
    sViewsWithIds.put(R.id.close_button, 2);
  }

  private long mDirtyFlags = -1;

  public AdapterHostImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AdapterHostImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the close button before the container, so slot 2 is passed before slot 1;
    // the root in slot 0 only has its layout tag cleared before setRootTag attaches this binding
    // to it.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[1]);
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
