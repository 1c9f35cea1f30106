/*
 * View binding for the entry bar included in the magic home layout: bind casts the included root
 * to FrameLayout and looks up its drawEntry image by id. MagicFragmentMainBindingImpl calls it on
 * its slot 5 view.
 */
package com.app.feature.magic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import cn.ancandroidwak.hxbctsclean.R;

public final class MagicLayoutEntryBarBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final ImageView drawEntry;

  private MagicLayoutEntryBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView drawEntry) {
    this.rootView = rootView;
    this.drawEntry = drawEntry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicLayoutEntryBarBinding bind(@NonNull View rootView) {
    return new MagicLayoutEntryBarBinding((FrameLayout) rootView, rootView.findViewById(R.id.drawEntry));
  }
}
