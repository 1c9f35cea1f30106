/*
 * Binding for camera_ad_waterfall_style with no variables. A five-slot array from mapBindings
 * feeds the parent's four view fields. The single dirty bit is raised by invalidateAll, which
 * requests a rebind, and cleared by executeBindings, which has no views to update.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class CameraAdWaterfallStyleBindingImpl extends CameraAdWaterfallStyleBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers pair with the casts in the private constructor: container 1, title 2,
    // body 3, clickTarget 4. Slot 0 is not handed to any field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.body, 3);
    sViewsWithIds.put(R.id.click_target, 4);
  }

  private long mDirtyFlags = -1;

  public CameraAdWaterfallStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CameraAdWaterfallStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[1], (TextView) bindings[2]);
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
    // Every variable id is refused, since the layout declares none.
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
