/*
 * Copies the welcome view model's info and hint texts into their views. setViewModel, or
 * setVariable with a WelcomeViewModel, stores the model, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2. executeBindings clears the flags and reads each LiveData's current
 * value once. onFieldChange ignores field changes, so later changes to infoText or hintText reach
 * the views only when something requests another rebind.
 */
package app.news.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.news.span.WelcomeViewModel;
import cn.ancandroidwak.hxbctsclean.R;

public class OpenLayoutWelcome1BindingImpl extends OpenLayoutWelcome1Binding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agree_button, 1);
    sViewsWithIds.put(R.id.disagree_button, 2);
    sViewsWithIds.put(R.id.rv_permissions, 3);
    sViewsWithIds.put(R.id.tv_continue_hint, 4);
    sViewsWithIds.put(R.id.tv_info, 5);
  }

  /**
   * All bits are set at first, and the constructor's invalidateAll replaces this with 0x2 before
   * any bind.
   */
  private long mDirtyFlags = -1;

  public OpenLayoutWelcome1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OpenLayoutWelcome1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
        (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (variable instanceof WelcomeViewModel) {
      setViewModel((WelcomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable WelcomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
    WelcomeViewModel viewModel = mViewModel;
    // Without a view model, the texts stay as the layout left them.
    if (viewModel != null) {
      // getValue gives null until the model sets the text, and setText with null then shows an
      // empty view.
      tvInfo.setText(viewModel.getInfoText().getValue());
      tvContinueHint.setText(viewModel.getHintText().getValue());
    }
  }
}
