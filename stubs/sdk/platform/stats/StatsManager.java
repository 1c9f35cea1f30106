// Stand-in for the game platform's analytics SDK manager (sdk.platform.stats): sends nothing.
package sdk.platform.stats;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public final class StatsManager {
    private static final StatsManager INSTANCE = new StatsManager();

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void bonus(double d, int i) {
    }

    public void bonus(String str, int i, double d, int i2) {
    }

    public void buy(String str, int i, double d) {
    }

    public void event(Context context, String str) {
    }

    public void event(Context context, String str, String str2) {
    }

    public void event(Context context, String str, HashMap<String, String> hashMap) {
    }

    public void eventValue(Context context, String str, HashMap<String, String> hashMap, int i) {
    }

    public void failLevel(String str, String str2) {
    }

    public void finishLevel(String str, String str2) {
    }

    public void onPageEnd(String str) {
    }

    public void onPageStart(String str) {
    }

    public void pay(double d, double d2, int i) {
    }

    public void pay(double d, String str, int i, double d2, int i2) {
    }

    public void profileSignIn(String str) {
    }

    public void profileSignIn(String str, String str2) {
    }

    public void profileSignOff() {
    }

    public void setFirstLaunchEvent(Context context, List<String> keys) {
    }

    public void setPlayerLevel(int i) {
    }

    public void startLevel(String str) {
    }

    public void use(String str, int i, double d) {
    }
}
