// Stand-in for the game platform's UI-thread task that loads an ad (sdk.platform ad manager); no ad SDK behind it.
package sdk.platform.ad.manager;

public final class LongRef implements Runnable {
    public LongRef(AdController manager, AdInfo adInfo) {
    }

    @Override
    public void run() {
    }
}
