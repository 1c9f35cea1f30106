/*
 * Static bridge for statistics. Each method forwards its arguments to the StatsManager singleton.
 * The event calls and setFirstLaunchEvent also fetch the current application Context from
 * ActionCallback on every call and pass it first. No result is returned and no state is kept here.
 */
package androidx.appcompat.app.nat.vmn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import sdk.platform.stats.StatsManager;
import sdk.platform.base.app.context.ActionCallback;

public final class TJMNat {
    /**
     * The two bonus overloads differ only in the extra string and count, which are passed through
     * unchanged.
     */
    public static void bonus(double d, int i) {
        StatsManager.getInstance().bonus(d, i);
    }

    public static void bonus(String str, int i, double d, int i2) {
        StatsManager.getInstance().bonus(str, i, d, i2);
    }

    public static void buy(String str, int i, double d) {
        StatsManager.getInstance().buy(str, i, d);
    }

    /**
     * The single-string, string-pair and map forms all pass the same freshly fetched Context.
     */
    public static void event(String str) {
        StatsManager.getInstance().event(ActionCallback.getInstance().getContext(), str);
    }

    public static void event(String str, String str2) {
        StatsManager.getInstance().event(ActionCallback.getInstance().getContext(), str, str2);
    }

    public static void event(String str, HashMap<String, String> hashMap) {
        StatsManager.getInstance().event(ActionCallback.getInstance().getContext(), str, hashMap);
    }

    public static void eventValue(String str, HashMap<String, String> hashMap, int i) {
        StatsManager.getInstance().eventValue(ActionCallback.getInstance().getContext(), str, hashMap, i);
    }

    public static void failLevel(String str, String str2) {
        StatsManager.getInstance().failLevel(str, str2);
    }

    public static void finishLevel(String str, String str2) {
        StatsManager.getInstance().finishLevel(str, str2);
    }

    public static void onPageEnd(String str) {
        StatsManager.getInstance().onPageEnd(str);
    }

    public static void onPageStart(String str) {
        StatsManager.getInstance().onPageStart(str);
    }

    /**
     * The pay overloads mirror the bonus overloads: the long form adds a string, a count and a
     * second amount.
     */
    public static void pay(double d, double d2, int i) {
        StatsManager.getInstance().pay(d, d2, i);
    }

    public static void pay(double d, String str, int i, double d2, int i2) {
        StatsManager.getInstance().pay(d, str, i, d2, i2);
    }

    public static void profileSignIn(String str) {
        StatsManager.getInstance().profileSignIn(str);
    }

    public static void profileSignIn(String str, String str2) {
        StatsManager.getInstance().profileSignIn(str, str2);
    }

    public static void profileSignOff() {
        StatsManager.getInstance().profileSignOff();
    }

    /**
     * Only the map's keys are forwarded; values are ignored. The list order follows HashMap
     * iteration order, which is unspecified. An empty map sends an empty list, and a null map
     * throws NullPointerException at keySet.
     */
    public static void setFirstLaunchEvent(HashMap<String, String> hashMap) {
        Set<String> keySet = hashMap.keySet();
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(keySet);
        StatsManager.getInstance().setFirstLaunchEvent(ActionCallback.getInstance().getContext(), arrayList);
    }

    public static void setPlayerLevel(int i) {
        StatsManager.getInstance().setPlayerLevel(i);
    }

    public static void startLevel(String str) {
        StatsManager.getInstance().startLevel(str);
    }

    public static void use(String str, int i, double d) {
        StatsManager.getInstance().use(str, i, d);
    }
}
