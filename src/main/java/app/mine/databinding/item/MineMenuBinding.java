/*
 * Base of the binding for a Mine menu row bound to an Entry, holding the animation and icon views
 * a subclass supplies. The entry lives in mEntry; setEntry is left to the subclass, and getEntry
 * returns null until that method has stored one.
 */
package app.mine.databinding.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Entry;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of a Mine menu row (layout mine_item_menu): its animation or its icon. */
public abstract class MineMenuBinding extends ViewDataBinding {
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final ImageView iconView;

  @Nullable protected Entry mEntry;

  protected MineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.iconView = iconView;
  }

  public abstract void setEntry(@Nullable Entry entry);

  @Nullable
  public Entry getEntry() {
    return mEntry;
  }
}
