/*
 * Binds the picture viewer: mapBindings collects the close and edit buttons, the photo view and
 * the title into slots 1 to 4, and the constructor creates one NavClickListener per button,
 * numbered 1 and 2, each carrying this binding. After each full invalidation, executeBindings
 * attaches those listeners to the two buttons.
 */
package app.ui.host;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.click.NavClickListener;
import cn.ancandroidwak.hxbctsclean.R;
import io.getstream.photoview.PhotoView;

/** Generated-style implementation of the picture viewer's binding: its two buttons call back through NavClickListener. */
public class ActivityClickListener extends ChildHostFragment implements NavClickListener.ClickTarget {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.edit_button, 2);
    sViewsWithIds.put(R.id.photo_view, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
  }

  /**
   * Created once in the constructor and reused, so each rebind attaches the same listener object.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1;

  public ActivityClickListener(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityClickListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (PhotoView) bindings[3], (TextView) bindings[4]);
    setRootTag(root);
    // The callbacks are built before invalidateAll so the rebind it requests already has them to
    // attach.
    mCallback1 = new NavClickListener(this, 1);
    mCallback2 = new NavClickListener(this, 2);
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
    // The flags are copied and zeroed under the lock, so an invalidation during the rebind sets a
    // fresh flag and is not lost. Example: after construction the copy is 0x1 and both listeners
    // are attached; a second call finds 0 and attaches nothing.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.closeButton.setOnClickListener(mCallback1);
      this.editButton.setOnClickListener(mCallback2);
    }
  }
}
