/*
 * Splits one progress value across two bars, with FIRST_BAR_MAX as the boundary, against a maximum
 * and a text taken from the CashProgressView. setView marks the binding dirty. executeBindings
 * then registers the view's three observables under local ids 0 to 2. A change in any of them
 * reaches onFieldChange, which sets that field's bit and asks for a rebind.
 */
package app.gold.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import core.binding.ObservableValue;
import cn.ancandroidwak.hxbctsclean.R;
import ui.cashprogress.CashProgressView;

public class GoldPanelViewsImpl extends GoldPanelViews {

  /** The first bar holds this much of the progress; the second bar the rest. */
  private static final int FIRST_BAR_MAX = 30;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gold_text, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.progress_bar_high, 3);
  }

  private long mDirtyFlags = -1;

  public GoldPanelViewsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private GoldPanelViewsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (android.widget.TextView) bindings[1], (android.widget.ProgressBar) bindings[2], (android.widget.ProgressBar) bindings[3]);
    ((android.view.ViewGroup) bindings[0]).setTag(null);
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
  public void setView(@Nullable CashProgressView view) {
    this.mView = view;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Bit 0 belongs to the view variable, so each field id shifts up by one: id 0 gives 0x2, id
      // 1 gives 0x4 and id 2 gives 0x8.
      mDirtyFlags |= 0x2L << localFieldId;
    }
    // Returning true tells the base binding that the change matters, so it requests a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    CashProgressView view = mView;
    // Returns after clearing the flags, so the views keep their last values and the registrations
    // stay as they were.
    if (view == null) {
      return;
    }
    ObservableValue<Integer> progress = view.getMProgress();
    ObservableValue<Integer> maxProgress = view.getMMaxProgress();
    ObservableValue<String> maxText = view.getSMAX();
    updateRegistration(0, progress);
    updateRegistration(1, maxProgress);
    updateRegistration(2, maxText);
    int value = progress.getValue() == null ? 0 : progress.getValue();
    progressBar.setMax(FIRST_BAR_MAX);
    // For example, progress 45 gives the first bar 30 of 30 and the second bar 15. Progress 12
    // gives 12 and 0. A null progress counts as 0.
    progressBar.setProgress(Math.min(value, FIRST_BAR_MAX));
    progressBarHigh.setMax(maxProgress.getValue() == null ? 0 : maxProgress.getValue());
    progressBarHigh.setProgress(Math.max(value - FIRST_BAR_MAX, 0));
    goldText.setText(maxText.getValue());
  }
}
