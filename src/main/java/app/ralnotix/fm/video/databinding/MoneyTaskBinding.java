/*
 * Typed view holder of the money-task dialog: six child views as final fields, filled once by the
 * constructor that MoneyTaskBindingImpl calls. inflate builds the layout and bind wraps one
 * already inflated. Both pass the layout id and a null component to ViewDataBinding, and
 * RalnotixDataBinderMapper picks MoneyTaskBindingImpl for that layout.
 */
package app.ralnotix.fm.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class MoneyTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvReward;

  @NonNull
  public final ui.cashprogress.CashProgressView cashProgress;

  @NonNull
  public final android.widget.TextView tvClicked;

  @NonNull
  public final android.widget.TextView btnPlay;

  @NonNull
  public final android.widget.ImageView ivClose;


  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected MoneyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMoney, android.widget.TextView tvReward, ui.cashprogress.CashProgressView cashProgress, android.widget.TextView tvClicked, android.widget.TextView btnPlay, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvReward = tvReward;
    this.cashProgress = cashProgress;
    this.tvClicked = tvClicked;
    this.btnPlay = btnPlay;
    this.ivClose = ivClose;
  }

  @NonNull
  public static MoneyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MoneyTaskBinding>inflateInternal(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot, null);
  }

  public static MoneyTaskBinding bind(@NonNull View view) {
    // The view must be the layout's root with the tag "layout/libcommon_dialog_money_task_0", or
    // the mapper throws.
    return (MoneyTaskBinding) bind(null, view, R.layout.libcommon_dialog_money_task);
  }
}
