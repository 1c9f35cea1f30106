/*
 * Typed holder for a host delay list item. It exposes the icon, the name, rating and delay text
 * views, and a loading progress bar as final fields. The static inflate and bind factories both
 * target the host delay item layout and return the concrete subclass the framework creates for it,
 * cast to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class DelayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView delayText;

  /**
   * Subclasses must pass the views in exactly this parameter order, from the icon through the
   * delay text, because each argument is stored into the matching field.
   */
  protected DelayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
      TextView nameText, TextView ratingText, ProgressBar loadingProgress, TextView delayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.ratingText = ratingText;
    this.loadingProgress = loadingProgress;
    this.delayText = delayText;
  }

  @NonNull
  public static DelayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DelayItemBinding>inflateInternal(inflater, R.layout.scenes_item_host_delay, root, attachToRoot, null);
  }

  public static DelayItemBinding bind(@NonNull View view) {
    return (DelayItemBinding) bind(null, view, R.layout.scenes_item_host_delay);
  }
}
