/*
 * Binds one row of the mine page's menu list to a RecordKey. The constructor maps four views to
 * slots 0 to 3. setItem stores the item and marks the binding dirty, and executeBindings later
 * writes the item's label and value into the two text views. The dirty flag is the only state, and
 * it is guarded by the binding's own lock.
 */
package app.feature.user.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.RecordKey;
import cn.ancandroidwak.hxbctsclean.R;

public class MineItemMenuDetailBinding extends app.mine.databinding.MineItemMenuDetailBinding {

  /**
   * Each view id maps to its slot in the array that mapBindings fills, and the private constructor
   * casts the slots in this order: container 0, icon 1, label text 2, value text 3.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 0);
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.label_text, 2);
    sViewsWithIds.put(R.id.value_text, 3);
  }

  private long mDirtyFlags = -1;

  public MineItemMenuDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MineItemMenuDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable RecordKey item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
    // Returns false for every variable id, so the item can only be given through setItem.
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
    // label and value shown as text; the avatar row (type 1) shows its picture instead of the value
    RecordKey item = mItem;
    labelText.setText(item == null ? null : item.getLabel());
    // Any type other than 1 shows getValue(). A null item clears both texts to null.
    valueText.setText(item == null || item.getType() == 1 ? null : item.getValue());
  }
}
