// Stand-in for the game platform's UI-thread task that loads an ad source (sdk.platform ad manager); no ad SDK behind it.
package sdk.platform.ad.manager;

public final class UserGuideBinding implements Runnable {
    public UserGuideBinding(ActivityStateHolder adapter, AdSource source) {
    }

    @Override
    public void run() {
    }
}
