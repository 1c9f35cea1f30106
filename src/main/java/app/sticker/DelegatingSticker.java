/*
 * Drawable sticker that also acts as its own touch listener, passing each down, move and up event
 * on to a replaceable touchListener.
 */
package app.sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import widget.sticker.BackgroundPreviewView;

public class DelegatingSticker extends DrawableSticker implements StickerTouchListener {

	/**
	 * While this is null, all three callbacks do nothing, so the sticker ignores touches until a
	 * listener is assigned.
	 */
	public StickerTouchListener touchListener;

	public float offsetX;
	public float offsetY;
	public float iconSize = 30;

	/**
	 * Set from the constructor argument; nothing in this class applies it to the drawable.
	 */
	public int alpha = 0;

	public DelegatingSticker(Drawable drawable, int alpha) {
		super(drawable);
		this.alpha = alpha;
	}

	@Override
	public void onStickerDown(BackgroundPreviewView stickerView, MotionEvent event) {
		if (touchListener != null) touchListener.onStickerDown(stickerView, event);
	}

	@Override
	public void onStickerMove(BackgroundPreviewView stickerView, MotionEvent event) {
		if (touchListener != null) touchListener.onStickerMove(stickerView, event);
	}

	@Override
	public void onStickerUp(BackgroundPreviewView stickerView, MotionEvent event) {
		if (touchListener != null) touchListener.onStickerUp(stickerView, event);
	}
}
