/*
 * Static entry points for the ad system that take parameter strings, find or create AdInfo records
 * held by the AdController singleton, and post the actual work to the UI thread as task objects.
 * The load calls parse a new AdInfo and store it in manager.ads under its key before posting, so
 * later check, close and discard calls can find it. Those calls parse their string the same way
 * and do nothing when no ad matches. Results and load-end reports go out through the AdManager
 * singleton.
 */
package androidx.appcompat.app.nat.vmn;

import java.util.HashMap;

import sdk.platform.base.app.context.ActionCallback;
import sdk.platform.base.util.screen.Intrinsics;
import sdk.platform.base.util.screen.ActivityClickListener;
import sdk.platform.ad.manager.AdManager;
import sdk.platform.ad.manager.AdInfo;
import sdk.platform.ad.manager.AdSource;
import sdk.platform.ad.manager.AdController;
import sdk.platform.ad.manager.UserGuideBinding;
import sdk.platform.ad.manager.LongRef;
import sdk.platform.ad.manager.CloseAdRunnable;
import sdk.platform.ad.manager.Lifecycle;
import sdk.platform.ad.manager.ActivityStateHolder;
import sdk.platform.ad.manager.ResultDispatcher;
import sdk.platform.ad.manager.AwardDialog;
import sdk.common.lib.util.misc.helper.ArrayUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AMNat {
    /**
     * Finds the ad named by the parsed parameters and records the bidding outcome. True calls
     * onWin, sets biddingWon and stores true. False calls onFail and stores false but leaves
     * biddingWon as it was. An unknown ad changes nothing.
     */
    public static void biddingResult(String helperFactory, boolean state) {
        AdController manager = AdController.getInstance();
        AdInfo adInfo = manager.findAd(manager.parseParams(helperFactory), false);
        if (adInfo != null) {
            if (state) {
                // The listener may be null. The flags below are set either way.
                if (adInfo.biddingListener != null) adInfo.biddingListener.onWin();
                adInfo.biddingWon = true;
                adInfo.setBiddingResult(true);
            } else {
                if (adInfo.biddingListener != null) adInfo.biddingListener.onFail();
                adInfo.setBiddingResult(false);
            }
        }
    }

    /**
     * Posts a Lifecycle task for the matched ad to the UI thread. It does nothing when the parsed
     * parameters match no stored ad.
     */
    public static void checkAd(String str) {
        AdController manager = AdController.getInstance();
        AdInfo adInfo = manager.findAd(manager.parseParams(str), true);
        if (adInfo != null) {
            synchronized (manager) {
                ActivityClickListener.runOnUiThread(new Lifecycle(manager, adInfo));
            }
        }
    }
    
    public static void closeAd(String str) {
        AdController manager = AdController.getInstance();
        AdInfo adInfo = manager.findAd(manager.parseParams(str), true);
        if (adInfo != null) {
            synchronized (manager) {
                ActivityClickListener.runOnUiThread(new CloseAdRunnable(manager, adInfo));
            }
        }
    }

    /**
     * The discarded flag is set before the adapter lookup, so it stays set even when no adapter is
     * registered for the ad's source name. In that case nothing is posted.
     */
    public static void discardAd(String str) {
        AdController manager = AdController.getInstance();
        AdInfo adInfo = manager.findAd(manager.parseParams(str), true);
        if (adInfo == null) {
            return;
        }
        adInfo.discarded = true;
        ActivityStateHolder adapter = manager.getAdapter(adInfo.getSourceName());
        if (adapter != null) {
            ActivityClickListener.runOnUiThread(new ResultDispatcher(adapter, adInfo));
        }
    }

    /**
     * Returns 0 when no ad has this id, so 0 can mean either no pause time or an unknown ad.
     */
    public static int getPauseTime(int hashCode) {
        AdInfo adInfo = AdController.getInstance().getAdById(hashCode);
        int i = 0;
        if (adInfo != null) {
            ArrayUtils.log("onAdCacheStatusChanged", "" + " pauseTime = " + adInfo.pauseTime);
            i = adInfo.pauseTime;
        }
        return i;
    }

    /**
     * Width and height are returned as decimal strings under the keys "width" and "height".
     */
    public static HashMap<String, String> getScreenSize() {
        Intrinsics screenInfo = ActivityClickListener.getScreenSize(ActionCallback.getInstance().getContext());
        HashMap<String, String> c = new HashMap();
        c.put("width", String.valueOf(screenInfo.width));
        c.put("height", String.valueOf(screenInfo.height));
        return c;
    }

    public static int isBannerVisible() {
        return AdController.getInstance().bannerVisible;
    }
    
    /**
     * A string that fails to parse stores nothing. A new ad with the same key as an existing one
     * replaces it in manager.ads. The ad is stored before the LongRef task is posted, so the task
     * and later lookups can see it.
     */
    public static void loadAd(String str) {
        AdController manager = AdController.getInstance();
        AdInfo adInfo = new AdInfo();
        if (adInfo.parse(str)) {
            synchronized (manager) {
                manager.ads.put(adInfo.getKey(), adInfo);
                ActivityClickListener.runOnUiThread(new LongRef(manager, adInfo));
            }
        }
    }

    /**
     * Returns 1 only when the JSON holds an "appid" key and an adapter exists for its "name"
     * value; otherwise it returns 0. For example, {"appid":"a","name":"n"} posts a
     * UserGuideBinding task and returns 1 if adapter "n" exists. Without "appid" it returns 0 and
     * posts nothing.
     */
    public static int loadAdSource(String str) {
        HashMap hashMap;
        int i = 0;
        AdSource canNotRealShowAdSource = new AdSource();
        HashMap hashMap2 = new HashMap();
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONArray names = jSONObject.names();
            for (int i2 = 0; names != null && i2 < names.length(); i2++) {
                hashMap2.put(names.getString(i2), jSONObject.getString(names.getString(i2)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int valid = 0;
        if (hashMap2.containsKey("appid")) {
            canNotRealShowAdSource.params = hashMap2;
            valid = 1;
        }
        if (valid != 0) {
            AdController manager = AdController.getInstance();
            hashMap = canNotRealShowAdSource.params;
            String str2 = hashMap != null ? (String) hashMap.get("name") : null;
            // A missing "name" is looked up as the empty string.
            ActivityStateHolder adapter = manager.getAdapter(str2 == null ? "" : str2);
            if (adapter != null) {
                ActivityClickListener.runOnUiThread(new UserGuideBinding(adapter, canNotRealShowAdSource));
                i = 1;
            }
        }
        return i;
    }

    /**
     * Same registration as loadAd, but it posts an AwardDialog task that also receives the raw
     * parameter string.
     */
    public static void loadAndShowAD(String str) {
        AdController manager = AdController.getInstance();
        ArrayUtils.log("ad-manager", "loadAndShowAD   adParam = " + str);
        AdInfo adInfo = new AdInfo();
        if (adInfo.parse(str)) {
            synchronized (manager) {
                manager.ads.put(adInfo.getKey(), adInfo);
                ActivityClickListener.runOnUiThread(new AwardDialog(manager, adInfo, str));
            }
        }
    }

    public static void openResult(String str, int hashCode) {
        AdController manager = AdController.getInstance();
        // All spaces and newlines are removed, including any inside values, before the text is
        // parsed.
        String replace = str.replaceAll(" ", "").replaceAll("\n", "");
        ArrayUtils.log("ad-manager", "openResult --  " + replace);
        // A fresh AdInfo is built only to derive the key. The opening entry is removed by that
        // key, and this new object, not the one stored in manager.ads, is passed on with hashCode.
        AdInfo adInfo = new AdInfo(manager.parseParams(replace));
        manager.openingAds.remove(adInfo.getKey());
        AdManager.getInstance().openResultNative(adInfo, hashCode);
    }

    public static void hideBanner() {
        AdController.getInstance().hideBanner();
    }
    
    public static void init() {
        AdManager.getInstance().init();
    }

    public static void onLoadEnd(int sessionId, String lat) {
        // For example, '{"id": "7"}' becomes '{"id":"7"}' and the ad with id 7 is looked up. JSON
        // without "id", or malformed JSON, leaves adInfo null.
        String replace = lat.replaceAll(" ", "").replaceAll("\n", "");
        ArrayUtils.log("ad-manager", " onLoadEnd   sessionId = " + sessionId + "   str = " + replace);
        AdInfo adInfo;
        try {
            JSONObject jSONObject = new JSONObject(replace);
            if (jSONObject.has("id")) {
                adInfo = AdController.getInstance().getAdById(Integer.valueOf(jSONObject.getString("id")));
            } else {
                adInfo = null;
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            adInfo = null;
        }
        // A found ad reports its own JSON. Otherwise the cleaned incoming text is passed on
        // unchanged.
        String str = adInfo != null ? adInfo.toJson() : replace;
        AdManager.getInstance().onLoadEnd(sessionId, str, adInfo);
    }

    public static void openAd(String str) {
        AdController.getInstance().openAd(str);
    }

    public static void setMsgColor(int hashCode) {
    }

    public static void setProperty(String str, String str2) {
    }

    public static void showBanner() {
        AdController.getInstance().showBanner();
    }
}
