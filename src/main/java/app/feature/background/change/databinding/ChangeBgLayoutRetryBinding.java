/*
 * Wraps the retry panel as a plain view binding with no data-binding state. Its root must be a
 * LinearLayout holding a Button with id retry_button.
 */
package app.feature.background.change.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import cn.ancandroidwak.hxbctsclean.R;

public final class ChangeBgLayoutRetryBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button retryButton;

  private ChangeBgLayoutRetryBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeBgLayoutRetryBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new ChangeBgLayoutRetryBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.retry_button));
  }
}
