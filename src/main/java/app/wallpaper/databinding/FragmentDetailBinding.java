/*
 * View binding for the fragment_detail layout. inflate creates the view tree and passes its root
 * to bind. bind looks up the six child views by id once and keeps them, with the ConstraintLayout
 * root, in final fields. No observers or rebinding are involved.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.preview.progress.ProgressButton;
import app.wallpaper.R;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ImageView back;
  @NonNull public final ProgressButton bottomBar;
  @NonNull public final Group group;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ImageView setting;
  @NonNull public final TextView title;

  private FragmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ProgressButton bottomBar, @NonNull Group group, @NonNull RecyclerView recyclerView,
      @NonNull ImageView setting, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.group = group;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters, and the
    // root is then added below at most once. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a ConstraintLayout; any other root fails here with a
    // ClassCastException.
    return new FragmentDetailBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.back),
        rootView.findViewById(R.id.bottomBar), rootView.findViewById(R.id.group),
        rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.setting),
        rootView.findViewById(R.id.title));
  }
}
