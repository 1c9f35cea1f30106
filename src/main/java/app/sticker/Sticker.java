/*
 * Base class for transformable stickers. Subclasses supply the size, the drawable and the drawing,
 * while this class holds the transform matrix, two flip flags and fixed-size float buffers.
 * getCenter gives the local center, mapPoints carries it through the matrix into view space, and
 * getBoundPoints lists the four local corners in an order that depends on the flip flags.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    
    public boolean flippedVertically;
    public boolean flippedHorizontally;
    /**
     * Nine entries match a 3x3 Matrix; each eight-entry array holds four x,y pairs.
     */
    public final float[] matrixValues = new float[9];
    public final float[] boundPoints = new float[8];
    public final float[] point = new float[2];
    public final float[] mappedPoints = new float[8];
    public final float[] dstPoints = new float[8];
    public final RectF boundingBox = new RectF();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Computes the transformed center: point is first overwritten with the local center, then with
     * its mapped position.
     */
    public void mapPoints(PointF point, float[] dst, float[] src) {
        getCenter(point);
        src[0] = point.x;
        src[1] = point.y;
        // Matrix.mapPoints maps every pair in src, so dst must be at least as long as src,
        // although only the first pair is read back.
        matrix.mapPoints(dst, src);
        point.set(dst[0], dst[1]);
    }

    public void getBoundPoints(float[] points) {
        // The unflipped order is top-left, top-right, bottom-left, bottom-right; for width 100 and
        // height 50 this gives 0,0, 100,0, 0,50, 100,50.
        if (!flippedVertically) {
            if (!flippedHorizontally) {
                points[0] = 0;
                points[1] = 0;
                points[2] = getWidth();
                points[3] = 0;
                points[4] = 0;
                points[5] = getHeight();
                points[6] = getWidth();
                points[7] = getHeight();
            } else {
                points[0] = 0;
                points[1] = getHeight();
                points[2] = getWidth();
                points[3] = getHeight();
                points[4] = 0;
                points[5] = 0;
                points[6] = getWidth();
                points[7] = 0;
            }
        } else {
            // flippedVertically swaps the x values, so the left and right columns trade places;
            // with both flags set, every corner moves to its opposite.
            if (!flippedHorizontally) {
                points[0] = getWidth();
                points[1] = 0;
                points[2] = 0;
                points[3] = 0;
                points[4] = getWidth();
                points[5] = getHeight();
                points[6] = 0;
                points[7] = getHeight();
            } else {
                points[0] = getWidth();
                points[1] = getHeight();
                points[2] = 0;
                points[3] = getHeight();
                points[4] = getWidth();
                points[5] = 0;
                points[6] = 0;
                points[7] = 0;
            }
        }
    }

    public void getCenter(PointF point) {
        // Multiplying by 1f forces float division, so a width of 101 gives 50.5 rather than 50.
        point.set(getWidth()*1f/2, getHeight()*1f/2);
    }
}
