/*
 * Base binding for the picture viewer, exposing its two buttons, the photo view and the title,
 * plus a settable listener field. Both entry points pass the layout id to the library, whose
 * mapper supplies the concrete binding.
 */
package app.ui.host;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.photo.picture.PictureActivity;
import cn.ancandroidwak.hxbctsclean.R;
import io.getstream.photoview.PhotoView;

/** Binding of the picture viewer's layout (photo_activity_result_picture). */
public abstract class ChildHostFragment extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final View editButton;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView titleTv;

  /**
   * Starts null; callers set it directly, as this class has no setter or variable binding for it.
   */
  @Nullable
  public PictureActivity.Listener listener;

  protected ChildHostFragment(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, View editButton, PhotoView photoView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.photoView = photoView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ChildHostFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.photo_activity_result_picture, root, attachToRoot);
  }

  public static ChildHostFragment bind(@NonNull View view) {
    // The cast throws ClassCastException if the mapper's binding for this view is of another type.
    return (ChildHostFragment) bind(null, view, R.layout.photo_activity_result_picture);
  }
}
