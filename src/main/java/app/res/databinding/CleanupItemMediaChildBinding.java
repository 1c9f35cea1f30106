/*
 * Typed view holder of a media child row: its info text, select box, thumbnail and type icon as
 * final fields, filled once by CleanupItemMediaChildBindingImpl. inflate and bind go through
 * DataBindingUtil, whose generic result takes the declared return type here.
 */
package app.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.R;

public abstract class CleanupItemMediaChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final View selectBox;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView typeIcon;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected CleanupItemMediaChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText, View selectBox, ImageView thumbImage, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.selectBox = selectBox;
    this.thumbImage = thumbImage;
    this.typeIcon = typeIcon;
  }

  @NonNull
  public static CleanupItemMediaChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_media_child, root, attachToRoot);
  }

  public static CleanupItemMediaChildBinding bind(@NonNull View view) {
    // Unlike inflate, this passes no layout id; DataBindingUtil finds the layout from the view's
    // tag.
    return DataBindingUtil.bind(view);
  }
}
