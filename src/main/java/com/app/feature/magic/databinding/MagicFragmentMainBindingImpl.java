/*
 * Concrete binding for the magic home layout: mapBindings collects the root and eleven views with
 * ids into twelve slots, and the constructor reorders them into the parent's field order. It binds
 * the two included layouts with their view-binding classes. The layout has no variables, so
 * executeBindings only clears the dirty flag that invalidateAll sets to 1.
 */
package com.app.feature.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import cn.ancandroidwak.hxbctsclean.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MagicFragmentMainBindingImpl extends MagicFragmentMainBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers differ from the parent's argument order: topBar is slot 3 but the tenth view
    // argument, and closeButton is slot 11 but the third.
    sViewsWithIds.put(R.id.appBarWrapper, 1);
    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.topBar, 3);
    sViewsWithIds.put(R.id.bannerContainer, 4);
    sViewsWithIds.put(R.id.entryBar, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.progressText, 9);
    sViewsWithIds.put(R.id.reloadView, 10);
    sViewsWithIds.put(R.id.closeButton, 11);
  }

  private long mDirtyFlags = -1;

  public MagicFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: index 0 for the root plus ids 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private MagicFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An included view missing from its slot yields a null binding instead of calling bind on
    // null.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[4],
        (ImageView) bindings[11],
        (bindings[5] != null) ? MagicLayoutEntryBarBinding.bind((View) bindings[5]) : null,
        (FrameLayout) bindings[2], (ProgressBar) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
        (TabLayout) bindings[6],
        (bindings[3] != null) ? MagicFragmentMainScrollPartBinding.bind((View) bindings[3]) : null,
        (ViewPager2) bindings[7]);
    // Stores this binding as the root's tag; slot 0 is otherwise unused.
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
