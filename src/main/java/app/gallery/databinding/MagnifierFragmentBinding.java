/*
 * Holds the magnifier page's views: the camera preview, two vertical seek bars, four image buttons
 * and a tip text. The concrete binding fills the fields through the protected constructor. inflate
 * gives the binding for a new layout, and bind gives it for one that is already inflated.
 */
package app.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import app.seekbar.VerticalSeekBar;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class MagnifierFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VerticalSeekBar brightnessBar;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnFlashlight;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnMode;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VerticalSeekBar valueBar;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, so the
   * concrete binding must pass each slot in this sequence.
   */
  protected MagnifierFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSeekBar brightnessBar, ImageView btnCapture, ImageView btnFlashlight, ImageView btnGallery,
      ImageView btnMode, PreviewView previewView, TextView tvTip, VerticalSeekBar valueBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessBar = brightnessBar;
    this.btnCapture = btnCapture;
    this.btnFlashlight = btnFlashlight;
    this.btnGallery = btnGallery;
    this.btnMode = btnMode;
    this.previewView = previewView;
    this.tvTip = tvTip;
    this.valueBar = valueBar;
  }

  @NonNull
  public static MagnifierFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MagnifierFragmentBinding>inflateInternal(inflater, R.layout.magnifier_fragment, root, attachToRoot, null);
  }

  public static MagnifierFragmentBinding bind(@NonNull View view) {
    // The view's root must carry the magnifier_fragment layout tag, which MagnifierBinderMapper
    // checks before it builds the binding.
    return (MagnifierFragmentBinding) bind(null, view, R.layout.magnifier_fragment);
  }
}
