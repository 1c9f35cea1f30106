/*
 * View binding of the included app bar: bind finds the toolbar under the given root and keeps both
 * views, and getRoot returns that same root.
 */
package app.open.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import cn.ancandroidwak.hxbctsclean.R;

public final class OpenIncludeAppBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  private OpenIncludeAppBarBinding(@NonNull View rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenIncludeAppBarBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    // A layout without the toolbar fails here at once, with the missing id's resource name in the
    // message.
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
    }
    return new OpenIncludeAppBarBinding(rootView, toolbar);
  }
}
