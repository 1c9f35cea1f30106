/*
 * Holds the typed views of the home menu binding, set once from the views its subclass finds.
 */
package app.ui.home.databinding.impl;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public abstract class HomeMenuBinding extends ViewDataBinding {

  /**
   * Takes seven views in a fixed order and keeps five as fields; localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public HomeMenuBinding(Object dataBindingComponent, View root,
      int localFieldCount, LinearLayout contentLayout, FrameLayout menuLayout, LinearLayout recommendLayout, LinearLayout mainMenuLayout, TextView busMenu, NestedScrollView mainMenuScroll,LinearLayout userDayLayout) {
    super(dataBindingComponent, root, localFieldCount);
      this.contentLayout = contentLayout;
      this.recommendLayout = recommendLayout;
      this.busMenu = busMenu;
      this.mainMenuScroll = mainMenuScroll;
      this.userDayLayout = userDayLayout;
  }

  /**
   * Public and final, so callers read the views directly once construction is done.
   */
  public final LinearLayout contentLayout;
  public final LinearLayout recommendLayout;
  public final TextView busMenu;
  public final NestedScrollView mainMenuScroll;
  public final LinearLayout userDayLayout;
}
