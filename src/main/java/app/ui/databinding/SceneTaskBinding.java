/*
 * Abstract binding for the scenes task layout, exposing a RecyclerView and two text views,
 * nameView and descriptionView. inflate creates the layout through the data binding library, and
 * bind wraps an existing view of it. Both pass a null binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class SceneTaskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView descriptionView;

  /**
   * The list comes first here, although the subclass gives it slot 3, after the two text views.
   */
  protected SceneTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView nameView, android.widget.TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nameView = nameView;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static SceneTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SceneTaskBinding>inflateInternal(inflater, R.layout.scenes_fragment_task, root, attachToRoot, null);
  }

  public static SceneTaskBinding bind(@NonNull View view) {
    return (SceneTaskBinding) bind(null, view, R.layout.scenes_fragment_task);
  }
}
