/*
 * Forwards an ActivityClickListener state and its target string to a MainThreadJob. Most states
 * are passed on only once per job. Each state group has its own flag on the job, such as started,
 * cancelled or completed. A compareAndSet from false to true succeeds for just the first delivery,
 * so later deliveries of that group are dropped.
 */
package ads.dialog.state.notify;

import ads.dialog.view.ActivityClickListener;
import app.media.model.Callback2;
import ads.util.text.codec.strings.StringDecoder;
import lang.runtime.checks.NullChecks;
import support.text.codec.cipher.TextDecoder;

public final class StateConsumer implements Callback2 {
    public final ActivityClickListener listener;
    public final MainThreadJob job;
    public final String target;

    public StateConsumer(ActivityClickListener activityClickListener, MainThreadJob mainThreadJob, String str) {
        this.listener = activityClickListener;
        this.job = mainThreadJob;
        this.target = str;
    }

    @Override
    public final void accept(Object value) {
        ActivityClickListener act = this.listener;
        MainThreadJob obs = this.job;
        String cmd = this.target;
        Boolean logChannel = (Boolean) value;
        // The three captured fields are checked before the switch, so a null job or target fails
        // here even for ignored states.
        NullChecks.checkNotNull(act, TextDecoder.decode(new byte[0], 141));
        NullChecks.checkNotNull(obs, StringDecoder.decode(new byte[0], 225));
        NullChecks.checkNotNull(cmd, StringDecoder.decode(new byte[0], 35));
        // Each state is forwarded only the first time, except case 6 which is always forwarded.
        switch (act.ordinal()) {
            case 1:
                // Example: the first ordinal-1 delivery flips started from false to true and calls
                // setTarget. A second one finds started already true, so compareAndSet fails and
                // it returns without forwarding.
                if (obs.started.compareAndSet(false, true)) {
                    obs.setTarget(act, cmd);
                    return;
                }
                return;
            case 2:
                if (obs.cancelled.compareAndSet(false, true)) {
                    obs.setTarget(act, cmd);
                    return;
                }
                return;
            // Ordinals 3 and 9 share the completed flag, so whichever comes first is forwarded and
            // the other is then dropped.
            case 3:
            case 9:
                if (obs.completed.compareAndSet(false, true)) {
                    obs.setTarget(act, cmd);
                    return;
                }
                return;
            case 4:
                if (obs.failed.compareAndSet(false, true)) {
                    obs.setTarget(act, cmd);
                    return;
                }
                return;
            // Ordinals 5 and 10 share the paused flag in the same way.
            case 5:
            case 10:
                if (obs.paused.compareAndSet(false, true)) {
                    obs.setTarget(act, cmd);
                    return;
                }
                return;
            // stopped is set without a compare, so this state reaches setTarget on every delivery
            // while still recording that the job was stopped.
            case 6:
                obs.stopped.set(true);
                obs.setTarget(act, cmd);
                return;
            case 7:
                if (obs.retried.compareAndSet(false, true)) {
                    obs.setTarget(act, cmd);
                    return;
                }
                return;
            case 8:
                if (obs.released.compareAndSet(false, true)) {
                    obs.setTarget(act, cmd);
                    return;
                }
                return;
            case 11:
                if (obs.closed.compareAndSet(false, true)) {
                    obs.setTarget(act, cmd);
                    return;
                }
                return;
            // Ordinal 0 and any ordinal above 11 fall through here and are ignored.
            default:
                return;
        }
    }
}
