/*
 * Binding of the title-bar layout layout_new_title_bar: the bar's frame, back image, title text
 * and right button, which the constructor sets once.
 */
package core.ui.binding2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class UserGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightButton;

  protected UserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout titleBarLayout, ImageView backImage, TextView titleText, ImageView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.rightButton = rightButton;
  }

  @NonNull
  public static UserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates by layout id with no binding component; with attachToRoot false, root only gives
    // layout parameters.
    return ViewDataBinding.<UserGuideBinding>inflateInternal(inflater, R.layout.layout_new_title_bar, root, attachToRoot, null);
  }

  public static UserGuideBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the title-bar layout; the cast expects that layout's
    // binding.
    return (UserGuideBinding) bind(null, view, R.layout.layout_new_title_bar);
  }
}
