/*
 * Draws its image clipped to a circle or a rounded rectangle, with a stroked border on the rounded
 * shape, according to an integer shape read from XML attributes or set later. Attribute parsing
 * fills the colors, border width and radii, and computeRadii turns the radii into the eight-value
 * arrays that Path.addRoundRect takes. A single cornerRadius above 0 wins over the four per-corner
 * values, and the per-corner setters zero it so their own values take effect. onDraw rebuilds the
 * clip and border paths from the current size on every draw.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

import java.util.Arrays;

import lib.shared.core.common.utils.ui.NameValue;

public class DPRoundImageView extends ImageView {
    public int shape = -1;

    public Paint coverPaint;
    public int coverColor;

    public int borderColor;
    public Paint borderPaint;
    public int borderWidth;

    public float[] clipRadii;
    public float[] strokeRadii;

    public Path clipPath;
    public Path strokePath;

    public int cornerRadius;
    public int cornerTopLeftRadius;
    public int cornerTopRightRadius;
    public int cornerBottomLeftRadius;
    public int cornerBottomRightRadius;


    public DPRoundImageView(Context context) {
        super(context);
        initAttributes(null);
    }

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public DPRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }


    /**
     * If reading attributes throws, the fields not yet read keep their defaults (shape -1, others
     * 0) and the TypedArray is still recycled; the paints, paths and radius arrays are created
     * afterwards in every case, so the setters and onDraw can use them.
     */
    public final void initAttributes(AttributeSet attrs) {
        TypedArray array = null;
        try {
            array = getContext().obtainStyledAttributes(attrs, R.styleable.DPRoundImageView);
            shape = array.getInt(R.styleable.DPRoundImageView_ttdp_shape, shape);
            coverColor = array.getColor(R.styleable.DPRoundImageView_ttdp_cover_color, getResources().getColor(R.color.ttdp_transparent_color));
            borderColor = array.getColor(R.styleable.DPRoundImageView_ttdp_border_color, getResources().getColor(R.color.ttdp_news_item_divider_color));
            borderWidth = array.getDimensionPixelOffset(R.styleable.DPRoundImageView_ttdp_border_width, NameValue.dp2px(0.5f));
            cornerRadius = array.getDimensionPixelOffset(R.styleable.DPRoundImageView_ttdp_corner_radius, NameValue.dp2px(0));
            cornerTopLeftRadius = array.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_top_left_radius, NameValue.dp2px(0));
            cornerTopRightRadius = array.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_top_right_radius, NameValue.dp2px(0));
            cornerBottomLeftRadius = array.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_bottom_left_radius, NameValue.dp2px(0));
            cornerBottomRightRadius = array.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_bottom_right_radius, NameValue.dp2px(0));
        } catch (Throwable e) {

        } finally {
            if (array != null) {
                array.recycle();
            }
        }
        clipRadii = new float[8];
        strokeRadii = new float[8];
        coverPaint = new Paint();
        borderPaint = new Paint();
        coverPaint.setColor(coverColor);
        coverPaint.setAntiAlias(true);
        clipPath = new Path();
        strokePath = new Path();
        computeRadii();
    }

    /**
     * resetCornerRadius is true for the per-corner setters so that the uniform radius no longer
     * overrides them; in both cases the arrays are rebuilt and a redraw is requested.
     */
    public final void updateRadii(boolean resetCornerRadius) {
        if (resetCornerRadius) {
            cornerRadius = 0;
        }
        computeRadii();
        invalidate();
    }

    /**
     * Each corner takes two entries, x radius then y radius, in the order top-left, top-right,
     * bottom-right, bottom-left; for example cornerRadius 0 with a top-left radius of 8 gives
     * arrays starting 8, 8, with the rest taken from the other corners.
     */
    public final void computeRadii() {
        if (cornerRadius > 0) {
            Arrays.fill(clipRadii, cornerRadius);
            Arrays.fill(strokeRadii, cornerRadius);
        } else {
            strokeRadii[0] = strokeRadii[1] = cornerTopLeftRadius;
            strokeRadii[2] = strokeRadii[3] = cornerTopRightRadius;
            strokeRadii[4] = strokeRadii[5] = cornerBottomRightRadius;
            strokeRadii[6] = strokeRadii[7] = cornerBottomLeftRadius;
            clipRadii[0] = clipRadii[1] = cornerTopLeftRadius;
            clipRadii[2] = clipRadii[3] = cornerTopRightRadius;
            clipRadii[4] = clipRadii[5] = cornerBottomRightRadius;
            clipRadii[6] = clipRadii[7] = cornerBottomLeftRadius;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        switch (shape) {
            // Shape 0 clips to the largest centered circle: a 100 x 60 view gets radius 30 around
            // (50, 30), using integer division.
            case 0:
                int radius = Math.min(getWidth(), getHeight()) / 2;
                clipPath.reset();
                clipPath.addCircle(getWidth() / 2, getHeight() / 2, radius, Path.Direction.CW);
                canvas.clipPath(clipPath);
                break;

            // Shape 1 clips to the view bounds with the per-corner radii; any other value,
            // including the default -1, draws without a clip.
            case 1:
                RectF rectF = new RectF(0, 0f, getWidth(), getHeight());
                clipPath.reset();
                clipPath.addRoundRect(rectF, clipRadii, Path.Direction.CW);
                canvas.clipPath(clipPath);
                break;

            default:
                break;
        }

        super.onDraw(canvas);

        // The border is stroked along the view's edge after the image, with the clip from above
        // still in force, so only the inner half of the stroke width shows.
        if (shape == 1) {
            RectF rectF = new RectF(0, 0f, getWidth(), getHeight());
            borderPaint.reset();
            borderPaint.setAntiAlias(true);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            strokePath.reset();
            strokePath.addRoundRect(rectF, strokeRadii, Path.Direction.CCW);
            canvas.drawPath(strokePath, borderPaint);
        }
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    public void setCoverColor(int coverColor) {
        this.coverColor = coverColor;
        coverPaint.setColor(this.coverColor);
        invalidate();
    }

    /**
     * Border color and width are only stored here; onDraw applies them to borderPaint on each
     * draw.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    /**
     * Setter arguments pass through NameValue.dp2px before being stored, unlike attribute values,
     * which are read as pixel dimensions.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = NameValue.dp2px(cornerRadius);
        updateRadii(false);
    }

    public void setCornerTopLeftRadius(int cornerTopLeftRadius) {
        this.cornerTopLeftRadius = NameValue.dp2px(cornerTopLeftRadius);
        updateRadii(true);
    }

    public void setCornerTopRightRadius(int cornerTopRightRadius) {
        this.cornerTopRightRadius = NameValue.dp2px(cornerTopRightRadius);
        updateRadii(true);
    }

    public void setCornerBottomLeftRadius(int cornerBottomLeftRadius) {
        this.cornerBottomLeftRadius = NameValue.dp2px(cornerBottomLeftRadius);
        updateRadii(true);
    }

    public void setCornerBottomRightRadius(int cornerBottomRightRadius) {
        this.cornerBottomRightRadius = NameValue.dp2px(cornerBottomRightRadius);
        updateRadii(true);
    }
}
