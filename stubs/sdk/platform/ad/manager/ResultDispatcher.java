// Stand-in for the game platform's UI-thread task that discards an ad (sdk.platform ad manager); no ad SDK behind it.
package sdk.platform.ad.manager;

public final class ResultDispatcher implements Runnable {
    public ResultDispatcher(ActivityStateHolder adapter, AdInfo adInfo) {
    }

    @Override
    public void run() {
    }
}
