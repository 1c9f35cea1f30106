/*
 * Concrete binding for the scenes animation fragment. A single walk over six slots yields the
 * root, two included child bindings and three plain views; the children are then registered as
 * contained and a first pass is requested. Each later step, whether invalidation, pending check,
 * lifecycle owner change or binding execution, handles this binding's own state first and then
 * titleInclude and toolbarInclude, in that order.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 for the root, 1 for the toolbar include, 2 for the anim title
    // include, and 3 to 5 for the animation, info text and task layout. This count must match the
    // one passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"scenes_include_header_toolbar", "scenes_include_anim_title"}, new int[] {1, 2}, new int[] {R.layout.scenes_include_header_toolbar, R.layout.scenes_include_anim_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 3);
    sViewsWithIds.put(R.id.info_text, 4);
    sViewsWithIds.put(R.id.task_layout, 5);
  }

  private long mDirtyFlags = -1;

  public FragmentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[5], (ScenesAnimTitleBinding) bindings[2], (ScenesHeaderToolbarBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.titleInclude);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The children are invalidated before requestRebind, so all three bindings are dirty when the
    // pass runs.
    titleInclude.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child keeps the whole layout pending even after this binding's own flag has been
    // cleared.
    if (titleInclude.hasPendingBindings()) {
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
    // Forwarding the owner lets the included layouts observe LiveData with the same lifecycle as
    // this layout.
    super.setLifecycleOwner(lifecycleOwner);
    titleInclude.setLifecycleOwner(lifecycleOwner);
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
    // Both children are executed in the same pass, after this binding's flag is reset.
    executeBindingsOn(titleInclude);
    executeBindingsOn(toolbarInclude);
  }
}
