/*
 * Adapts a two-argument ProgressListener call to ChildHostFragment. It casts the pair to an
 * ActivityClickListener and a String, null-checks the host and both values, then passes them to
 * updateState.
 */
package ad.strategy.open;

import ads.dialog.view.ActivityClickListener;
import app.media.model.ProgressListener;
import ads.util.text.codec.strings.StringDecoder;
import lang.runtime.checks.NullChecks;

public final class DialogBinder implements ProgressListener {
    public final ChildHostFragment childHost;

    public DialogBinder(ChildHostFragment childHostFragment) {
        this.childHost = childHostFragment;
    }

    @Override
    public final void accept(Object state, Object command) {
        ChildHostFragment childHost = this.childHost;
        // A value of another type makes these casts throw ClassCastException. A null passes the
        // cast and is caught by the checks below.
        ActivityClickListener act = (ActivityClickListener) state;
        String cmd = (String) command;
        NullChecks.checkNotNull(childHost, StringDecoder.decode(new byte[0], 126));
        NullChecks.checkParameterNotNull(act, StringDecoder.decode(new byte[0], 188));
        NullChecks.checkParameterNotNull(cmd, StringDecoder.decode(new byte[0], 116));
        childHost.updateState(act, cmd);
    }
}
