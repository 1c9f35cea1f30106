/*
 * Holds the six views of the nf_fragment_scenes_batrry_pre layout and inflates or binds it through
 * DataBindingUtil; TaskDataBindingBaseImpl is the subclass that fills the fields.
 */
package ui.task.databinding;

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

public abstract class TaskDataBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  /**
   * Fields are assigned in parameter order, with the icon before the title, so subclasses must
   * pass the views in that order.
   */
  protected TaskDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout,
      ImageView iconImage, TextView titleText, TextView contentText, TextView firstButton, TextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @NonNull
  public static TaskDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned detached.
    return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_batrry_pre, root, attachToRoot);
  }

  /**
   * Returns any binding already set on the view instead of creating another.
   */
  public static TaskDataBindingBase bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
