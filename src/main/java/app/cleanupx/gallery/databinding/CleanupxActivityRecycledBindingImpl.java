/*
 * Finds the five views of the recycle-bin activity layout and hands them to the typed fields of
 * its parent binding, wrapping the included toolbar in its own binding. Nothing is bound from
 * data, so the dirty flag is the only state, and each rebind just resets it.
 */
package app.cleanupx.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import app.cleanupx.gallery.R;
import app.open.databinding.OpenIncludeAppBarBinding;
import com.google.android.material.tabs.TabLayout;

public class CleanupxActivityRecycledBindingImpl extends CleanupxActivityRecycledBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot for each view id; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_toolbar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.delete_view, 4);
    sViewsWithIds.put(R.id.share_view, 5);
  }

  /**
   * Every bit starts set, so the binding is pending before the constructor first calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public CleanupxActivityRecycledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 6 slots: the root plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CleanupxActivityRecycledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the include's root view. It is wrapped by OpenIncludeAppBarBinding.bind rather
    // than cast, which gives the toolbar field its own binding.
    super(bindingComponent, root, 0, OpenIncludeAppBarBinding.bind((View) bindings[1]), (TabLayout) bindings[2],
        (ViewPager) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This schedules one rebind, which only clears the flag.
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
    // The layout takes no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
