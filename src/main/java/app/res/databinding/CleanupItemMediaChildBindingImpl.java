/*
 * Concrete binding of a media child row. Its constructor collects the four child views into the
 * fields of CleanupItemMediaChildBinding, clears the root's tag and stores itself on the root. The
 * layout has no variables or observed fields, so a rebind only resets the dirty flag and writes
 * nothing to the views.
 */
package app.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.res.R;

public class CleanupItemMediaChildBindingImpl extends CleanupItemMediaChildBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. media_child_root takes
    // slot 0, the root's slot, and the four children take 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.media_child_root, 0);
    sViewsWithIds.put(R.id.info_text, 1);
    sViewsWithIds.put(R.id.select_box, 2);
    sViewsWithIds.put(R.id.thumb_image, 3);
    sViewsWithIds.put(R.id.type_icon, 4);
  }

  /**
   * Starts nonzero. invalidateAll in the constructor sets it to 1, and executeBindings sets it to
   * 0; hasPendingBindings reads it.
   */
  private long mDirtyFlags = -1;

  public CleanupItemMediaChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CleanupItemMediaChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single dirty bit and schedules a rebind; with nothing bound, that rebind only
      // clears the bit.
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
