/*
 * Callbacks for the down, move and up phases of a touch on a sticker, each given the view and the
 * raw MotionEvent.
 */
package app.sticker;

import android.view.MotionEvent;

import widget.sticker.BackgroundPreviewView;

public interface StickerTouchListener {
    void onStickerDown(BackgroundPreviewView stickerView, MotionEvent event);

    void onStickerMove(BackgroundPreviewView stickerView, MotionEvent event);

    void onStickerUp(BackgroundPreviewView stickerView, MotionEvent event);
}
