/*
 * Gives typed access to the user wallet layout: its gold text and its LinearLayout container. Both
 * inflate and bind go through ViewDataBinding. For this layout, the mapper in DataBinderMapperImpl
 * builds LibcommonViewUserWalletBindingImpl when the root's tag matches.
 */
package app.lib.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class LibcommonViewUserWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldText;

  /**
   * This is the layout's root view, not a child of it.
   */
  @NonNull
  public final LinearLayout walletContainer;

  protected LibcommonViewUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goldText, LinearLayout walletContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldText = goldText;
    this.walletContainer = walletContainer;
  }

  @NonNull
  public static LibcommonViewUserWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LibcommonViewUserWalletBinding>inflateInternal(inflater, R.layout.libcommon_view_user_wallet, root, attachToRoot, null);
  }

  public static LibcommonViewUserWalletBinding bind(@NonNull View view) {
    // If the view's tag does not match this layout, DataBinderMapperImpl throws
    // IllegalArgumentException; if the tag is missing, it throws RuntimeException.
    return (LibcommonViewUserWalletBinding) bind(null, view, R.layout.libcommon_view_user_wallet);
  }
}
