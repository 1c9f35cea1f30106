// Stand-in for the game platform's UI-thread task that closes an ad (sdk.platform ad manager); no ad SDK behind it.
package sdk.platform.ad.manager;

public final class CloseAdRunnable implements Runnable {
    public CloseAdRunnable(AdController manager, AdInfo adInfo) {
    }

    @Override
    public void run() {
    }
}
