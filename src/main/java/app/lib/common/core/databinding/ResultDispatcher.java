/*
 * Gives typed access to seven views of the libcommon_dialog_red_packet_award layout: text views, a
 * close image and a cash progress view. The inflate method creates a new copy of the layout, and
 * the bind method attaches to an existing one. Both return the concrete binding, whose constructor
 * fills these fields. The root view has no field of its own here; reach it through getRoot().
 */
package app.lib.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ResultDispatcher extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView tvPriceValue;

  @NonNull
  public final android.widget.TextView packetCountText;

  @NonNull
  public final android.widget.TextView openButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final ui.cashprogress.CashProgressView cashProgress;


  /**
   * Arguments arrive in the same order as the fields. Five of them share the TextView type, so two
   * swapped arguments would still compile but attach the wrong views to the wrong fields.
   */
  protected ResultDispatcher(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.TextView countText, android.widget.TextView tvPriceValue, android.widget.TextView packetCountText, android.widget.TextView openButton, android.widget.ImageView closeButton, ui.cashprogress.CashProgressView cashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.countText = countText;
    this.tvPriceValue = tvPriceValue;
    this.packetCountText = packetCountText;
    this.openButton = openButton;
    this.closeButton = closeButton;
    this.cashProgress = cashProgress;
  }

  @NonNull
  public static ResultDispatcher inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, so inflation uses the default binding adapters.
    return ViewDataBinding.<ResultDispatcher>inflateInternal(inflater, R.layout.libcommon_dialog_red_packet_award, root, attachToRoot, null);
  }

  public static ResultDispatcher bind(@NonNull View view) {
    // The view must come from the red packet award layout, because the result is cast to this
    // type.
    return (ResultDispatcher) bind(null, view, R.layout.libcommon_dialog_red_packet_award);
  }
}
