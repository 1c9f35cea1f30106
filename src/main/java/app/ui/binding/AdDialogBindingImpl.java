/*
 * Binds the ad dialog's container and close image by id and keeps a dirty flag. The layout has no
 * variables, so running the bindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class AdDialogBindingImpl extends AdDialogBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The two views take slots 1 and 2, and slot 0 holds the root.
    sViewsWithIds.put(R.id.ad_container, 1);
    sViewsWithIds.put(R.id.close_button, 2);
  }

  /**
   * -1 sets every bit, so the binding stays pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public AdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 3 slots: the root, the ad container and the close image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // After the flag is set, this asks for a rebind, and executeBindings then clears the flag
    // again.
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
