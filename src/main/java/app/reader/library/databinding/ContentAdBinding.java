/*
 * Holds the content ad layout's root LinearLayout, which also serves as clickTargetView, and six
 * child views found once by id. inflate always inflates detached and attaches by hand if asked,
 * then hands the root to bind. bind does the lookups, and the private constructor only stores what
 * bind found.
 */
package app.reader.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.reader.library.R;

/** View binding of the content ad layout (content_ad), as the view-binding compiler writes it. */
public final class ContentAdBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView bodyView;
  @NonNull public final LinearLayout clickTargetView;
  @NonNull public final FrameLayout containerView;
  @NonNull public final ImageView iconView;
  @NonNull public final ImageView imageView;
  @NonNull public final TextView subtitleView;
  @NonNull public final TextView titleView;

  private ContentAdBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyView,
      @NonNull LinearLayout clickTargetView, @NonNull FrameLayout containerView, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.clickTargetView = clickTargetView;
    this.containerView = containerView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.content_ad, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout root = (LinearLayout) rootView;
    // root is passed twice: as the binding's root and as clickTargetView, so the click target is
    // the whole ad.
    return new ContentAdBinding(root, rootView.findViewById(R.id.bodyView), root,
        rootView.findViewById(R.id.containerView), rootView.findViewById(R.id.iconView),
        rootView.findViewById(R.id.imageView), rootView.findViewById(R.id.subtitleView),
        rootView.findViewById(R.id.titleView));
  }
}
