// Stand-in for the game platform's ad record (sdk.platform ad manager); holds the params, no ad behind it.
package sdk.platform.ad.manager;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdInfo {
    /** Told of a bidding win or loss. */
    public interface BiddingListener {
        void onWin();

        void onFail();
    }

    public BiddingListener biddingListener;
    public boolean biddingWon;
    public boolean discarded;
    public int pauseTime;
    private HashMap<String, String> params = new HashMap<>();
    private boolean biddingResult;

    public AdInfo() {
    }

    public AdInfo(HashMap<String, String> params) {
        if (params != null) this.params = params;
    }

    public boolean parse(String str) {
        HashMap<String, String> parsed = AdController.getInstance().parseParams(str);
        if (parsed == null) return false;
        params = parsed;
        return true;
    }

    public String getKey() {
        return String.valueOf(params.get("name")) + "_" + params.get("type");
    }

    public String getSourceName() {
        String name = params.get("source");
        return name == null ? "" : name;
    }

    public void setBiddingResult(boolean won) {
        biddingResult = won;
    }

    public String toJson() {
        return new JSONObject(params).toString();
    }
}
