/*
 * Binding of the cash progress panel: a gold text and two progress bars, plus a bindable
 * CashProgressView whose observables feed them. The concrete binding implements setView, which
 * stores the view and asks for a rebind. getView returns whatever was last set, or null before
 * that.
 */
package app.gold.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;
import ui.cashprogress.CashProgressView;

public abstract class GoldPanelViews extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView goldText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar progressBarHigh;

  /**
   * Read by the concrete binding's executeBindings. While it is null, the three views keep their
   * current state.
   */
  @Bindable
  protected CashProgressView mView;

  protected GoldPanelViews(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView goldText, android.widget.ProgressBar progressBar, android.widget.ProgressBar progressBarHigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldText = goldText;
    this.progressBar = progressBar;
    this.progressBarHigh = progressBarHigh;
  }

  public abstract void setView(@Nullable CashProgressView view);

  @Nullable
  public CashProgressView getView() {
    return mView;
  }

  @NonNull
  public static GoldPanelViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Builds a new libcommon_layout_cash_progress layout, while bind wraps one that is already
    // inflated.
    return ViewDataBinding.<GoldPanelViews>inflateInternal(inflater, R.layout.libcommon_layout_cash_progress, root, attachToRoot, null);
  }

  public static GoldPanelViews bind(@NonNull View view) {
    return (GoldPanelViews) bind(null, view, R.layout.libcommon_layout_cash_progress);
  }
}
