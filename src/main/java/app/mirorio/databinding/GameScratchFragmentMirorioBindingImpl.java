/*
 * Concrete binding of the scratch-card page. mapBindings fills four slots: the root, the included
 * scratch layout, the toolbar and the fly layer. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each do the page's own step and then pass on to the
 * included ScratchLayoutMirorioBinding. The page binds no values itself.
 */
package app.mirorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.toolbar.CommonHeaderToolbar;
import cn.ancandroidwak.hxbctsclean.R;

public class GameScratchFragmentMirorioBindingImpl extends GameScratchFragmentMirorioBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(4);
    // The include found under slot 0, the root, with tag name scratch_layout_mirorio is bound as
    // that layout into slot 1; the toolbar and fly layer then take slots 2 and 3 by id.
    sIncludes.setIncludes(0, new String[] {"scratch_layout_mirorio"}, new int[] {1},
        new int[] {R.layout.scratch_layout_mirorio});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mirorio_toolbar, 2);
    sViewsWithIds.put(R.id.mirorio_fly_layer, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public GameScratchFragmentMirorioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GameScratchFragmentMirorioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ScratchLayoutMirorioBinding) bindings[1], (FrameLayout) bindings[3],
        (CommonHeaderToolbar) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind and bit 0x1 is set by onFieldChange; executeBindings clears
      // both at once.
      mDirtyFlags = 0x2L;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts for the page, so clean page flags still give true
    // while the scratch layout has a change.
    return content.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(content);
  }
}
