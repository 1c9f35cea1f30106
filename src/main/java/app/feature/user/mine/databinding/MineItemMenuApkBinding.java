/*
 * Binds a menu row that holds a Lottie animation view and an icon image, and accepts an ApkEntry
 * through setEntry. The id table puts animation_view in slot 0 and icon_view in slot 1, and the
 * constructor passes both, cast, to MineMenuApkBinding. Pending work is one flag word under this
 * object's lock: set by invalidateAll and cleared by executeBindings, which writes no view values.
 */
package app.feature.user.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.databinding.item.MineMenuApkBinding;
import app.model.ApkEntry;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

public class MineItemMenuApkBinding extends MineMenuApkBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers here start at 0, so animation_view fills bindings[0] and icon_view fills
    // bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 0);
    sViewsWithIds.put(R.id.icon_view, 1);
  }

  /**
   * Nonzero from creation, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public MineItemMenuApkBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots, matching the two ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MineItemMenuApkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[0], (ImageView) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setEntry(@Nullable ApkEntry entry) {
    // Only stores the entry in the inherited mEntry; it sets no flag and requests no rebind.
    this.mEntry = entry;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is requested after the flag is set, so the pending state is already visible when
    // it runs.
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
    // Returns false for every id, so the entry can be given only through setEntry.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; nothing from mEntry is written to the views here.
      mDirtyFlags = 0;
    }
  }
}
