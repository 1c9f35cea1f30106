/*
 * Concrete binding for the album guide dialog. mapBindings collects nine slots: slot 0 is the
 * root, whose layout tag is cleared, and slots 1 to 8 go to AlbumGuideBinding in field order.
 * Nothing in the layout is bound to data, so the class keeps only a dirty flag. invalidateAll sets
 * the flag, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.cleanup.R;

public class AlbumGuideBindingImpl extends AlbumGuideBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the slot in the array that mapBindings returns. For example,
    // R.id.animation_view lands in slot 2 and is cast to LottieAnimationView in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.animation_view, 2);
    sViewsWithIds.put(R.id.hint_group, 3);
    sViewsWithIds.put(R.id.message_view, 4);
    sViewsWithIds.put(R.id.count_button, 5);
    sViewsWithIds.put(R.id.action_group, 6);
    sViewsWithIds.put(R.id.exit_button, 7);
    sViewsWithIds.put(R.id.play_next_button, 8);
  }

  private long mDirtyFlags = -1;

  public AlbumGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AlbumGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LottieAnimationView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so DataBindingUtil returns it for that view instead of
    // building a second one.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind. Since there is nothing to bind, that pass
    // only resets mDirtyFlags.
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
