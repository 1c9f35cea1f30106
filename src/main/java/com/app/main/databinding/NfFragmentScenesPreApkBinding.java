/*
 * Abstract binding of the nf_fragment_scenes_pre_apk layout that exposes its root FrameLayout and
 * four child views as final fields; NfFragmentScenesPreApkBindingImpl fills them. inflate and bind
 * go through DataBindingUtil, which builds or finds the concrete binding.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NfFragmentScenesPreApkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnAction;

  /**
   * Each field is set once here, so callers always see the views found when the binding was built.
   */
  protected NfFragmentScenesPreApkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContent, TextView tvTitle, TextView tvMessage, RecyclerView recyclerView, TextView btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.recyclerView = recyclerView;
    this.btnAction = btnAction;
  }

  @NonNull
  public static NfFragmentScenesPreApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_apk, root, attachToRoot);
  }

  public static NfFragmentScenesPreApkBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one; otherwise the layout is
    // looked up from the view's tag, and an untagged view is rejected.
    return DataBindingUtil.bind(view);
  }
}
