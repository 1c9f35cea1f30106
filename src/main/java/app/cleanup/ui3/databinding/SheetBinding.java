/*
 * Gives typed access to the cleanupx_dialog_recycle_sheet layout's eleven views. These are a close
 * image, title and count texts, first and second LinearLayouts, message, delete, footer and
 * confirm texts, a FrameLayout and a ProgressBar. inflate builds the binding through
 * DataBindingUtil from a layout id in app.cleanup.R, and bind wraps an existing view. A subclass
 * must pass all eleven views to the constructor.
 */
package app.cleanup.ui3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class SheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressView;

  /**
   * The eleven arguments follow the field order. Six of them are TextViews, so a subclass that
   * passes them out of order still compiles but points deleteButton or confirmButton at another
   * view.
   */
  protected SheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, TextView titleView, TextView countView, LinearLayout firstLayout, TextView messageView, TextView deleteButton, LinearLayout secondLayout, TextView footerView, TextView confirmButton, FrameLayout frameLayout, ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.titleView = titleView;
    this.countView = countView;
    this.firstLayout = firstLayout;
    this.messageView = messageView;
    this.deleteButton = deleteButton;
    this.secondLayout = secondLayout;
    this.footerView = footerView;
    this.confirmButton = confirmButton;
    this.frameLayout = frameLayout;
    this.progressView = progressView;
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_recycle_sheet, root, attachToRoot);
  }

  /**
   * If the view already has a binding, that binding is returned; otherwise one is built from the
   * view's layout tag.
   */
  public static SheetBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
