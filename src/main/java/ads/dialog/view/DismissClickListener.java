/*
 * Click handler that calls LogChannel's defaulted dismiss helper on the held channel, passing null
 * arguments and mask 1. When no channel was given, the click does nothing.
 */
package ads.dialog.view;

import android.view.View;

import ads.dialog.state.notify.LogChannel;

public final class DismissClickListener implements View.OnClickListener {
    public final LogChannel channel;

    public DismissClickListener(LogChannel logChannel) {
        this.channel = logChannel;
    }

    @Override
    public final void onClick(View view) {
        LogChannel pl = this.channel;
        int i = NativeMediaAd.VIEW_TYPE;
        if (pl != null) {
            // Mask 1: the first argument takes its default value.
            LogChannel.dismissWithDefaults(pl, null, 1, null);
        }
    }
}
