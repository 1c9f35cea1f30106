/*
 * Generated data binding for a task item row that has no layout variables. Its constructor looks
 * up the title, progress bar and status icon once by id and passes them to SceneTaskItemBinding.
 * It then schedules a first rebind, and each rebind only clears a dirty flag.
 */
package app.cleaner.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class SceneTaskItemBindingImpl extends SceneTaskItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
    // LinearLayout, so the three views take slots 1 to 3 and the array needs 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.progress_view, 2);
    sViewsWithIds.put(R.id.iv_status, 3);
  }

  /**
   * The value -1 marks every bit dirty until the constructor's invalidateAll narrows it to the
   * single bit 1.
   */
  private long mDirtyFlags = -1;

  public SceneTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SceneTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressBar) bindings[2], (ImageView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // There is nothing to push into views, so a rebind only resets the flag and hasPendingBindings
    // turns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
