/*
 * Abstract touch handler that mirrors the selected sticker on touch down. It first builds a
 * one-entry property map, records an analytics event, dispatches the map and looks up a settings
 * key, then flips the sticker and redraws. Move and up do nothing.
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

public abstract class FlipTouchHandler implements StickerTouchListener {
	@Override
	public void onStickerDown(BackgroundPreviewView stickerView, MotionEvent event) {
		HashMap<String, String> eventProperties = new HashMap<>();
		eventProperties.put(TextDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 7));
		AnalyticsTracker.INSTANCE.trackEventF();
		ResultDispatcher.dispatch(TextDecoder.decode(new byte[]{}, 245), eventProperties);
		Settings settings = Settings.INSTANCE;
		Settings.getInstance().lookupKey(TextDecoder.decode(new byte[]{}, 237));
		Sticker currentSticker = stickerView.currentSticker;
		// With no selection, only the analytics steps run.
		if (currentSticker != null) {
			// Writes the sticker's local center (half width, half height) into the view's shared
			// center point.
			currentSticker.getCenter(stickerView.center);
			// preScale applies before the existing transform, so x is negated about the local
			// center: for a 100-wide sticker, x=50 stays fixed and x=0 maps to 100.
			currentSticker.matrix.preScale(-1, 1, stickerView.center.x, stickerView.center.y);
			// Toggling this flag makes getBoundPoints report the corners with their x values
			// swapped.
			currentSticker.flippedVertically = !currentSticker.flippedVertically;
			stickerView.invalidate();
		}
	}

	@Override
	public void onStickerMove(BackgroundPreviewView stickerView, MotionEvent event) {

	}

	@Override
	public void onStickerUp(BackgroundPreviewView stickerView, MotionEvent event) {

	}
}
