/*
 * Supplies the concrete views of the dust progress panel and tracks whether a rebind is pending.
 * The public constructor scans the root once with mapBindings, which places each listed id at its
 * slot in sViewsWithIds, and then hands the slots to the parent in order. The layout binds no
 * variables, so a rebind only clears the dirty flag.
 */
package app.dust.fragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

public class IntroViewsImpl extends IntroViews {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dust_lottie_view, 1);
    sViewsWithIds.put(R.id.dust_hint_lottie, 2);
    sViewsWithIds.put(R.id.dust_percent_text, 3);
    sViewsWithIds.put(R.id.dust_status_text, 4);
  }

  private long mDirtyFlags = -1;

  public IntroViewsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: index 0 for the root container and 1 to 4 for the ids above. For example,
    // dust_percent_text lands in bindings[3] and becomes percentText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private IntroViewsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LottieAnimationView) bindings[1],
        (LottieAnimationView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    // Clears the layout tag that the scan used to find this view, now that the field holds it.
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
