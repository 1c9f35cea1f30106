/*
 * Abstract binding for the player playlist layout, exposing a RecyclerView for the list and a
 * TextView named emptyView. inflate creates the layout through the data binding library and bind
 * attaches to an existing view of it. Both pass a null binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class PlaylistBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The arguments come in the order emptyView then recyclerView, the reverse of their slot numbers
   * in the subclass.
   */
  protected PlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PlaylistBinding>inflateInternal(inflater, R.layout.player_playlist, root, attachToRoot, null);
  }

  public static PlaylistBinding bind(@NonNull View view) {
    return (PlaylistBinding) bind(null, view, R.layout.player_playlist);
  }
}
