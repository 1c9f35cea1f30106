/*
 * Wraps magic_fragment_result, whose content view carries a nested MagicLayoutResultBinding. Both
 * inflate methods inflate the view unattached, add it to root if asked, and then bind it. bind
 * always makes a new MagicFragmentResultBindingImpl.
 */
package com.app.camera.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class MagicFragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final MagicLayoutResultBinding content;

  protected MagicFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicLayoutResultBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated with attachToRoot false and added by hand, so root must not be null
    // when attachToRoot is true.
    View view = inflater.inflate(R.layout.magic_fragment_result, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied to the root view.
    return inflate(inflater, null, false);
  }

  public static MagicFragmentResultBinding bind(@NonNull View view) {
    return new MagicFragmentResultBindingImpl(null, view);
  }
}
