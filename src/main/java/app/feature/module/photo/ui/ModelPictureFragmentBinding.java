/*
 * Binds a layout whose root view is itself the RecyclerView, which callers reach through the
 * inherited recyclerView field. The constructor maps that root into a one-slot array and hands it
 * to the base class. It then stores this binding on the root and marks the binding dirty. Only
 * invalidateAll can set the flag again, because the layout has no variables or observed fields.
 */
package app.feature.module.photo.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.camera.main.photo.databinding.PhotoFragmentModelPictureBinding;

/** Generated-style implementation of the model-picture page binding (named by PhotoDataBinderMapper). */
public class ModelPictureFragmentBinding extends PhotoFragmentModelPictureBinding {

  /**
   * Starts at -1 so hasPendingBindings is already true before the constructor's invalidateAll sets
   * it to 1. Only executeBindings brings it back to 0, and every access holds this object's lock.
   */
  private long mDirtyFlags = -1;

  public ModelPictureFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With one slot and no id table, mapBindings fills only slot 0 with the root, which is why
    // bindings[0] is cast to RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ModelPictureFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
    // Clears the plain tag that named the layout; setRootTag keeps this binding under data
    // binding's own key, so the two do not clash.
    this.recyclerView.setTag(null);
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
    // Returns false for every id, since the layout declares no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so no outside change ever marks this binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; the layout has no expressions, so no view value is written.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
