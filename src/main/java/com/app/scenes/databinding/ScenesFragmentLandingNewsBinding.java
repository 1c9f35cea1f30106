/*
 * Abstract binding of the scenes_fragment_landing_news layout, exposing a header container, a
 * content container and the binding of an included header toolbar layout. inflate creates the view
 * and its bindings together, and bind attaches a binding to an already inflated view by naming the
 * layout id.
 */
package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.ScenesHeaderToolbarBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ScenesFragmentLandingNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final android.widget.FrameLayout headerContainer;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ScenesHeaderToolbarBinding layoutToolbar;

  /**
   * The three fields are assigned once here and never replaced.
   */
  protected ScenesFragmentLandingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentContainer, android.widget.FrameLayout headerContainer, ScenesHeaderToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ScenesFragmentLandingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means no custom binding adapters are supplied.
    return ViewDataBinding.<ScenesFragmentLandingNewsBinding>inflateInternal(inflater, R.layout.scenes_fragment_landing_news, root, attachToRoot, null);
  }

  public static ScenesFragmentLandingNewsBinding bind(@NonNull View view) {
    // The layout id is given directly rather than read from the view.
    return (ScenesFragmentLandingNewsBinding) bind(null, view, R.layout.scenes_fragment_landing_news);
  }
}
