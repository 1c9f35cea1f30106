/*
 * Typed view holder of the media category row: its arrow icon, header layout and title text as
 * final fields, filled once by CleanupItemMediaCatogryBindingImpl. inflate and bind go through
 * DataBindingUtil, whose generic result takes the declared return type here.
 */
package app.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.R;

public abstract class CleanupItemMediaCatogryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected CleanupItemMediaCatogryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, LinearLayout headerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static CleanupItemMediaCatogryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_media_catogry, root, attachToRoot);
  }

  public static CleanupItemMediaCatogryBinding bind(@NonNull View view) {
    // Unlike inflate, this passes no layout id; DataBindingUtil finds the layout from the view's
    // tag.
    return DataBindingUtil.bind(view);
  }
}
