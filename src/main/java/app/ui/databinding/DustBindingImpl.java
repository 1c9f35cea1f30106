/*
 * Concrete binding for the dust player screen. One tree walk fills nine slots: the root layout in
 * 0, seven views with ids in 1 to 7, and the intro panel's binding in 8. The constructor hands all
 * of these to the base. Afterwards, invalidation, pending checks, the lifecycle owner and binding
 * passes all reach the intro panel too, while this layout itself binds no variables.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.dust.fragment.IntroViews;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

public class DustBindingImpl extends DustBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(9);
    // The intro include hangs off the root (index 0) and lands in slot 8, the last of the nine,
    // after all the plain views.
    sIncludes.setIncludes(0, new String[] {"dust_intro_panel"}, new int[] {8},
        new int[] {R.layout.dust_intro_panel});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dust_back_view, 1);
    sViewsWithIds.put(R.id.dust_play_tab, 2);
    sViewsWithIds.put(R.id.dust_pause_tab, 3);
    sViewsWithIds.put(R.id.dust_animation_view, 4);
    sViewsWithIds.put(R.id.dust_hint_view, 5);
    sViewsWithIds.put(R.id.dust_start_button, 6);
    sViewsWithIds.put(R.id.dust_next_button, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[5], (IntroViews) bindings[8],
        (TextView) bindings[6], (TextView) bindings[7]);
    // The root is kept in its own field, and its tag is cleared once the views have been
    // collected.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    intro.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flag is checked first, under the lock; if it is clear, the intro panel's
    // pending state decides the result.
    return intro.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the intro panel on the same lifecycle as this layout.
    intro.setLifecycleOwner(lifecycleOwner);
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
    // The intro panel is executed after this binding's flag is cleared, so its work runs in the
    // same pass.
    executeBindingsOn(intro);
  }
}
