package com.app.core;

import cn.ancandroidwak.hxbctsclean.R;

/** The styleable attributes of the vertical seek bar, from the generated R. */
public final class NameValue {
  public static final int[] VSeekBar = R.styleable.VSeekBar;
  public static final int VSeekBar_seek_bar_boolean = R.styleable.VSeekBar_seek_bar_boolean;

  private NameValue() {}
}
