/*
 * Runnable that captures a view, a sticker and a position so that adding the sticker at that
 * position can be posted and run later.
 */
package app.sticker;

import widget.sticker.BackgroundPreviewView;

public class DeferredOperation implements Runnable {
    public final BackgroundPreviewView stickerView;
    public final Sticker sticker;
    public final int position;

    public DeferredOperation(BackgroundPreviewView stickerView, Sticker sticker, int position) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        // The fields are final, so the position used is the one fixed at construction, even if the
        // sticker list has changed since.
        stickerView.addStickerAt(sticker, position);
    }
}
