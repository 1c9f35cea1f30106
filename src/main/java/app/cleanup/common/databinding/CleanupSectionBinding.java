/*
 * Abstract data binding for the cleanup_tx_junk_container layout. It exposes ten views: a header
 * with an arrow icon and action text, two RecyclerViews, and title, size and detail texts. Its
 * constructor stores the views once as final fields. The static inflate and bind let
 * DataBindingUtil create the generated CleanupSectionBindingImpl for the layout.
 */
package app.cleanup.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class CleanupSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View view;

  /**
   * The _localFieldCount argument is the number of observable fields the binding watches. The
   * implementation passes 0.
   */
  protected CleanupSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout header, ImageView arrowIcon, TextView actionText, RecyclerView itemList, RecyclerView sectionList, TextView titleText, TextView sizeText, TextView detailText, LinearLayout layout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.arrowIcon = arrowIcon;
    this.actionText = actionText;
    this.itemList = itemList;
    this.sectionList = sectionList;
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.detailText = detailText;
    this.layout = layout;
    this.view = view;
  }

  @NonNull
  public static CleanupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding in one step. When attachToRoot is false and a
    // root is given, the root only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_tx_junk_container, root, attachToRoot);
  }

  public static CleanupSectionBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, if there is one, instead of creating
    // another.
    return DataBindingUtil.bind(view);
  }
}
