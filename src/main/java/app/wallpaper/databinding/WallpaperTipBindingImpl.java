/*
 * Concrete binding for wallpaper_dialog_tip with no variables. mapBindings fills a three-slot
 * array: slot 0 is the root, and slots 1 and 2 are the two buttons. The root's plain tag is then
 * cleared, the binding is stored on the root and a first rebind is requested.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import app.wallpaper.R;

public class WallpaperTipBindingImpl extends WallpaperTipBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.both_button, 1);
    sViewsWithIds.put(R.id.lock_button, 2);
  }

  private long mDirtyFlags = -1;

  public WallpaperTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WallpaperTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (both_button) becomes bothButton and slot 2 (lock_button) becomes lockButton.
    // Swapping them would wire each button's clicks to the other choice.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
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
    // Nothing is bound, so a rebind only marks the work done.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
