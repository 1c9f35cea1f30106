/*
 * Binds the volume page's five views by id. With no variables or expressions, the dirty flag only
 * tracks whether a rebind is still due.
 */
package app.toolbox.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class AudioBindingImpl extends AudioBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 hold the views, and slot 0 holds the root LinearLayout. The constructor reads
    // the views by these numbers, so a change here must be matched there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 5);
    sViewsWithIds.put(R.id.lottie_view, 2);
    sViewsWithIds.put(R.id.percent_text, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.title_bar, 1);
  }

  /**
   * -1 sets every bit, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = -1;

  public AudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 6 slots: the root plus the five views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bindings[5] is the close button and bindings[1] is the title bar, as the table
    // above assigns them.
    super(bindingComponent, root, 0, (Button) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[2], (TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (app.ui3.TitleBar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so this only clears the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
