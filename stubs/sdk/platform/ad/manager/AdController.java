// Stand-in for the game platform's ad controller (sdk.platform ad manager): no adapters, no ads ("no ad").
package sdk.platform.ad.manager;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdController {
    private static final AdController INSTANCE = new AdController();

    public final HashMap<String, AdInfo> ads = new HashMap<>();
    public final HashMap<String, AdInfo> openingAds = new HashMap<>();
    public int bannerVisible;

    public static AdController getInstance() {
        return INSTANCE;
    }

    /** The JSON object's keys and values as text; null when the text is no JSON object. */
    public HashMap<String, String> parseParams(String str) {
        try {
            JSONObject json = new JSONObject(str);
            HashMap<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    public AdInfo findAd(HashMap<String, String> params, boolean remove) {
        return null;
    }

    public AdInfo getAdById(int id) {
        return null;
    }

    public ActivityStateHolder getAdapter(String name) {
        return null;
    }

    public void openAd(String str) {
    }

    public void showBanner() {
    }

    public void hideBanner() {
    }
}
