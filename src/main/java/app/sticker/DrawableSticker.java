/*
 * Sticker backed by a Drawable, sized by the drawable's intrinsic width and height and drawn
 * through the sticker's matrix.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    public Drawable drawable;
    public Rect bounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds keep the intrinsic size read here; assigning a different drawable later
        // leaves them unchanged. A drawable without an intrinsic size reports -1.
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Applies the sticker's transform so the drawable is drawn in local coordinates; the
        // restore afterwards undoes it for later drawing.
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
