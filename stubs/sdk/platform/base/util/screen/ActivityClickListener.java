// Stand-in for the game platform SDK's UI helpers (sdk.platform): the UI thread and the screen size.
package sdk.platform.base.util.screen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

public final class ActivityClickListener {
    private ActivityClickListener() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static Intrinsics getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Intrinsics(metrics.widthPixels, metrics.heightPixels);
    }
}
