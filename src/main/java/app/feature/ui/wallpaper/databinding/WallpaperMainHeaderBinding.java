/*
 * Wraps the wallpaper home's header view and its action button without data binding. bind finds
 * the button by id once and keeps both views. getRoot then returns the exact view that was passed
 * to bind.
 */
package app.feature.ui.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.feature.ui.wallpaper.R;

public final class WallpaperMainHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionButton;

  private WallpaperMainHeaderBinding(@NonNull View rootView, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperMainHeaderBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all of its descendants, so the button may sit at any
    // depth in the header.
    TextView actionButton = rootView.findViewById(R.id.action_button);
    if (actionButton == null) {
      // When the button is missing, construction stops with a message carrying the full resource
      // name, in the form package:id/action_button.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
    }
    return new WallpaperMainHeaderBinding(rootView, actionButton);
  }
}
