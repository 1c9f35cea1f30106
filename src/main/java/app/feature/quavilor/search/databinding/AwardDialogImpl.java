/*
 * Builds the search-result page's binding from its inflated views. The id table assigns the
 * toolbar, search button and web view to slots 1 to 3, and the constructor reorders them into the
 * base class's order. Pending work is a single flag word under this object's lock: set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. No variable or
 * observed field ever sets it.
 */
package app.feature.quavilor.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class AwardDialogImpl extends AwardDialog {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot order differs from the base constructor's order. The search button sits in slot 2,
    // yet it is the first view argument, so searchButton comes from bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.search_button, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  /**
   * Nonzero from the start, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public AwardDialogImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AwardDialogImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (Toolbar) bindings[1], (WebView) bindings[3]);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind once all three views are in place.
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
    // Rejects every variable id; the layout binds no data.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting the flag is all the bind step does.
      mDirtyFlags = 0;
    }
  }
}
