package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import core.binding.SearchBinding;
import widget.toolbar.ToolbarBinding;

public abstract class ActivityStickerBinding extends SearchBinding {

  public ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addText, ToolbarBinding toolbar, AppCompatTextView tvBrandName,
      AppCompatImageView editStickerBackground, FrameLayout flStickerEraser,
      AppCompatTextView tvEmpty, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
