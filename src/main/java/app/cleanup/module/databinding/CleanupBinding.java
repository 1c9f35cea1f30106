/*
 * Abstract binding of the document cleanup page, giving typed access to its tab bar, pager and two
 * action buttons. Unlike the main-package bindings, it inflates through
 * ViewDataBinding.inflateInternal and binds through ViewDataBinding.bind. Both calls pass a null
 * component and are keyed by the layout id. CleanupBindingImpl is the concrete class.
 */
package app.cleanup.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the document cleanup page (cleanup_fragment_document_clean): tabs, pages, share and delete buttons. */
public abstract class CleanupBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * Arguments follow the order in which the Impl reads slots 1 to 4.
   */
  protected CleanupBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager, TextView shareButton, TextView deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.shareButton = shareButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static CleanupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CleanupBinding>inflateInternal(inflater, R.layout.cleanup_fragment_document_clean, root, attachToRoot, null);
  }

  public static CleanupBinding bind(@NonNull View view) {
    // The cast holds only for views of this layout. The null first argument means no
    // DataBindingComponent is supplied.
    return (CleanupBinding) bind(null, view, R.layout.cleanup_fragment_document_clean);
  }
}
