/*
 * Click handler that casts its target to ActivityClickListener, used as a ChildHostFragment, and
 * acts by its action code. Code 1 tracks an event, prepares a resource through MagicItemManager
 * and finishes the picture activity. Code 2 also logs, then opens an ARouter route carrying the
 * activity's image URL before finishing. Any other code, or a null listener, does nothing.
 */
package app.ui.click;

import android.view.View;

import java.util.Objects;

import app.photo.picture.PictureActivity;

import app.camera.dispatch.MagicItemManager;
import app.ui.host.ChildHostFragment;
import app.ui.host.ActivityClickListener;
import app.logging.LogHelper;
import app.cache.storage.ResultDispatcher;
import app.codec.strings.MARSocket;
import app.text.StringDecoder;
import com.alibaba.android.arouter.launcher.ARouter;

public final class NavClickListener implements View.OnClickListener {
    public final ClickTarget target;
    public final int          action;

    /**
     * The target must be an ActivityClickListener, or onClick throws ClassCastException.
     */
    public NavClickListener(ClickTarget target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ClickTarget clickTarget;
        clickTarget = this.target;
        int action = this.action;
        ChildHostFragment host = (ActivityClickListener)clickTarget;
        // A null target gets through the cast and is stopped here with NullPointerException.
        Objects.requireNonNull(host);
        if (action == 1) {
            PictureActivity.Listener listener = host.listener;
            if (listener != null) {
                Objects.requireNonNull(listener);
                ResultDispatcher.analytics.track(MARSocket.decode(new byte[]{}, 161));
                MagicItemManager.instance.prepareResource(MARSocket.decode(new byte[]{}, 236));
                listener.activity.finish();
            }
        } else if (action == 2) {
            PictureActivity.Listener listener = host.listener;
            if (listener != null) {
                Objects.requireNonNull(listener);
                LogHelper.log(StringDecoder.decode(new byte[]{}, 249));
                ResultDispatcher.analytics.track(MARSocket.decode(new byte[]{}, 79));
                MagicItemManager.instance.prepareResource(MARSocket.decode(new byte[]{}, 176));
                PictureActivity pictureActivity = listener.activity;
                Objects.requireNonNull(pictureActivity);
                // navigation() runs before finish(), so imageUrl is read while the activity is
                // still live.
                ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 104)).withString(MARSocket.decode(new byte[]{}, 123), pictureActivity.imageUrl).navigation();
                pictureActivity.finish();
            }
        }
    }

    public static interface ClickTarget {
    }

}
