/*
 * Finds the tab row, pager, loading bar and included empty layout of the channel tabs layout and
 * passes them into NewsBinding's fields. The included layout gets its own binding. Nothing is
 * bound from data, so the dirty flag that invalidateAll sets is cleared by the next pass.
 */
package app.client.feature.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.client.feature.news.R;
import app.news.databinding.NewsHotEmptyBinding;

public class NewsBindingImpl extends NewsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot; the root keeps slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
    // empty_layout is the included view, and slot 4 is wrapped as a binding in the constructor.
    sViewsWithIds.put(R.id.empty_layout, 4);
  }

  /**
   * At -1 every bit is set, which reads as pending.
   */
  private long mDirtyFlags = -1;

  public NewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private NewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is cast to ViewPager and slot 4 is passed through NewsHotEmptyBinding.bind, so the
    // empty state gets its own typed views.
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2], (ProgressBar) bindings[3],
        NewsHotEmptyBinding.bind((View) bindings[4]));
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs after the root tag is replaced, and it schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 alone marks the binding pending.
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
    // Any variable id is refused, so the result is false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is watched, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass has no expressions to evaluate, so it only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
