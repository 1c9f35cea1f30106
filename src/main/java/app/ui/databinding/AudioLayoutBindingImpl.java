/*
 * Concrete binding for the junk scenes fragment. Construction maps eight slots, two of which hold
 * the bindings of the included header and toolbar layouts, registers those children, then
 * schedules a first pass. After that, invalidation, pending checks, lifecycle owner changes and
 * binding execution all cascade from this binding to both children, so a caller only has to drive
 * the parent.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public class AudioLayoutBindingImpl extends AudioLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes are declared on the root (slot 0). The toolbar include fills slot 1 and the
    // anim title include fills slot 2, which matches the casts for titleBar and headerLayout in
    // the constructor.
    sIncludes.setIncludes(0, new String[] {"scenes_include_header_toolbar", "scenes_include_anim_title"}, new int[] {1, 2}, new int[] {R.layout.scenes_include_header_toolbar, R.layout.scenes_include_anim_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 3);
    sViewsWithIds.put(R.id.content_view, 4);
    sViewsWithIds.put(R.id.total_size_view, 5);
    sViewsWithIds.put(R.id.count_view, 6);
    sViewsWithIds.put(R.id.task_layout, 7);
  }

  private long mDirtyFlags = -1;

  public AudioLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AudioLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[6], (ScenesAnimTitleBinding) bindings[2], (ScenesHeaderToolbarBinding) bindings[1], (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Registering each child as contained routes its own rebind requests through this parent.
    setContainedBinding(this.headerLayout);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    headerLayout.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for the whole layout, even when this
    // binding's own flag is clear.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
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
    // The children run after this binding's flag is cleared: the header first, then the toolbar.
    executeBindingsOn(headerLayout);
    executeBindingsOn(titleBar);
  }
}
