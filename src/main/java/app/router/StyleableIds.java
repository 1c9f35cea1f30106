/*
 * Republishes the loading-state layout's styleable array and its attribute indexes as constants,
 * so code in this package can read that layout's custom attributes without importing R itself.
 */
package app.router;

import cn.ancandroidwak.hxbctsclean.R;

/** Styleable of the loading-state layout, taken from the generated R. */
public final class StyleableIds {
  /**
   * Callers pass this array when obtaining styled attributes; each index below names one slot in
   * it, so the array and the indexes must come from the same R to line up.
   */
  public static final int[] SwipeRefreshLoadingStateLayout = R.styleable.SwipeRefreshLoadingStateLayout;
  public static final int SwipeRefreshLoadingStateLayout_lsEmptyLayout = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout;
  public static final int SwipeRefreshLoadingStateLayout_lsErrorLayout = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout;
  public static final int SwipeRefreshLoadingStateLayout_lsEmptyIcon = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon;
  public static final int SwipeRefreshLoadingStateLayout_lsEmptyText = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText;
  public static final int SwipeRefreshLoadingStateLayout_lsErrorIcon = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon;
  public static final int SwipeRefreshLoadingStateLayout_lsErrorText = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText;

  private StyleableIds() {
  }
}
