/*
 * The concrete binding for nf_fragment_scenes_amin. mapBindings walks the inflated tree once and
 * fills an array of six slots, and the constructor hands each slot to the matching field. The
 * layout has no variables, so the dirty flags only track whether a rebind was requested.
 * executeBindings then clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import cn.ancandroidwak.hxbctsclean.R;

public class NfFragmentScenesAminBindingImpl extends NfFragmentScenesAminBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so these
    // take slots 1 to 5.
    sViewsWithIds.put(R.id.lottieView, 1);
    sViewsWithIds.put(R.id.animationView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.closeImage, 4);
    sViewsWithIds.put(R.id.appNameText, 5);
  }

  /**
   * Starting at -1 marks everything dirty until the constructor's invalidateAll sets a single bit.
   */
  private long mDirtyFlags = -1;

  public NfFragmentScenesAminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private NfFragmentScenesAminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the id table: slot 0 is the root FrameLayout, which becomes contentLayout,
    // and slot 5 is appNameText.
    super(bindingComponent, root, 0, (TextView) bindings[5], (LottieAnimationView) bindings[2], (ImageView) bindings[4], (FrameLayout) bindings[0], (LottieAnimationView) bindings[1], (ProgressBar) bindings[3]);
    // Clearing the root's tag before setRootTag leaves only the binding recorded on the view.
    this.contentLayout.setTag(null);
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
      // Bindings stay pending from invalidateAll until executeBindings resets the flags to zero.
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
      mDirtyFlags = 0;
    }
  }
}
