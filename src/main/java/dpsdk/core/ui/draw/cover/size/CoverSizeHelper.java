package dpsdk.core.ui.draw.cover.size;

import android.view.View;
import android.view.ViewGroup;

/** Sizes a video cover: as wide as it may be, as tall as the cover's width/height ratio gives. */
public class CoverSizeHelper {

    public int width;
    public int height;

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        if (width > 0 && height > 0 && w > 0) {
            h = (int) ((long) w * height / width);
        }
        return new int[]{w, h};
    }

    public ViewGroup.LayoutParams applyLayoutParams(ViewGroup.LayoutParams params) {
        if (params != null && width > 0 && height > 0 && params.width > 0) {
            params.height = (int) ((long) params.width * height / width);
        }
        return params;
    }
}
