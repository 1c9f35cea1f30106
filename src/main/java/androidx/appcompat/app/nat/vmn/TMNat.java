/*
 * Forwards event and payment calls to the EventTracker singleton. The private constructor blocks
 * instances, and init is native, so its library must be loaded before it is called.
 */
package androidx.appcompat.app.nat.vmn;

import java.util.HashMap;

import sdk.platform.track.EventTracker;

public final class TMNat {
    private TMNat() {
    }

    public static native void init();

    public static void event(String str, String str2) {
        EventTracker.getInstance().event(str, str2);
    }

    public static void event(String str, HashMap<String, String> hashMap) {
        EventTracker.getInstance().event(str, hashMap);
    }

    public static void pay(double d, double d2, int i) {
        EventTracker.getInstance().pay(d, d2, i);
    }

    public static void pay(double d, String str, int i, double d2, int i2) {
        EventTracker.getInstance().pay(d, str, i, d2, i2);
    }
}
