/*
 * Finds the main page's views once, by id, and passes them to the parent binding in its
 * constructor order. The layout binds no variables and watches no fields, so setVariable and
 * onFieldChange always return false and a rebind only clears mDirtyFlags. hasPendingBindings
 * reports true from construction until the first executeBindings.
 */
package app.feature.background.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import cn.ancandroidwak.hxbctsclean.R;
import com.google.android.material.tabs.TabLayout;

public class ChangeBgActivityMainBindingImpl extends ChangeBgActivityMainBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
    sViewsWithIds.put(R.id.retry_container, 4);
  }

  private long mDirtyFlags = -1;

  public ChangeBgActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: 0 for the root and 1 to 4 as mapped above. For example, R.id.empty_layout
    // lands in bindings[3] and becomes emptyLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ChangeBgActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The retry panel is wrapped in its own view binding; when slot 4 is empty, retryContainer
    // gets null.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3],
        (bindings[4] != null) ? ChangeBgLayoutRetryBinding.bind((View) bindings[4]) : null,
        (TabLayout) bindings[1], (ViewPager2) bindings[2]);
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
