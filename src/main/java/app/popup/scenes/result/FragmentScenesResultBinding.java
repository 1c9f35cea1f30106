/*
 * Typed access to the three views of the nf_fragment_scenes_result layout: a Lottie animation view
 * and two text views. inflate builds the layout through DataBindingUtil and bind wraps a view
 * already inflated from it. FragmentScenesResultBindingImpl finds the views by id and passes them
 * to the constructor, which only stores them.
 */
package app.popup.scenes.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class FragmentScenesResultBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvTooltip;

  protected FragmentScenesResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, TextView tvUnit, TextView tvTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.tvUnit = tvUnit;
    this.tvTooltip = tvTooltip;
  }

  @NonNull
  public static FragmentScenesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, as with LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_result, root, attachToRoot);
  }

  public static FragmentScenesResultBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
