/*
 * Gives typed access to the cleanupx_fragment_recycled layout's nine views. These are the content,
 * header and footer LinearLayouts, the title, count and subtitle texts, a checkbox view, a
 * RecyclerView and an emptyLayout FrameLayout. inflate takes the layout id from app.cleanup.ui3.R,
 * the same R class that CleanupFragmentBindingImpl uses for its view ids. bind wraps an existing
 * view.
 */
package app.cleanup.ui3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View checkbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout emptyLayout;

  /**
   * The nine views arrive in field order. Several share a type (three LinearLayouts and three
   * TextViews), so the order must follow the casts in CleanupFragmentBindingImpl exactly.
   */
  protected CleanupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView,
      LinearLayout headerView, TextView titleText, TextView countText, View checkbox, RecyclerView recyclerView,
      LinearLayout footerView, TextView subtitleText, FrameLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.headerView = headerView;
    this.titleText = titleText;
    this.countText = countText;
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
    this.subtitleText = subtitleText;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static CleanupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, app.cleanup.ui3.R.layout.cleanupx_fragment_recycled, root, attachToRoot);
  }

  public static CleanupFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
