/*
 * Typed view holder for the tencent clean layout. The subclass constructor passes in the loading
 * text and the result frame. inflate and bind go through DataBindingUtil, which looks up the
 * registered mapper to create the concrete binding.
 */
package app.clean.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CleanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout resultLayout;

  protected CleanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingText,
      FrameLayout resultLayout) {
    // A local field count of 0 means the layout observes no data objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.resultLayout = resultLayout;
  }

  @NonNull
  public static CleanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This layout id selects CleanBinderMapper's branch. With attachToRoot false, adding the root
    // to the parent is left to the caller.
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_tencent_clean_fragment, root, attachToRoot);
  }

  public static CleanFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
