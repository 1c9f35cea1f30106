/*
 * Abstract binding of the scenes_fragment_landing_header_one_key_clean layout, which exposes no
 * child views; it only gives the layout a binding reachable through inflate or bind.
 */
package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ScenesFragmentLandingHeaderOneKeyCleanBinding extends ViewDataBinding {
  /**
   * No view fields to assign, only the parent's state.
   */
  protected ScenesFragmentLandingHeaderOneKeyCleanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScenesFragmentLandingHeaderOneKeyCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means no custom binding adapters are supplied.
    return ViewDataBinding.<ScenesFragmentLandingHeaderOneKeyCleanBinding>inflateInternal(inflater, R.layout.scenes_fragment_landing_header_one_key_clean, root, attachToRoot, null);
  }

  public static ScenesFragmentLandingHeaderOneKeyCleanBinding bind(@NonNull View view) {
    // Names the layout id directly so the matching binding class is built.
    return (ScenesFragmentLandingHeaderOneKeyCleanBinding) bind(null, view, R.layout.scenes_fragment_landing_header_one_key_clean);
  }
}
