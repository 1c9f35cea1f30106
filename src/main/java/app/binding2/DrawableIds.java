package app.binding2;

import cn.ancandroidwak.hxbctsclean.R;

/** Drawable ids of the app's modules, under another name than R. */
public final class DrawableIds {
    public static final int shape_android_data_activity = R.drawable.shape_android_data_activity;

    private DrawableIds() {
    }
}
