/*
 * View binding of the dial page's footer, a FrameLayout holding the confirm button that
 * LotteryDialFragment uses to start a draw. The dial page binding creates it from its included
 * footer view.
 */
package app.lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.lottery.R;

public final class LotteryLayoutDialFootBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView confirmButton;

  private LotteryLayoutDialFootBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryLayoutDialFootBinding bind(@NonNull View rootView) {
    // The button is looked up by id without a null check.
    return new LotteryLayoutDialFootBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.lottery_confirm_button));
  }
}
