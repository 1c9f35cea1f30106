/*
 * Builds the wallpaper home binding from its inflated view tree. The id table places eight views
 * in slots 1 to 8, with the root in slot 0. The constructor wraps the header slot in
 * WallpaperMainHeaderBinding and passes the rest, cast, to the base class. Pending work is one
 * flag word under this object's lock: set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings. No variables or observed fields exist to set it otherwise.
 */
package app.feature.ui.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import app.feature.ui.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public class MainBindingImpl extends MainBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots follow this table rather than the constructor's order. The header is in slot 2 but
    // is the first view argument, while tabContainer comes from slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_container, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.tab_scroll, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.content_container, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.empty_text, 8);
  }

  /**
   * Begins at -1 so the binding reports pending work at once; the constructor then sets it to 1.
   */
  private long mDirtyFlags = -1;

  public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the header view has no R.id.action_button, WallpaperMainHeaderBinding.bind throws
    // NullPointerException and no binding is built.
    super(bindingComponent, root, 0, WallpaperMainHeaderBinding.bind((View) bindings[2]), (LinearLayout) bindings[1],
        (FrameLayout) bindings[3], (TabLayout) bindings[4], (FrameLayout) bindings[5], (ViewPager2) bindings[6],
        (ProgressBar) bindings[7], (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Stores the binding on the root after its plain tag is cleared, so the root's layout-name tag
    // is gone once construction ends.
    setRootTag(root);
    // Placed last so the first rebind is requested only after every field is set.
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
      // True from construction until executeBindings runs, because only that method writes 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist for this layout, so the answer is false every time.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; no view value depends on an expression.
      mDirtyFlags = 0;
    }
  }
}
