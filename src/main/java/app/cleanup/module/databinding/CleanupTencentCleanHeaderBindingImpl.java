/*
 * Concrete binding of the clean header, which includes the title bar layout. The include table
 * puts that nested binding in slot 1, the id table fills slots 2 to 6, and the root LinearLayout
 * sits in slot 0. Each lifecycle step is forwarded to the title bar binding after this binding's
 * own step. As a result, the pair invalidate, report pending work and bind together.
 */
package app.cleanup.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public class CleanupTencentCleanHeaderBindingImpl extends CleanupTencentCleanHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Under the root view (slot 0), the include named cleanup_title_bar is bound with that layout
    // and stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"cleanup_title_bar"}, new int[] {1}, new int[] {R.layout.cleanup_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 2);
    sViewsWithIds.put(R.id.progress_animation, 3);
    sViewsWithIds.put(R.id.junk_icon, 4);
    sViewsWithIds.put(R.id.summary, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  private long mDirtyFlags = -1;

  public CleanupTencentCleanHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CleanupTencentCleanHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 2 becomes animationView and slot 6 becomes divider, because the arguments
    // follow the base constructor's alphabetical order rather than slot order.
    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[3], (android.widget.TextView) bindings[5], (CleanupTitleBarBinding) bindings[1]);
    this.headerBackground.setTag(null);
    // Registers the title bar as a contained binding, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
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
    // Checked after the lock is released, so the child's lock is never taken while this one is
    // held.
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(titleBar);
  }
}
