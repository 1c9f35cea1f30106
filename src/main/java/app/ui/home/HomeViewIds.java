/*
 * Each constant repeats an id from R, so code can name the home layout's views through this class;
 * the private constructor stops it being instantiated.
 */
package app.ui.home;

import cn.ancandroidwak.hxbctsclean.R;

/** View ids of the cleaner home page's layout. */
public final class HomeViewIds {
  public static final int content_layout = R.id.content_layout;
  public static final int menu_layout = R.id.menu_layout;
  public static final int main_menu = R.id.main_menu;
  public static final int recommend = R.id.recommend;
  public static final int bus_menu = R.id.bus_menu;
  public static final int user_day_layout = R.id.user_day_layout;

  private HomeViewIds() {}
}
