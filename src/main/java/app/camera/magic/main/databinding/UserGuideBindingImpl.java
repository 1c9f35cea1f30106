/*
 * Binds the user guide layout. In one pass at construction it finds the root LinearLayout and five
 * id-tagged views, hands them to UserGuideBinding, and marks the binding dirty so that a rebind is
 * requested. The layout declares no variables, so setVariable and onFieldChange refuse everything
 * and executeBindings only clears the dirty flag.
 */
package app.camera.magic.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class UserGuideBindingImpl extends UserGuideBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the array that mapBindings returns; slot 0 holds the root, so the
    // ids start at 1.
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.iv_guide, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
  }

  private long mDirtyFlags = -1;

  public UserGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UserGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go to the superclass in its parameter order, not slot order: slot 1 (btn_close) is
    // cast to ImageView, then slots 5, 2, 4 and 3 follow.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[5], (ImageView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
