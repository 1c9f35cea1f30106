/*
 * Concrete binding for the magnifier page. mapBindings fills nine slots: the root FrameLayout in 0
 * and the eight children in 1 to 8. The constructor reorders the children into the parent's
 * parameter order, tags the root and marks the binding dirty. Nothing is bound from data, so
 * executeBindings only clears the flag.
 */
package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import app.seekbar.VerticalSeekBar;
import cn.ancandroidwak.hxbctsclean.R;

public class MagnifierFragmentBindingImpl extends MagnifierFragmentBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the layout's order. For example, btn_capture sits in slot 6 but is the parent's
    // second view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_view, 1);
    sViewsWithIds.put(R.id.brightness_bar, 2);
    sViewsWithIds.put(R.id.value_bar, 3);
    sViewsWithIds.put(R.id.btn_flashlight, 4);
    sViewsWithIds.put(R.id.btn_gallery, 5);
    sViewsWithIds.put(R.id.btn_capture, 6);
    sViewsWithIds.put(R.id.btn_mode, 7);
    sViewsWithIds.put(R.id.tv_tip, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 1 and executeBindings
   * clears it; hasPendingBindings reports true while it is non-zero.
   */
  private long mDirtyFlags = -1;

  public MagnifierFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private MagnifierFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (the brightness bar) goes first and slot 3 (the value bar) goes last, matching the
    // parent's field order.
    super(bindingComponent, root, 0, (VerticalSeekBar) bindings[2], (ImageView) bindings[6],
        (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[7],
        (PreviewView) bindings[1], (TextView) bindings[8], (VerticalSeekBar) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
