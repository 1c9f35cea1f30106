/*
 * Exposes the gallery layout's close button, tab strip and pager as fields that the constructor
 * sets once. Callers get the binding from inflate and bind, which go through the data-binding
 * library.
 */
package core.feature.photo.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.ancandroidwak.hxbctsclean.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of the photo gallery's layout (photo_activity_gallery). */
public abstract class PhotoActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected PhotoActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PhotoActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is picked by layout id; with attachToRoot false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.photo_activity_gallery, root, attachToRoot);
  }

  public static PhotoActivityGalleryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with no binding component.
    return (PhotoActivityGalleryBinding) bind(null, view, R.layout.photo_activity_gallery);
  }
}
