/*
 * Abstract typed holder for one RecyclerView. It has no inflate or bind helper, so a subclass
 * constructor supplies the view.
 */
package app.wallpaper.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WallpaperTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected WallpaperTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
