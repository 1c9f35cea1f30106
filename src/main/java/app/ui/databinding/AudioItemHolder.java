/*
 * Typed view holder for the audio list item layout. It exposes the row's button, icon and two text
 * views as final fields. Its static factories either inflate the layout or attach to an existing
 * view, and both return the concrete subclass that the data binding framework creates for that
 * layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AudioItemHolder extends ViewDataBinding {
  @NonNull
  public final Button audioDo;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  protected AudioItemHolder(Object _bindingComponent, View _root, int _localFieldCount, Button audioDo, ImageView iconView, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioDo = audioDo;
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @NonNull
  public static AudioItemHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AudioItemHolder>inflateInternal(inflater, R.layout.audio_adapter_item, root, attachToRoot, null);
  }

  public static AudioItemHolder bind(@NonNull View view) {
    // The cast relies on the view having been inflated from this same layout; a view from any
    // other layout yields a different binding type.
    return (AudioItemHolder) bind(null, view, R.layout.audio_adapter_item);
  }
}
