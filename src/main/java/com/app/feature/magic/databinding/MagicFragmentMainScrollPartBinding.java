/*
 * View binding for the top scroll part included in the magic home layout, built by plain
 * findViewById lookups with no rebinding or dirty tracking. MagicFragmentMainBindingImpl calls
 * bind on the included view found in its slot 3 and exposes the result as topBar.
 */
package com.app.feature.magic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cn.ancandroidwak.hxbctsclean.R;

/**
 * Final and built only through bind, since the constructor is private.
 */
public final class MagicFragmentMainScrollPartBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView drawEntry;
  @NonNull public final ImageView menuIcon;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView rightText;
  @NonNull public final TextView titleText;
  @NonNull public final Toolbar toolbar;

  private MagicFragmentMainScrollPartBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawEntry,
      @NonNull ImageView menuIcon, @NonNull RecyclerView recyclerView, @NonNull TextView rightText,
      @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawEntry = drawEntry;
    this.menuIcon = menuIcon;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static MagicFragmentMainScrollPartBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws; any id absent under it leaves that field
    // null.
    return new MagicFragmentMainScrollPartBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.drawEntry), rootView.findViewById(R.id.menuIcon),
        rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.rightText),
        rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.toolbar));
  }
}
