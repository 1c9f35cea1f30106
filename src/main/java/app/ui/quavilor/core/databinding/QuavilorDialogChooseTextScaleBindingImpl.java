/*
 * Wraps the dialog view: mapBindings fills six slots by id, slots 1 to 5 become the seek bar, the
 * confirm view and the three size views, then the root is tagged and a rebind requested. The
 * binding sets no listeners or values, so the seek bar's range and the views' text stay as the
 * layout inflated them.
 */
package app.ui.quavilor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class QuavilorDialogChooseTextScaleBindingImpl extends QuavilorDialogChooseTextScaleBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers for the mapped array; six slots are requested so index 5 exists, and slot 0 is
    // not read.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seek_bar, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
    sViewsWithIds.put(R.id.layout_small, 3);
    sViewsWithIds.put(R.id.layout_medium, 4);
    sViewsWithIds.put(R.id.layout_large, 5);
  }

  /**
   * Starts with all bits set; invalidateAll narrows it to 0x1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  public QuavilorDialogChooseTextScaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private QuavilorDialogChooseTextScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SeekBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
