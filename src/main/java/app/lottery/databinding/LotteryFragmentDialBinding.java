/*
 * View binding for the lucky-draw dial page. bind looks up the wallet, dial image, residue
 * counter, prize list and included footer by id and stores them, and inflate creates the layout
 * before binding it. LotteryDialFragment reads these fields once onCreateView has run.
 */
package app.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.lottery.R;
import app.lottery2.ResidueDegreeView;
import lqd.wallet.UserWalletView;

public final class LotteryFragmentDialBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final UserWalletView walletView;
  @NonNull public final ImageView dialImage;
  @NonNull public final ResidueDegreeView residueView;
  @NonNull public final RecyclerView prizeList;
  @NonNull public final LotteryLayoutDialFootBinding footBinding;

  private LotteryFragmentDialBinding(@NonNull LinearLayout rootView, @NonNull UserWalletView walletView,
      @NonNull ImageView dialImage, @NonNull ResidueDegreeView residueView, @NonNull RecyclerView prizeList,
      @NonNull LotteryLayoutDialFootBinding footBinding) {
    this.rootView = rootView;
    this.walletView = walletView;
    this.dialImage = dialImage;
    this.residueView = residueView;
    this.prizeList = prizeList;
    this.footBinding = footBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only to get its layout parameters, then adds the view itself. If
    // attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lottery_fragment_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryFragmentDialBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws. None of the id lookups here is checked
    // for null. A missing footer id makes the footer's bind call findViewById on null, which
    // throws.
    return new LotteryFragmentDialBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.lottery_wallet_view),
        rootView.findViewById(R.id.lottery_dial_image),
        rootView.findViewById(R.id.lottery_residue_view),
        rootView.findViewById(R.id.lottery_prize_list),
        LotteryLayoutDialFootBinding.bind(rootView.findViewById(R.id.lottery_dial_foot)));
  }
}
