package oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0;

import cn.ancandroidwak.hxbctsclean.R;

/** Layout ids of the scenes module, under another name than R. */
public final class LayoutIds {
    public static final int scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip;
    public static final int audio_fragment = R.layout.audio_fragment;

    private LayoutIds() {
    }
}
