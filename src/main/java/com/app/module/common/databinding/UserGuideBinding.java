/*
 * Abstract binding of the preview_view_progress_btn layout, holding its content text, progress bar
 * and play image as final fields that UserGuideBindingImpl fills. inflate creates the view and
 * binding together.
 */
package com.app.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class UserGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ProgressBar progressPb;

  @NonNull
  public final ImageView playIv;

  /**
   * The three views are assigned once here and never replaced.
   */
  protected UserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, ProgressBar progressPb, ImageView playIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.progressPb = progressPb;
    this.playIv = playIv;
  }

  @NonNull
  public static UserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so no custom binding adapters are supplied; the layout id decides
    // the concrete class.
    return ViewDataBinding.<UserGuideBinding>inflateInternal(inflater, R.layout.preview_view_progress_btn, root, attachToRoot, null);
  }
}
