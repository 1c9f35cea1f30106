/*
 * Concrete binding for scenes_fragment_landing_news, which nests the binding of an included
 * toolbar layout. The constructor maps the root, the toolbar include and the two containers into a
 * four-slot array, registers the toolbar as a contained binding and schedules a first rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the
 * toolbar binding as well, so the parent and its include stay in step.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.ScenesHeaderToolbarBinding;
import cn.ancandroidwak.hxbctsclean.R;

public class ScenesFragmentLandingNewsBindingImpl extends ScenesFragmentLandingNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 4, the same as the bindings array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under the view in slot 0, the root; its binding goes to slot 1, built for
    // layout scenes_include_header_toolbar.
    sIncludes.setIncludes(0, new String[] {"scenes_include_header_toolbar"}, new int[] {1}, new int[] {R.layout.scenes_include_header_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 hold the two containers; the constructor passes slot 3 first because the
    // parent takes contentContainer before headerContainer.
    sViewsWithIds.put(R.id.header_container, 2);
    sViewsWithIds.put(R.id.content_container, 3);
  }

  private long mDirtyFlags = -1;

  public ScenesFragmentLandingNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ScenesFragmentLandingNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor: content from slot 3, header from slot 2,
    // toolbar binding from slot 1.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[2], (ScenesHeaderToolbarBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Registers the toolbar binding as a child of this one.
    setContainedBinding(this.layoutToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the nested toolbar too, so both rebind together.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding's flag or the toolbar's pending state is set.
    return layoutToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the lifecycle owner so the included toolbar binding follows the same lifecycle.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
    // The flag is cleared first, then the toolbar's own pending bindings are run.
    executeBindingsOn(layoutToolbar);
  }
}
