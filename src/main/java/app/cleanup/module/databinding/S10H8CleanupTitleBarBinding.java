package app.cleanup.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class S10H8CleanupTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected S10H8CleanupTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootContainer, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static S10H8CleanupTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<S10H8CleanupTitleBarBinding>inflateInternal(inflater, R.layout.s10_h8_cleanup_title_bar, root, attachToRoot, null);
  }

  public static S10H8CleanupTitleBarBinding bind(@NonNull View view) {
    return (S10H8CleanupTitleBarBinding) bind(null, view, R.layout.s10_h8_cleanup_title_bar);
  }
}
