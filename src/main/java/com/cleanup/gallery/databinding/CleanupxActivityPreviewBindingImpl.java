/*
 * Concrete binding of the preview page. mapBindings collects the seven id-mapped views plus the
 * root FrameLayout into an eight-slot array, and the private constructor hands them to the
 * superclass. The layout has no variables or observed fields, so a rebind only clears the dirty
 * flags.
 */
package com.cleanup.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import cn.ancandroidwak.hxbctsclean.R;

public class CleanupxActivityPreviewBindingImpl extends CleanupxActivityPreviewBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this id order, which differs from the superclass's parameter order.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.preview_button, 2);
    sViewsWithIds.put(R.id.view_indexer, 3);
    sViewsWithIds.put(R.id.counter_view, 4);
    sViewsWithIds.put(R.id.size_view, 5);
    sViewsWithIds.put(R.id.action_button, 6);
    sViewsWithIds.put(R.id.option_button, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public CleanupxActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CleanupxActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The reordering, slot by slot: actionButton takes slot 6, counterView slot 4, optionButton
    // slot 7, previewButton slot 2, sizeView slot 5, viewIndexer slot 3 and viewPager slot 1.
    // Swapping two slots would give a view to the wrong field, or fail the cast when the types
    // differ.
    super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7],
        (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (ViewPager2) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag once mapping is done.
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
