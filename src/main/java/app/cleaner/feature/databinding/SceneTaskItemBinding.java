/*
 * Typed view holder of one scene task row: a title, a progress bar and a status icon, each set
 * once by the subclass constructor. inflate and bind use ViewDataBinding's internal helpers with
 * the scenes_item_task layout and a null binding component.
 */
package app.cleaner.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class SceneTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView ivStatus;

  protected SceneTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ProgressBar progressView, ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.progressView = progressView;
    this.ivStatus = ivStatus;
  }

  @NonNull
  public static SceneTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root. The null component means no
    // custom binding adapters are supplied.
    return ViewDataBinding.<SceneTaskItemBinding>inflateInternal(inflater, R.layout.scenes_item_task, root, attachToRoot, null);
  }

  public static SceneTaskItemBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from scenes_item_task, since the layout id
    // given here picks which binding is built.
    return (SceneTaskItemBinding) bind(null, view, R.layout.scenes_item_task);
  }
}
