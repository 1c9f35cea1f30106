// Stand-in for the game platform's event-tracking SDK (sdk.platform.track): sends nothing.
package sdk.platform.track;

import java.util.HashMap;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void event(String str, String str2) {
    }

    public void event(String str, HashMap<String, String> hashMap) {
    }

    public void pay(double d, double d2, int i) {
    }

    public void pay(double d, String str, int i, double d2, int i2) {
    }
}
