// Stand-in for the game platform's ad manager (sdk.platform ad manager); reports nothing to a native engine.
package sdk.platform.ad.manager;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void openResultNative(AdInfo adInfo, int hashCode) {
    }

    public void onLoadEnd(int sessionId, String str, AdInfo adInfo) {
    }
}
