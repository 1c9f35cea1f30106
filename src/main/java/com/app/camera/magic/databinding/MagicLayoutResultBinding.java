/*
 * Exposes ten views of magic_layout_result as public fields that the constructor sets once.
 * inflate builds the view without attaching it, adds it to root only when asked, and binds it.
 * bind wraps any view from this layout, which is how MagicFragmentResultBindingImpl binds its
 * nested content view.
 */
package com.app.camera.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class MagicLayoutResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout loadingGroup;

  @NonNull
  public final LinearLayout progressGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow alphabetical field order, which is not the slot order the Impl reads
   * views in, so a new view needs matching changes in both places.
   */
  protected MagicLayoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, FrameLayout container, FrameLayout loadingGroup, LinearLayout progressGroup, RecyclerView recyclerView, ImageView resultImage, AppCompatButton retryButton, AppCompatButton saveButton, AppCompatButton shareButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.loadingGroup = loadingGroup;
    this.progressGroup = progressGroup;
    this.recyclerView = recyclerView;
    this.resultImage = resultImage;
    this.retryButton = retryButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.title = title;
  }

  @NonNull
  public static MagicLayoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Because the view is added by hand after inflating, root must not be null when attachToRoot
    // is true.
    View view = inflater.inflate(R.layout.magic_layout_result, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MagicLayoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static MagicLayoutResultBinding bind(@NonNull View view) {
    // bind never looks for an existing binding on the view; it makes a new one on every call.
    return new MagicLayoutResultBindingImpl(null, view);
  }
}
