/*
 * Finds the eight named views of the notify_fragment_content layout plus its root LinearLayout and
 * hands the eight to AdapterHost. It clears the root's tag and registers itself on the root. The
 * layout has no variables, so a rebind only clears the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.ui3.TitleBar;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

public class AdapterHostImpl extends AdapterHost {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 8 and the root takes slot 0, nine in all, matching the count passed to
    // mapBindings. The constructor reads the slots out of order: slot 6 (clean_button) is the
    // first argument and slot 1 (title_bar) the last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.select_all_view, 3);
    sViewsWithIds.put(R.id.select_all_icon, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.clean_button, 6);
    sViewsWithIds.put(R.id.empty_layout, 7);
    sViewsWithIds.put(R.id.lottie_view, 8);
  }

  /**
   * The root view from slot 0, kept so its tag can be cleared. No expression is bound to it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Set to 1 by the constructor's invalidateAll and to 0 by executeBindings. hasPendingBindings is
   * true in between.
   */
  private long mDirtyFlags = -1;

  public AdapterHostImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AdapterHostImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[2], (FrameLayout) bindings[7],
        (LottieAnimationView) bindings[8], (RecyclerView) bindings[5], (ImageView) bindings[4],
        (LinearLayout) bindings[3], (TitleBar) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root, which setRootTag then replaces with this binding.
    this.mboundView0.setTag(null);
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
