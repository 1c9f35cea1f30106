/*
 * Concrete console list binding: the RecyclerView is found by its id and the title TextView comes
 * from the layout's binding slots. Dirty bit 0x1 means the title changed and 0x2 means everything
 * is stale. setTitle and invalidateAll set these bits and request a rebind, and executeBindings
 * copies the title into the text view when either bit is set.
 */
package app.core.common.proxy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public class PppLayoutConsoleListBindingImpl extends PppLayoutConsoleListBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the RecyclerView is found by id, in slot 2; slot 1, the title TextView, is not in this
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.console_recycler_view, 2);
  }

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1;

  public PppLayoutConsoleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PppLayoutConsoleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Any null or String value is taken as the title and accepted; every other type is refused
    // with false.
    if (variable == null || variable instanceof String) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a setTitle that arrives during the
    // rebind sets them again and schedules another pass. For example, right after construction the
    // flags are 0x2, and 0x2 & 0x3 is non-zero, so the title is written even if setTitle was never
    // called.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
}
