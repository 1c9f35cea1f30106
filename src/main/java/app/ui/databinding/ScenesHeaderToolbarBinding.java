/*
 * Abstract binding for the scenes header toolbar include, exposing a FrameLayout named
 * headerBackground and an AppCompat Toolbar. inflate builds the layout through the data binding
 * library, and bind wraps an existing view of it. The constructor stores the two views as given.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ScenesHeaderToolbarBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so the layout root itself must be a FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout headerBackground;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ScenesHeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout headerBackground, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScenesHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScenesHeaderToolbarBinding>inflateInternal(inflater, R.layout.scenes_include_header_toolbar, root, attachToRoot, null);
  }

  public static ScenesHeaderToolbarBinding bind(@NonNull View view) {
    return (ScenesHeaderToolbarBinding) bind(null, view, R.layout.scenes_include_header_toolbar);
  }
}
