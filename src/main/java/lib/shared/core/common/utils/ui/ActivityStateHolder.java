package lib.shared.core.common.utils.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A handler that passes its messages to a callback it holds weakly, so a view it posts for can go. */
public class ActivityStateHolder extends Handler {

    public interface MessageCallback {
        void handleMessage(Message msg);
    }

    private final WeakReference<MessageCallback> callback;

    public ActivityStateHolder(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback target = callback.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
