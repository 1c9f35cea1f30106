package app.binding2;

import cn.ancandroidwak.hxbctsclean.R;

/** Animation ids of the camera module, under another name than R. */
public final class ActionCallback {
    public static final int focusview_show = R.anim.focusview_show;

    private ActionCallback() {
    }
}
