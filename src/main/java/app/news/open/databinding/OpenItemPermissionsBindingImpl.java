/*
 * Shows a PermissionItem in the permission row. setItem, or setVariable with a PermissionItem,
 * stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings then clears the flags
 * and copies the icon, name and description into the views. invalidateAll sets bit 0x2 instead,
 * which gives a full rebind. The constructor finds the views by id in slots 1 to 3.
 */
package app.news.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.news.span.PermissionItem;
import cn.ancandroidwak.hxbctsclean.R;

public class OpenItemPermissionsBindingImpl extends OpenItemPermissionsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
  }

  private long mDirtyFlags = -1;

  public OpenItemPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OpenItemPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Any PermissionItem is taken, whatever the variableId. Other objects, and null, return false
    // and leave the item unchanged.
    if (variable instanceof PermissionItem) {
      setItem((PermissionItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable PermissionItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
    PermissionItem item = mItem;
    // A null item leaves the views as they were.
    if (item != null) {
      // An icon id of 0 keeps the current image instead of setting resource 0.
      if (item.getIcon() != 0) {
        ivIcon.setImageResource(item.getIcon());
      }
      tvName.setText(item.getName());
      tvDesc.setText(item.getDesc());
    }
  }
}
