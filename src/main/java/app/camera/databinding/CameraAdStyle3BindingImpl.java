/*
 * Binding for camera_ad_style3 with no variables and no observed fields. mapBindings walks the
 * root into a seven-slot array keyed by sViewsWithIds, the private constructor casts those slots
 * into the parent's view fields, and invalidateAll and executeBindings only set and clear the
 * dirty flag.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class CameraAdStyle3BindingImpl extends CameraAdStyle3Binding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1-6 come from these ids. The constructor reads body from 5, clickTarget from 6,
    // container from 1, icon from 2, subtitle from 4 and title from 3, so changing a number here
    // means changing the matching cast there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.body, 5);
    sViewsWithIds.put(R.id.click_target, 6);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = -1;

  public CameraAdStyle3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CameraAdStyle3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6], (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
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
