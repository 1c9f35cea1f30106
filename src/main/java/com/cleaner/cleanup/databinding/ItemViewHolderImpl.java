/*
 * Concrete binding of the media grid tab: it finds the ten named views once, by id, and passes
 * them to ItemViewHolder. It has no variables and no observed fields, so a rebind only clears the
 * dirty flags. After construction the views stay as the layout inflated them until callers change
 * them.
 */
package com.cleaner.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public class ItemViewHolderImpl extends ItemViewHolder {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings returns. Slots 1 to 10 follow the
    // superclass constructor's argument order, and slot 0 is the root.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.tv_selected_count, 2);
    sViewsWithIds.put(R.id.select_all_box, 3);
    sViewsWithIds.put(R.id.select_all_button, 4);
    sViewsWithIds.put(R.id.hint_view, 5);
    sViewsWithIds.put(R.id.unselected_overlay, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.selected_overlay, 8);
    sViewsWithIds.put(R.id.image_view, 9);
    sViewsWithIds.put(R.id.title_view, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemViewHolderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots: the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ItemViewHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6], (RecyclerView) bindings[7], (LinearLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping is done; setRootTag then marks the root as bound
    // to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This single pending bit keeps hasPendingBindings true until the first executeBindings
      // clears it.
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
