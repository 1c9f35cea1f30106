/*
 * Concrete binding for two_slot_ad_fragment with no layout variables. mapBindings fills a
 * four-slot array from the root and the ids in sViewsWithIds, the constructor passes those views
 * up, and the dirty flag only records whether the one pending rebind has run.
 */
package app.cache.consume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class AudioBindingImpl extends AudioBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1-3 belong to the views with ids; slot 0 is the tagged root, which becomes container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.subtitle_view, 2);
    sViewsWithIds.put(R.id.image_view, 3);
  }

  private long mDirtyFlags = -1;

  public AudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[3], (FrameLayout) bindings[1],
        (FrameLayout) bindings[2]);
    // The root's layout tag is dropped once mapBindings has used it, and setRootTag then links the
    // root to this binding.
    this.container.setTag(null);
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
    // The layout declares no variables, so every id is refused.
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
