/*
 * Touch handler that scales and rotates the selected sticker as the finger moves around the view's
 * center point. Touch down reports a zoom to the view's operation listener, along with the
 * analytics steps, but only when that listener exists. Each move rebuilds the transform from the
 * saved matrix, and up does nothing.
 */
package app.sticker;

import android.view.MotionEvent;

import java.util.HashMap;

import app.cache.storage.ResultDispatcher;
import app.guide.data.AnalyticsTracker;
import app.main.ui.data.settings.Settings;
import app.util.text.codec.impl.TextDecoder;
import core.util.text.codec.StringDecoder;
import widget.sticker.BackgroundPreviewView;

public class ZoomRotateTouchHandler implements StickerTouchListener {
    @Override
    public void onStickerDown(BackgroundPreviewView stickerView, MotionEvent event) {
        // Without an operation listener, touch down has no effect at all.
        if (stickerView.getOnStickerOperationListener() != null) {
            HashMap<String, String> eventProperties = new HashMap<>();
            eventProperties.put(StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 215));
            AnalyticsTracker.INSTANCE.trackEventF();
            ResultDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 197), eventProperties);
            Settings settings = Settings.INSTANCE;
            Settings.getInstance().lookupKey(TextDecoder.decode(new byte[]{}, 255));
            stickerView.getOnStickerOperationListener().onStickerZoomed(stickerView.getCurrentSticker());
        }
    }

    @Override
    public void onStickerMove(BackgroundPreviewView stickerView, MotionEvent event) {
        // Relies on center, savedMatrix, initialDistance and initialAngle having been set before
        // the move.
        if (stickerView.currentSticker != null) {
            float newDistance = stickerView.calculateDistance(stickerView.center.x, stickerView.center.y, event.getX(), event.getY());
            float newAngle = stickerView.calculateAngle(stickerView.center.x, stickerView.center.y, event.getX(), event.getY());

            // Starting from the saved matrix on every move keeps scale and rotation relative to
            // the start of the gesture instead of compounding across moves.
            stickerView.matrix.set(stickerView.savedMatrix);
            // The scale is the distance ratio: an initialDistance of 100 and a newDistance of 150
            // give 1.5 on both axes. An initialDistance of 0 makes it infinite or NaN.
            stickerView.matrix.postScale(newDistance / stickerView.initialDistance, newDistance / stickerView.initialDistance,
                    stickerView.center.x, stickerView.center.y);
            // Rotates by the change in angle about the center; for example, an initialAngle of 30
            // and a newAngle of 75 give postRotate(45).
            stickerView.matrix.postRotate(newAngle - stickerView.initialAngle, stickerView.center.x, stickerView.center.y);
            // Copies the result into the sticker; no redraw is requested here.
            stickerView.currentSticker.matrix.set(stickerView.matrix);
        }
    }

    @Override
    public void onStickerUp(BackgroundPreviewView stickerView, MotionEvent event) {

    }
}
