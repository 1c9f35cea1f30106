/*
 * Holds the report content page's title view, with inflate and bind entry points for
 * R.layout.scenes_fragment_landing_content_report; the concrete binding finds the title view and
 * hands it to the constructor.
 */
package app.scenes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component lets the default binding component be used.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.scenes_fragment_landing_content_report, root, attachToRoot, null);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    // The view's tag must match this layout, or the mapper refuses it.
    return (FragmentReportBinding) bind(null, view, R.layout.scenes_fragment_landing_content_report);
  }
}
