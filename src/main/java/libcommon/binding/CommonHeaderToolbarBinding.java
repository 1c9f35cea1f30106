/*
 * Declares the views of the common toolbar layout (a back button, a frame container and a wallet
 * view) and gets an instance either by inflating that layout or by binding a view already inflated
 * from it.
 */
package libcommon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CommonHeaderToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final lqd.wallet.UserWalletView walletView;

  /**
   * Each view field is set once here and stays final.
   */
  protected CommonHeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, FrameLayout container, lqd.wallet.UserWalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.walletView = walletView;
  }

  @NonNull
  public static CommonHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The null last argument means no DataBindingComponent is given.
    return ViewDataBinding.<CommonHeaderToolbarBinding>inflateInternal(inflater, R.layout.libcommon_view_toolbar, root, attachToRoot, null);
  }

  public static CommonHeaderToolbarBinding bind(@NonNull View view) {
    // Casts what the library's bind returns for a view already inflated from this same layout.
    return (CommonHeaderToolbarBinding) bind(null, view, R.layout.libcommon_view_toolbar);
  }
}
