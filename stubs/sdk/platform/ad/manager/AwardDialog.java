// Stand-in for the game platform's UI-thread task that loads and shows an ad (sdk.platform ad manager); no ad SDK behind it.
package sdk.platform.ad.manager;

public final class AwardDialog implements Runnable {
    public AwardDialog(AdController manager, AdInfo adInfo, String param) {
    }

    @Override
    public void run() {
    }
}
