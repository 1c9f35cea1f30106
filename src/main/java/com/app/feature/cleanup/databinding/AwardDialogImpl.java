/*
 * Concrete binding for the points row: five slots are filled by id, including the root under
 * point_root at slot 0, and slots 1 to 4 go to the parent's fields. The layout has no variables,
 * so a pass only resets the dirty flag from 1 to 0.
 */
package com.app.feature.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.app.feature.cleanup.R;

public class AwardDialogImpl extends AwardDialog {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root carries an id, so it lands in slot 0 through this table; the constructor clears its
    // tag, and no field keeps it.
    sViewsWithIds.put(R.id.point_root, 0);
    sViewsWithIds.put(R.id.fixit_btn, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  private long mDirtyFlags = -1;

  public AwardDialogImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AwardDialogImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds fixit_btn, which becomes the button field.
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4]);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
