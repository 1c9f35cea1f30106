/*
 * Generated binding for header style 13. The constructor resolves twelve views through mapBindings
 * in one pass and hands them to BannerBinding. It then clears the container's layout tag, attaches
 * itself to the root and requests a first rebind. Because the layout has no variables or observed
 * fields, setVariable and onFieldChange accept nothing and executeBindings only resets the dirty
 * flag.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

public class BannerBindingImpl extends BannerBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 0 to 11, with container at slot 0, so the array needs 12 slots.
    sViewsWithIds.put(R.id.container, 0);
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.icon_frame, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.size_text, 5);
    sViewsWithIds.put(R.id.count_text, 6);
    sViewsWithIds.put(R.id.subtitle_text, 7);
    sViewsWithIds.put(R.id.detail_text, 8);
    sViewsWithIds.put(R.id.title_text, 9);
    sViewsWithIds.put(R.id.empty_image, 10);
    sViewsWithIds.put(R.id.header_text, 11);
  }

  /**
   * The value -1 marks every bit dirty until invalidateAll in the constructor narrows it to bit 1.
   */
  private long mDirtyFlags = -1;

  public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ConstraintLayout) bindings[1], (FrameLayout) bindings[2],
        (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11]);
    // Reaches the view in slot 0 through the field the super constructor just set, and clears its
    // layout tag before setRootTag attaches this binding to the root.
    this.container.setTag(null);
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
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so only the dirty flag is reset and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
