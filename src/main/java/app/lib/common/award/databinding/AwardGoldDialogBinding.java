/*
 * Holds the views of the gold award dialog layout as final fields, among them a GoldView, and
 * inflates or binds that layout through the data-binding base class. Each factory here uses the
 * libcommon_dialog_award_gold layout id, so the view tree must come from that layout.
 */
package app.lib.common.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AwardGoldDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView goldText;

  @NonNull
  public final android.widget.TextView multiplierText;

  @NonNull
  public final app.lib.common.award.widget.GoldView goldView;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.FrameLayout overlayContainer;

  @NonNull
  public final android.widget.ImageView closeView;

  /**
   * A subclass that has already looked up the seven views hands them over; each field is set once
   * here.
   */
  protected AwardGoldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.TextView goldText, android.widget.TextView multiplierText, app.lib.common.award.widget.GoldView goldView, android.widget.TextView confirmButton, android.widget.FrameLayout overlayContainer, android.widget.ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.goldText = goldText;
    this.multiplierText = multiplierText;
    this.goldView = goldView;
    this.confirmButton = confirmButton;
    this.overlayContainer = overlayContainer;
    this.closeView = closeView;
  }

  @NonNull
  public static AwardGoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AwardGoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwardGoldDialogBinding>inflateInternal(inflater, R.layout.libcommon_dialog_award_gold, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view; a root whose tag names a different layout makes the mapper
   * throw instead of returning this type.
   */
  public static AwardGoldDialogBinding bind(@NonNull View view) {
    return (AwardGoldDialogBinding) bind(null, view, R.layout.libcommon_dialog_award_gold);
  }
}
