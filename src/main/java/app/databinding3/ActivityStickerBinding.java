/*
 * Declares the abstract data-binding base for the sticker activity layout, extending
 * ViewDataBinding so that a generated subclass supplies the actual binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import widget.toolbar.ToolbarBinding;

public abstract class ActivityStickerBinding extends ViewDataBinding {

  public ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addText, ToolbarBinding toolbar, AppCompatTextView tvBrandName,
      AppCompatImageView editStickerBackground, FrameLayout flStickerEraser,
      AppCompatTextView tvEmpty, AppCompatTextView tvError) {
    // Only the binding component, root view and local field count reach the superclass; the view
    // arguments are not kept in fields here.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
