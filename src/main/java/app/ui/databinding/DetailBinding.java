/*
 * Abstract binding for a detail layout that keeps a title view, a subtitle view and the root
 * ConstraintLayout as public non-null fields. Its constructor hands the component, root view and
 * field count to SearchBinding and then stores those three views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.binding.SearchBinding;

public abstract class DetailBinding extends SearchBinding {
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout tvSceneName, TextView subtitleView, ImageView ivSceneShow,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
  }

}
