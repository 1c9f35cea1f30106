/*
 * Finds the video-scale layout's views by id and passes them to QuavilorFragmentVideoScaleBinding.
 * Slot 0 is a LinearLayout whose tag is cleared before the binding registers on the root. With no
 * variables or observed fields, setVariable and onFieldChange refuse all input, and
 * executeBindings only clears the pending flag.
 */
package app.quavilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class QuavilorFragmentVideoScaleBindingImpl extends QuavilorFragmentVideoScaleBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are slots in the mapBindings array. fragment_container takes 3 and
    // placeholder_layout 4, the reverse of the parameter order, which the constructor's cast
    // undoes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.scale_icon, 2);
    sViewsWithIds.put(R.id.fragment_container, 3);
    sViewsWithIds.put(R.id.placeholder_layout, 4);
    sViewsWithIds.put(R.id.loading_view, 5);
    sViewsWithIds.put(R.id.message_text, 6);
  }

  private long mDirtyFlags = -1;

  public QuavilorFragmentVideoScaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 and the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private QuavilorFragmentVideoScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4] goes to placeholderLayout and bindings[3] to fragmentContainer, in line with the
    // id table.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.FrameLayout) bindings[3], (android.widget.ProgressBar) bindings[5], (android.widget.TextView) bindings[6]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
