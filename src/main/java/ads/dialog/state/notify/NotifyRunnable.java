/*
 * Wraps a Callback2 in a Runnable. Each run null-checks the stored callback, then calls accept
 * with Boolean true.
 */
package ads.dialog.state.notify;

import app.media.model.Callback2;
import lang.runtime.checks.NullChecks;
import support.text.codec.cipher.TextDecoder;

public final class NotifyRunnable implements Runnable {
    public final Callback2 callback;

    public NotifyRunnable(Callback2 callback2) {
        this.callback = callback2;
    }

    @Override
    public final void run() {
        Callback2 callback = this.callback;
        NullChecks.checkNotNull(callback, TextDecoder.decode(new byte[0], 9));
        callback.accept(true);
    }
}
