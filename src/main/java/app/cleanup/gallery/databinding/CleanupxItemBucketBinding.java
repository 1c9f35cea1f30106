/*
 * Gives typed access to five views of layout cleanupx_item_bucket: a placeholder, an image
 * container with its image, an icon and a text. The static inflate and bind hand off to
 * DataBindingUtil, which chooses the concrete binding class for this layout through the registered
 * mapper.
 */
package app.cleanup.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CleanupxItemBucketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  /**
   * Each reference is final and set only here from views the subclass passes in.
   */
  protected CleanupxItemBucketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView placeholder, FrameLayout imageContainer, ImageView imageView, ImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @NonNull
  public static CleanupxItemBucketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.cleanupx_item_bucket, root, attachToRoot);
  }

  public static CleanupxItemBucketBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, reusing one already stored
    // on its root.
    return DataBindingUtil.bind(view);
  }
}
