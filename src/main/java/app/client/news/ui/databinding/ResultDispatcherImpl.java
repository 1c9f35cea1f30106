/*
 * Finds the container and content views of news_fragment_container and passes them into
 * ResultDispatcher's fields. Nothing is bound from data, so the dirty flag that invalidateAll sets
 * is cleared by the next pass.
 */
package app.client.news.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.client.news.ui.R;

public class ResultDispatcherImpl extends ResultDispatcher {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // container_layout fills slot 1, which becomes contentContainer; content_layout fills slot 2,
    // which becomes contentLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_layout, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
  }

  /**
   * -1 sets all bits, so the binding reads as pending.
   */
  private long mDirtyFlags = -1;

  public ResultDispatcherImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ResultDispatcherImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to FrameLayout. Slot 2 stays a plain View.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Stores the binding on the root after the root's layout tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 marks the binding pending again.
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
    // No variable is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
