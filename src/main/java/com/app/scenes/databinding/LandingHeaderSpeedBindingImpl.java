/*
 * Concrete binding for scenes_fragment_landing_header_speed. The public constructor finds the
 * animation view, title, subtitle and container by id in one walk of the tree, hands them to the
 * parent and schedules a first rebind. The layout has no variables, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public class LandingHeaderSpeedBindingImpl extends LandingHeaderSpeedBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 4 in the order the parent constructor expects; slot 0 is the root.
    sViewsWithIds.put(R.id.animation_view, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.subtitle_view, 3);
    sViewsWithIds.put(R.id.ad_container, 4);
  }

  /**
   * All bits set at first, so the binding counts as pending until invalidateAll stores 0x1.
   */
  private long mDirtyFlags = -1;

  public LandingHeaderSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LandingHeaderSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type its id is expected to have; a mismatch fails here with
    // ClassCastException.
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks dirty and schedules the first rebind.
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
      // Read under the lock that also guards writes to the flag.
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
      // With no variables, clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
