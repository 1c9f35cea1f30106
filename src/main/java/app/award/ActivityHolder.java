package app.award;

import cn.ancandroidwak.hxbctsclean.R;

/** The award module's string ids as its listeners name them (an R holder under another name). */
public final class ActivityHolder {
  public static final int get_award_err = R.string.get_award_err;

  private ActivityHolder() {}
}
