/*
 * Gives typed access to the views of the libcommon_dialog_red_packet_success layout. There are two
 * ways to get an instance: inflate a new copy of the layout, or bind to a view that was already
 * inflated from it. Both go through ViewDataBinding, which picks the concrete binding for the
 * layout. The constructor sets every view field once, and the fields never change afterwards.
 */
package app.lib.common.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class RedPacketSuccessBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child of it, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final app.lib.common.award.widget.GoldView goldView;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnClose;

  protected RedPacketSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, app.lib.common.award.widget.GoldView goldView, android.widget.TextView tvAmount, android.widget.TextView btnConfirm, android.widget.TextView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goldView = goldView;
    this.tvAmount = tvAmount;
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
  }

  @NonNull
  public static RedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The null last argument means no DataBindingComponent is used, so no custom binding adapters
    // apply to this layout.
    return ViewDataBinding.<RedPacketSuccessBinding>inflateInternal(inflater, R.layout.libcommon_dialog_red_packet_success, root, attachToRoot, null);
  }

  public static RedPacketSuccessBinding bind(@NonNull View view) {
    // The view must be the root of an inflated copy of this layout, because the result is cast to
    // this type.
    return (RedPacketSuccessBinding) bind(null, view, R.layout.libcommon_dialog_red_packet_success);
  }
}
