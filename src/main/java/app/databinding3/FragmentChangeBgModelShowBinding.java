/*
 * Typed view holder of the change_bg_fragment_model_show layout. Under a root LinearLayout it
 * holds a back button, title, ViewPager2, description, preview image and apply button, all final
 * fields filled once by the constructor. inflate builds the layout through ViewDataBinding, and
 * bind wraps a view already inflated from it. Both find the concrete class through the registered
 * mappers by layout id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class FragmentChangeBgModelShowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.ImageView previewImage;

  @NonNull
  public final android.widget.TextView applyButton;

  protected FragmentChangeBgModelShowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.ImageView backButton, android.widget.TextView titleText, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.TextView descriptionText, android.widget.ImageView previewImage, android.widget.TextView applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.descriptionText = descriptionText;
    this.previewImage = previewImage;
    this.applyButton = applyButton;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the returned binding's root
   * stays detached.
   */
  @NonNull
  public static FragmentChangeBgModelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentChangeBgModelShowBinding>inflateInternal(inflater, R.layout.change_bg_fragment_model_show, root, attachToRoot, null);
  }

  public static FragmentChangeBgModelShowBinding bind(@NonNull View view) {
    return (FragmentChangeBgModelShowBinding) bind(null, view, R.layout.change_bg_fragment_model_show);
  }
}
