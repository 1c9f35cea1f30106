/*
 * Abstract binding for the landing header report layout. It exposes eleven views: nine text views,
 * one FrameLayout named shareContainer and one LinearLayout named contentContainer. inflate builds
 * the layout through the data binding library, and bind wraps a view already inflated from it. The
 * constructor only stores the views it is given.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvLiveValue;

  @NonNull
  public final android.widget.TextView tvTotalValue;

  @NonNull
  public final android.widget.TextView tvEstimatedValue;

  @NonNull
  public final android.widget.TextView tvPrimaryInfo;

  @NonNull
  public final android.widget.TextView tvSecondaryInfo;

  @NonNull
  public final android.widget.TextView tvTertiaryInfo;

  @NonNull
  public final android.widget.TextView tvScore;

  /**
   * Typed as a FrameLayout, so the view with id share_container must be one, or the cast in the
   * subclass constructor fails.
   */
  @NonNull
  public final android.widget.FrameLayout shareContainer;

  /**
   * Likewise, the view with id content_container must be a LinearLayout for the subclass cast to
   * succeed.
   */
  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final android.widget.TextView tvShare;

  /**
   * The arguments follow field order, and the subclass numbers its ids 1 to 11 in this same order.
   */
  protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCode, android.widget.TextView tvLiveValue, android.widget.TextView tvTotalValue, android.widget.TextView tvEstimatedValue, android.widget.TextView tvPrimaryInfo, android.widget.TextView tvSecondaryInfo, android.widget.TextView tvTertiaryInfo, android.widget.TextView tvScore, android.widget.FrameLayout shareContainer, android.widget.LinearLayout contentContainer, android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvLiveValue = tvLiveValue;
    this.tvTotalValue = tvTotalValue;
    this.tvEstimatedValue = tvEstimatedValue;
    this.tvPrimaryInfo = tvPrimaryInfo;
    this.tvSecondaryInfo = tvSecondaryInfo;
    this.tvTertiaryInfo = tvTertiaryInfo;
    this.tvScore = tvScore;
    this.shareContainer = shareContainer;
    this.contentContainer = contentContainer;
    this.tvShare = tvShare;
  }

  /**
   * Inflation goes through the data binding library, which chooses the concrete binding class
   * registered for this layout id.
   */
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.scenes_fragment_landing_header_report, root, attachToRoot, null);
  }

  public static ReportBinding bind(@NonNull View view) {
    return (ReportBinding) bind(null, view, R.layout.scenes_fragment_landing_header_report);
  }
}
