/*
 * Binds the views of the feed layout. The constructor maps the view tree into a four-slot array
 * and passes the swipe-refresh layout, the recycler and the root ConstraintLayout to FeedBinding.
 * It binds the included error layout as its own NewsErrorBinding. The layout declares no
 * variables, so setVariable and onFieldChange accept nothing, and a rebind only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.ancandroidwak.hxbctsclean.R;

public class FeedBindingImpl extends FeedBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the array that mapBindings fills. Slot 0 holds the root, so
    // the ids take slots 1 to 3 and the array needs four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.error_layout, 3);
  }

  private long mDirtyFlags = -1;

  public FeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is the root view of the included error layout, which NewsErrorBinding.bind wraps
    // in a binding of its own.
    super(bindingComponent, root, 0, NewsErrorBinding.bind((View) bindings[3]), (XSwipeRefreshLayout) bindings[1],
        (XRecyclerView) bindings[2], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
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
