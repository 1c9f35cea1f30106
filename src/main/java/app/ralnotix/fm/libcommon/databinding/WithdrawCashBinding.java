/*
 * Typed view holder of the withdraw-cash dialog: five child views as final fields, filled once by
 * the constructor that WithdrawCashBindingImpl calls. inflate builds the layout and bind wraps one
 * already inflated. Both pass the layout id and a null component to ViewDataBinding, and
 * RalnotixDataBinderMapper picks WithdrawCashBindingImpl for that layout.
 */
package app.ralnotix.fm.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class WithdrawCashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final ui.cashprogress.CashProgressView progressView;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.TextView withdrawButton;

  @NonNull
  public final android.widget.ImageView closeButton;


  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected WithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, ui.cashprogress.CashProgressView progressView, android.widget.TextView tipText, android.widget.TextView withdrawButton, android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.progressView = progressView;
    this.tipText = tipText;
    this.withdrawButton = withdrawButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static WithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WithdrawCashBinding>inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot, null);
  }

  public static WithdrawCashBinding bind(@NonNull View view) {
    // The view must be the layout's root with the tag "layout/libcommon_dialog_withdraw_cash_0",
    // or the mapper throws.
    return (WithdrawCashBinding) bind(null, view, R.layout.libcommon_dialog_withdraw_cash);
  }
}
