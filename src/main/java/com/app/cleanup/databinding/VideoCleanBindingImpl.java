/*
 * Concrete binding for the video recycle bin layout: it maps the inflated tree into five slots,
 * hands slots 1 to 4 to the parent's view fields and keeps the root LinearLayout from slot 0. The
 * layout has no variables, so a binding pass only clears the dirty flag that invalidateAll sets.
 */
package com.app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import cn.ancandroidwak.hxbctsclean.R;

public class VideoCleanBindingImpl extends VideoCleanBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the casts in the private constructor; a mismatch throws
    // ClassCastException there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.clean_button, 3);
    sViewsWithIds.put(R.id.back_button, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public VideoCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, which has no id entry, plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private VideoCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared so that setRootTag can store this binding on it.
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
