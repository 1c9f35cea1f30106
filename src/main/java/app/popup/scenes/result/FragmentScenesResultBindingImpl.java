/*
 * Finds the scenes-result layout's views by id and hands them to FragmentScenesResultBinding. The
 * layout has no variables or observed fields, so setVariable and onFieldChange refuse everything.
 * executeBindings only clears the dirty state, and the single flag bit marks that a rebind is
 * pending after creation or invalidateAll.
 */
package app.popup.scenes.result;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import cn.ancandroidwak.hxbctsclean.R;

public class FragmentScenesResultBindingImpl extends FragmentScenesResultBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills a four-slot array from this table. These ids go to slots 1 to 3, which the
    // private constructor casts in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottie_view, 1);
    sViewsWithIds.put(R.id.tv_unit, 2);
    sViewsWithIds.put(R.id.tv_tooltip, 3);
  }

  /**
   * Nonzero means a rebind is pending. The constructor's invalidateAll leaves it at 1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  public FragmentScenesResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentScenesResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Runs after slot 0's tag is cleared. setRootTag ties this binding to root, and invalidateAll
    // then queues the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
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
    // With no variables declared, every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so this only clears the flag and hasPendingBindings turns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
