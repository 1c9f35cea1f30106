/*
 * Fills FragmentHotNewsBinding's fields by finding five views by id under a hot-news layout root.
 * The layout has no variables, so the only state kept is a dirty flag, and executeBindings only
 * clears it.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.news.R;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHotNewsBindingImpl extends FragmentHotNewsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id names a slot in the array mapBindings fills; slot 0 is the root, hence six slots for
    // five views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.retry_button, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.empty_layout, 5);
  }

  private long mDirtyFlags = -1;

  public FragmentHotNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentHotNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws if that view's type in the layout changes; the empty layout goes through
    // NewsHotEmptyBinding.bind, so its root must pass that layout's tag check.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (XSwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4], NewsHotEmptyBinding.bind((View) bindings[5]));
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root, so asking for that view's binding again returns this one.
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
