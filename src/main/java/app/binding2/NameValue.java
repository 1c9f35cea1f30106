package app.binding2;

import cn.ancandroidwak.hxbctsclean.R;

/** Styleable ids of the camera module, under another name than R. */
public final class NameValue {
    public static final int[] FocusImageView = R.styleable.FocusImageView;
    public static final int FocusImageView_focus_focusing_id = R.styleable.FocusImageView_focus_focusing_id;
    public static final int FocusImageView_focus_success_id = R.styleable.FocusImageView_focus_success_id;
    public static final int FocusImageView_focus_fail_id = R.styleable.FocusImageView_focus_fail_id;

    private NameValue() {
    }
}
