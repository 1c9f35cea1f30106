/*
 * Abstract binding of the scenes_fragment_landing_header_clean layout, exposing its title and
 * subtitle text views. inflate creates the view and binding together; bind attaches a binding to a
 * view already inflated from this layout.
 */
package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class LandingHeaderCleanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView subtitleView;

  /**
   * Both views are assigned once here and never replaced.
   */
  protected LandingHeaderCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static LandingHeaderCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means no custom binding adapters are supplied.
    return ViewDataBinding.<LandingHeaderCleanBinding>inflateInternal(inflater, R.layout.scenes_fragment_landing_header_clean, root, attachToRoot, null);
  }

  public static LandingHeaderCleanBinding bind(@NonNull View view) {
    // The layout id is given directly rather than read from the view.
    return (LandingHeaderCleanBinding) bind(null, view, R.layout.scenes_fragment_landing_header_clean);
  }
}
