/*
 * Gives typed access to nine views of the libcommon_dialog_award layout. These are a content
 * FrameLayout, several text views, an arrow icon, a count-down close view and an ad container
 * FrameLayout. The inflate method makes a new copy of the layout, and the bind method wraps one
 * that is already inflated. Either way the concrete binding fills these fields once in the
 * constructor. The root itself is reached through getRoot(), not through a field.
 */
package app.lib.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView totalText;

  @NonNull
  public final android.widget.TextView balanceText;

  @NonNull
  public final android.widget.TextView payText;

  @NonNull
  public final android.widget.ImageView arrowIcon;

  @NonNull
  public final android.widget.TextView btnNegative;

  @NonNull
  public final app.widget6.CountDownCloseView countDownClose;

  /**
   * This is a separate FrameLayout from contentLayout, so anything placed in it sits apart from
   * the dialog's content container.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;


  /**
   * The parameters follow the field order exactly. The concrete binding passes its slots 1 to 9 in
   * this order, so inserting a field here means renumbering those slots to match.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentLayout, android.widget.TextView amountText, android.widget.TextView totalText, android.widget.TextView balanceText, android.widget.TextView payText, android.widget.ImageView arrowIcon, android.widget.TextView btnNegative, app.widget6.CountDownCloseView countDownClose, android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.payText = payText;
    this.arrowIcon = arrowIcon;
    this.btnNegative = btnNegative;
    this.countDownClose = countDownClose;
    this.adContainer = adContainer;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view is returned without being added to root; root is still
    // used to size the layout parameters.
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.libcommon_dialog_award, root, attachToRoot, null);
  }

  public static SearchBinding bind(@NonNull View view) {
    // The view must be the root of a libcommon_dialog_award copy, because the result is cast to
    // this type.
    return (SearchBinding) bind(null, view, R.layout.libcommon_dialog_award);
  }
}
