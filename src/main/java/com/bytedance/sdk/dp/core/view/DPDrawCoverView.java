/*
 * Sizes a center-cropped cover image from a width and height stored in a CoverSizeHelper.
 * setCoverSize records the size and re-applies layout params; onMeasure and setLayoutParams then
 * route all sizing through the helper.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import dpsdk.core.ui.draw.cover.size.CoverSizeHelper;

public class DPDrawCoverView extends ImageView {

    /**
     * Created in initView by every constructor, so it is never null by the time measuring or
     * layout params reach it.
     */
    public CoverSizeHelper sizeHelper;

    public DPDrawCoverView(Context context) {
        super(context);
        initView();
    }

    public DPDrawCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DPDrawCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setCoverSize(int width, int height) {
        // Any non-positive dimension makes the call a no-op: setCoverSize(0, 720) keeps the
        // previous size and layout.
        if (width > 0 && height > 0) {
            sizeHelper.width = width;
            sizeHelper.height = height;
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // The override of setLayoutParams passes these params through applyLayoutParams once
            // more before the parent receives them.
            layoutParams = sizeHelper.applyLayoutParams(layoutParams);
            setLayoutParams(layoutParams);
            requestLayout();
        }
    }

    public final void initView() {
        sizeHelper = new CoverSizeHelper();
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super is not called, so the measured size is taken entirely from the helper's array:
        // index 0 is the width, index 1 the height.
        int[] measureSpec = sizeHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureSpec[0], measureSpec[1]);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(sizeHelper.applyLayoutParams(params));
    }
}
