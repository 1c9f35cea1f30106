/*
 * Touch handler that deletes the view's selected sticker on touch down. Before deleting, it builds
 * a one-entry property map, records an analytics event, dispatches that map and looks up a
 * settings key. Move and up are ignored.
 */
package app.sticker;

import android.util.Log;
import android.view.MotionEvent;

import java.util.HashMap;

import app.cache.storage.ResultDispatcher;
import app.guide.data.AnalyticsTracker;
import app.main.ui.data.settings.Settings;
import app.util.text.codec.impl.TextDecoder;
import core.util.text.codec.StringDecoder;
import widget.sticker.BackgroundPreviewView;

public class DeleteTouchHandler implements StickerTouchListener {
    @Override
    public void onStickerDown(BackgroundPreviewView stickerView, MotionEvent event) {
        HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 39));
        AnalyticsTracker.INSTANCE.trackEventF();
        ResultDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 78), eventProperties);
        Settings settings = Settings.INSTANCE;
        Settings.getInstance().lookupKey(StringDecoder.decode(new byte[]{}, 224));
        // Reads the selection once, so the membership check, the removal and the clearing all
        // refer to the same sticker.
        Sticker currentSticker = stickerView.currentSticker;
        // A null or already-removed selection falls to the else branch, which only logs and leaves
        // the list untouched.
        if (stickerView.stickers.contains(currentSticker)) {
            stickerView.stickers.remove(currentSticker);
            if (stickerView.currentSticker == currentSticker) {
                // Clearing the selection keeps later handlers from acting on a sticker that is no
                // longer in the list.
                stickerView.currentSticker = null;
            }
            // Requests a redraw so that the removed sticker disappears.
            stickerView.invalidate();
        } else {
            Log.d(StringDecoder.decode(new byte[]{}, 113), TextDecoder.decode(new byte[]{}, 60));
        }
    }

    @Override
    public void onStickerMove(BackgroundPreviewView stickerView, MotionEvent event) {

    }

    @Override
    public void onStickerUp(BackgroundPreviewView stickerView, MotionEvent event) {

    }
}
