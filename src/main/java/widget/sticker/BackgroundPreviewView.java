package widget.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.sticker.DefaultFlipTouchHandler;
import app.sticker.DelegatingSticker;
import app.sticker.DeleteTouchHandler;
import app.sticker.Sticker;
import app.sticker.StickerTouchListener;
import app.sticker.ZoomRotateTouchHandler;
import cn.ancandroidwak.hxbctsclean.R;

/**
 * The background preview: draws the stickers, shows the corner icons of the current sticker (delete at the
 * top-left, flip at the top-right, zoom/rotate at the bottom-right) and hands a touch on an icon to its handler.
 */
public class BackgroundPreviewView extends View {

    public interface OnStickerOperationListener {
        void onStickerZoomed(Sticker sticker);
    }

    public final List<Sticker> stickers = new ArrayList<>();
    public Sticker currentSticker;
    /** Centre of the current sticker on screen, set when a touch starts. */
    public final PointF center = new PointF();
    public final Matrix matrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public float initialDistance;
    public float initialAngle;
    /** Layout hints of the editor screen (the cut-out hole's bottom offset and its hint). */
    public boolean holeBottomOffset;
    public boolean holeHint;
    /** While set, the preview draws blank (once the picture is saved). */
    public boolean clearBitmap;
    /** Whether touches reach the stickers. */
    private boolean interactive = true;

    /** Corner icons, by corner in the order of Sticker.getBoundPoints (left-top, right-top, left-bottom, right-bottom). */
    private final DelegatingSticker[] icons = new DelegatingSticker[4];
    private final float[] corners = new float[8];
    private final float[] mappedCenter = new float[2];
    private DelegatingSticker touchedIcon;
    private OnStickerOperationListener onStickerOperationListener;

    public BackgroundPreviewView(Context context) {
        this(context, null);
    }

    public BackgroundPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icons[0] = icon(new DeleteTouchHandler());
        icons[1] = icon(new DefaultFlipTouchHandler());
        icons[3] = icon(new ZoomRotateTouchHandler());
    }

    private DelegatingSticker icon(StickerTouchListener handler) {
        DelegatingSticker icon = new DelegatingSticker(ContextCompat.getDrawable(getContext(), R.drawable.sticker_icon), 255);
        icon.touchListener = handler;
        return icon;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** Adds a sticker and makes it the current one; position 1 puts it at the centre of the view. */
    public void addStickerAt(Sticker sticker, int position) {
        if (position == 1) {
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public float calculateAngle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /** Puts each icon on its corner of the current sticker. */
    private void placeIcons() {
        currentSticker.getBoundPoints(currentSticker.boundPoints);
        currentSticker.matrix.mapPoints(corners, currentSticker.boundPoints);
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] == null) continue;
            icons[i].offsetX = corners[2 * i];
            icons[i].offsetY = corners[2 * i + 1];
            icons[i].matrix.setTranslate(icons[i].offsetX - icons[i].getWidth() / 2f, icons[i].offsetY - icons[i].getHeight() / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clearBitmap) return;
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null) return;
        placeIcons();
        for (DelegatingSticker icon : icons) {
            if (icon != null) icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedIcon = null;
                if (currentSticker == null) return false;
                placeIcons();
                for (DelegatingSticker icon : icons) {
                    if (icon != null && calculateDistance(icon.offsetX, icon.offsetY, event.getX(), event.getY()) <= icon.iconSize) {
                        touchedIcon = icon;
                    }
                }
                if (touchedIcon == null) return false;
                currentSticker.mapPoints(center, mappedCenter, currentSticker.point);
                savedMatrix.set(currentSticker.matrix);
                initialDistance = calculateDistance(center.x, center.y, event.getX(), event.getY());
                initialAngle = calculateAngle(center.x, center.y, event.getX(), event.getY());
                touchedIcon.onStickerDown(this, event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon != null) {
                    touchedIcon.onStickerMove(this, event);
                    invalidate();
                }
                return touchedIcon != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchedIcon != null) touchedIcon.onStickerUp(this, event);
                touchedIcon = null;
                return true;
            default:
                return touchedIcon != null;
        }
    }
}
