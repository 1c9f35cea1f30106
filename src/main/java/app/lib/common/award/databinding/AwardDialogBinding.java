/*
 * Holds the views of the lottery red-packet dialog layout as final fields. Its inflate and bind go
 * through the data-binding base class with that layout's id, so the view tree must come from that
 * layout.
 */
package app.lib.common.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AwardDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView btnOpen;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * A subclass passes in the views it has already found in the layout; each field is set once
   * here.
   */
  protected AwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, android.widget.TextView tvCount, android.widget.TextView btnOpen, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCount = tvCount;
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
  }

  @NonNull
  public static AwardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with a null component, so the default binding component is used.
    return ViewDataBinding.<AwardDialogBinding>inflateInternal(inflater, R.layout.libcommon_dialog_lottery_red_packet, root, attachToRoot, null);
  }

  /**
   * Binds an already inflated view; a root whose tag names another layout makes the mapper throw.
   */
  public static AwardDialogBinding bind(@NonNull View view) {
    return (AwardDialogBinding) bind(null, view, R.layout.libcommon_dialog_lottery_red_packet);
  }
}
