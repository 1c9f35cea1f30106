/*
 * Concrete binding for the network test page. The static tables tell mapBindings which slot of the
 * nine-slot bindings array each view fills: slot 0 is the root, slots 1 and 2 hold the included
 * toolbar and status layouts, and slots 3 to 8 hold the views with ids. The page has no variables,
 * so a rebind only clears the dirty flag and runs the two included bindings. Invalidation, pending
 * checks and the lifecycle owner are passed on to both included bindings.
 */
package app.core.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.ScenesHeaderToolbarBinding;
import cn.ancandroidwak.hxbctsclean.R;

public class NetworkTestBindingImpl extends NetworkTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The root, slot 0, includes two layouts, which land in slots 1 and 2.
    sIncludes.setIncludes(0, new String[] {"scenes_include_header_toolbar", "scenes_network_test_status"}, new int[] {1, 2}, new int[] {R.layout.scenes_include_header_toolbar, R.layout.scenes_network_test_status});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.animation_view, 4);
    sViewsWithIds.put(R.id.progress_view, 5);
    sViewsWithIds.put(R.id.size_view, 6);
    sViewsWithIds.put(R.id.task_container_view, 7);
    sViewsWithIds.put(R.id.task_layout, 8);
  }

  private long mDirtyFlags = -1;

  public NetworkTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, two includes and six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NetworkTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field's type in constructor order; for example, slot 4 becomes the
    // animation view and slot 2 the status binding.
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (NetworkTestStatusBinding) bindings[2], (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[8], (android.widget.TextView) bindings[3], (ScenesHeaderToolbarBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.taskContainer);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One flag bit stands for the whole layout. The initial value of -1 also counts as dirty
      // until the first executeBindings.
      mDirtyFlags = 0x1L;
    }
    taskContainer.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Bindings are pending while this binding or either included binding still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (taskContainer.hasPendingBindings()) {
      return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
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
    taskContainer.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(taskContainer);
    executeBindingsOn(toolbarInclude);
  }
}
