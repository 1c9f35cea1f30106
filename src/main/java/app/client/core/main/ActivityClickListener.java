package app.client.core.main;

import cn.ancandroidwak.hxbctsclean.R;

/** The text scaler's styleable, under the name its code imports (values from the generated R). */
public final class ActivityClickListener {
    public static final int[] TextScale = R.styleable.TextScale;
    public static final int TextScale_android_textSize = R.styleable.TextScale_android_textSize;

    private ActivityClickListener() {
    }
}
