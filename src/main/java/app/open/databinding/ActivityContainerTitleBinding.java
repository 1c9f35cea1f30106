/*
 * Binding base for the layout open_activity_container_title, which has an included app bar and a
 * FrameLayout with id container. Callers get an instance from inflate or bind, and
 * ActivityContainerTitleBindingImpl fills the two view fields.
 */
package app.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ActivityContainerTitleBinding extends ViewDataBinding {
  /**
   * The included layout's own binding, so its toolbar is reached as appBar.toolbar.
   */
  @NonNull
  public final OpenIncludeAppBarBinding appBar;

  @NonNull
  public final FrameLayout container;

  protected ActivityContainerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, OpenIncludeAppBarBinding appBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
  }

  @NonNull
  public static ActivityContainerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.open_activity_container_title, root, attachToRoot);
  }

  /**
   * No parent is given, so the view comes back unattached and the caller must add it.
   */
  @NonNull
  public static ActivityContainerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContainerTitleBinding bind(@NonNull View view) {
    return (ActivityContainerTitleBinding) bind(null, view, R.layout.open_activity_container_title);
  }
}
