/*
 * Exposes the views of the large gift dialog layout, libcommon_dialog_gift_big. These are a root
 * frame, a gold view, its text, three TextViews named as buttons and an overlay frame. A concrete
 * subclass passes them to the protected constructor in field order. Both inflate and bind go
 * through the data-binding library's lookup for that layout id, which picks the subclass.
 */
package app.feature.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class GiftBigDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final app.lib.common.award.widget.GoldView goldView;

  @NonNull
  public final android.widget.TextView goldText;

  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.widget.TextView dismissButton;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.FrameLayout overlayContainer;

  protected GiftBigDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, app.lib.common.award.widget.GoldView goldView, android.widget.TextView goldText, android.widget.TextView actionButton, android.widget.TextView dismissButton, android.widget.TextView closeButton, android.widget.FrameLayout overlayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goldView = goldView;
    this.goldText = goldText;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.closeButton = closeButton;
    this.overlayContainer = overlayContainer;
  }

  @NonNull
  public static GiftBigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<GiftBigDialogBinding>inflateInternal(inflater, R.layout.libcommon_dialog_gift_big, root, attachToRoot, null);
  }

  public static GiftBigDialogBinding bind(@NonNull View view) {
    // The view should be the inflated root of libcommon_dialog_gift_big. The result is cast to
    // this type, so a lookup that returns another binding class throws ClassCastException.
    return (GiftBigDialogBinding) bind(null, view, R.layout.libcommon_dialog_gift_big);
  }
}
