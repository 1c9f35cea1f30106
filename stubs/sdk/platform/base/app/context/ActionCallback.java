// Stand-in for the game platform SDK's context holder (sdk.platform); gives the app context.
package sdk.platform.base.app.context;

import android.content.Context;

import app.storage5.AppHolder;

public final class ActionCallback {
    private static final ActionCallback INSTANCE = new ActionCallback();

    public static ActionCallback getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppHolder.INSTANCE.getContext();
    }
}
