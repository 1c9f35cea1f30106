/*
 * Abstract binding of the title bar layout (cleanup_title_bar), exposing its root FrameLayout and
 * Toolbar. It is used on its own through inflate and bind, or as the nested titleBar of the clean
 * header binding.
 */
package app.cleanup.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CleanupTitleBarBinding extends ViewDataBinding {
  /**
   * The layout root itself, which is slot 0 in the Impl.
   */
  @NonNull
  public final android.widget.FrameLayout rootContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected CleanupTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootContainer, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CleanupTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CleanupTitleBarBinding>inflateInternal(inflater, R.layout.cleanup_title_bar, root, attachToRoot, null);
  }

  public static CleanupTitleBarBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from cleanup_title_bar.
    return (CleanupTitleBarBinding) bind(null, view, R.layout.cleanup_title_bar);
  }
}
