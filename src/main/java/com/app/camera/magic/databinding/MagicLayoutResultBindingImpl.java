/*
 * Finds the ten views of magic_layout_result once, through mapBindings and the sViewsWithIds slot
 * table, and hands them to the parent constructor. The layout binds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag.
 */
package com.app.camera.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class MagicLayoutResultBindingImpl extends MagicLayoutResultBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 go to the listed ids and slot 0 is the root, so mapBindings is given 11.
    // Adding a view means a new entry here, a larger count and a new cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.resultImage, 3);
    sViewsWithIds.put(R.id.loadingGroup, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.progressGroup, 6);
    sViewsWithIds.put(R.id.saveButton, 7);
    sViewsWithIds.put(R.id.shareButton, 8);
    sViewsWithIds.put(R.id.retryButton, 9);
    sViewsWithIds.put(R.id.container, 10);
  }

  /**
   * -1 counts as dirty until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public MagicLayoutResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private MagicLayoutResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order. For example, slot 10,
    // container, is the second view passed, and slot 9, retryButton, is the seventh.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[10], (FrameLayout) bindings[4], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (ImageView) bindings[3], (AppCompatButton) bindings[9], (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (TextView) bindings[2]);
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
    // Every variable id is refused, because the layout declares no variables.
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
