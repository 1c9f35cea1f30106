/*
 * Base binding of the scratch-card page. It exposes the toolbar, the fly layer and the scratch
 * content, which is itself the binding of an included layout. inflate takes an optional binding
 * component, while bind passes none. Both reach the concrete class through the data-binding mapper
 * by the page's layout id.
 */
package app.mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.toolbar.CommonHeaderToolbar;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class GameScratchFragmentMirorioBinding extends ViewDataBinding {
  @NonNull
  public final ScratchLayoutMirorioBinding content;

  @NonNull
  public final FrameLayout flyLayer;

  @NonNull
  public final CommonHeaderToolbar toolbar;

  protected GameScratchFragmentMirorioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScratchLayoutMirorioBinding content, FrameLayout flyLayer, CommonHeaderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    // Marking content as contained makes this binding its container, so the included layout's
    // rebind requests run through the page's binding instead of on their own.
    setContainedBinding(this.content);
    this.flyLayer = flyLayer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GameScratchFragmentMirorioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameScratchFragmentMirorioBinding>inflateInternal(inflater,
        R.layout.game_scratch_fragment_mirorio, root, attachToRoot, component);
  }

  public static GameScratchFragmentMirorioBinding bind(@NonNull View view) {
    return (GameScratchFragmentMirorioBinding) bind((DataBindingComponent) null, view, R.layout.game_scratch_fragment_mirorio);
  }
}
