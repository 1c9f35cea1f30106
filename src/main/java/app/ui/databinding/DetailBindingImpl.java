/*
 * Concrete subclass of DetailBinding for a scene detail layout. The constructor collects the
 * constraint root and four views with ids into a five-slot array, passes them to the base, tags
 * the root and triggers a first pass. Here it is the rebind request, not invalidateAll, that
 * raises the dirty flag before scheduling, and each pass clears that flag again.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class DetailBindingImpl extends DetailBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_scene_show, 1);
    sViewsWithIds.put(R.id.tv_scene_name, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.subtitle_view, 4);
  }

  private long mDirtyFlags = -1;

  public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base signature rather than slot order: slots 3, 2, 4 and 1, then
    // the root in slot 0. That order is why rootLayout can be tagged on the very next line.
    super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4],
        (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Every rebind request marks the flag before scheduling, so hasPendingBindings reports true
   * until executeBindings runs.
   */
  @Override
  public void requestRebind() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    scheduleRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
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
