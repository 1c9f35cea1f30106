// Stand-in for the game platform's UI-thread task that checks an ad (sdk.platform ad manager); no ad SDK behind it.
package sdk.platform.ad.manager;

public final class Lifecycle implements Runnable {
    public Lifecycle(AdController manager, AdInfo adInfo) {
    }

    @Override
    public void run() {
    }
}
