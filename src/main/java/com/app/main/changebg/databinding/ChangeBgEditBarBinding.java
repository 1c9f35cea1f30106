/*
 * Data binding for the editor's bar layout, holding a left image button, a title and a right text
 * button found by id in slots 1 to 3. ChangeBgActivityEditBinding gets two instances of it, one
 * for the top bar and one for the bottom. The layout has no variables and there is no dirty flag,
 * so rebinding does nothing.
 */
package com.app.main.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of layout change_bg_edit_bar, as the data-binding compiler writes it. */
public class ChangeBgEditBarBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.change_bg_bar_left_button, 1);
    sViewsWithIds.put(R.id.change_bg_bar_title_text, 2);
    sViewsWithIds.put(R.id.change_bg_bar_right_button, 3);
  }

  @NonNull
  public final android.widget.ImageView leftButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView rightButton;

  public ChangeBgEditBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ChangeBgEditBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.leftButton = (android.widget.ImageView) bindings[1];
    this.titleText = (android.widget.TextView) bindings[2];
    this.rightButton = (android.widget.TextView) bindings[3];
    // The root held the layout tag that the mapper checked; clearing it lets setRootTag store this
    // binding instead.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No dirty state is kept, so this is never pending.
    return false;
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
  }
}
