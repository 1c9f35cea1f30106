/*
 * Static bridge for the social features. Each Java method forwards its arguments unchanged to the
 * BannerPresenter singleton and returns its result unchanged. The native declarations are
 * callbacks that carry login, share, invite, ask and info-update results as string maps into
 * native code. Their bodies live in a native library, so calling one before that library is loaded
 * throws UnsatisfiedLinkError. init has an empty body, so nothing is set up through it.
 */
package androidx.appcompat.app.nat.vmn;

import java.util.HashMap;

import sdk.platform.social.BannerPresenter;

public final class SMNat {
    public static void init() {
    }

    public static void askPeopleForSomething(int i, String[] strArr, String str, String str2, int i2) {
        BannerPresenter.getInstance().askPeopleForSomething(i, strArr, str, str2, i2);
    }

    /**
     * The presenter's map is returned as is; it is not copied here.
     */
    public static HashMap<String, String> getLoginResult(int i) {
        return BannerPresenter.getInstance().getLoginResult(i);
    }

    public static HashMap<String, String> getUserInfo(int i) {
        return BannerPresenter.getInstance().getUserInfo(i);
    }

    public static void invite(HashMap<String, String> hashMap) {
        BannerPresenter.getInstance().invite(hashMap);
    }

    /**
     * The result is a boxed Boolean passed straight through from the presenter.
     */
    public static Boolean inviteEnable(HashMap<String, String> hashMap) {
        return BannerPresenter.getInstance().inviteEnable(hashMap);
    }

    public static boolean isInited(int i) {
        return BannerPresenter.getInstance().isInited(i);
    }

    public static boolean isLogined(int i) {
        return BannerPresenter.getInstance().isLogined(i);
    }

    public static boolean isSupportSocialAgent(int i) {
        return BannerPresenter.getInstance().isSupportSocialAgent(i);
    }

    public static void launchMiniProgram(int i, String str, String str2) {
        BannerPresenter.getInstance().launchMiniProgram(i, str, str2);
    }

    public static void launchPage(int i, String str, String str2) {
        BannerPresenter.getInstance().launchPage(i, str, str2);
    }

    public static void login(int i) {
        BannerPresenter.getInstance().login(i);
    }

    /**
     * This two-int overload passes both ints on to the presenter's matching login overload.
     */
    public static void login(int i, int i2) {
        BannerPresenter.getInstance().login(i, i2);
    }

    public static void logout(int i) {
        BannerPresenter.getInstance().logout(i);
    }

    /**
     * These native methods deliver results as maps of strings, keyed by the integer first argument
     * where one is present.
     */
    public static native void nativeOnAskResult(HashMap<String, String> hashMap);

    public static native void nativeOnInviteResult(HashMap<String, String> hashMap);

    public static native void nativeOnLoginResult(int i, HashMap<String, String> hashMap);

    public static native void nativeOnLoginStatusChanged(int i, int i2);

    public static native void nativeOnShareResult(HashMap<String, String> hashMap);

    public static native void nativeOnUpdateFriendInfoFinish(int i, HashMap<String, String> hashMap);

    public static native void nativeOnUpdateInviteFriendInfoFinish(int i, HashMap<String, String> hashMap);

    public static native void nativeOnUpdateUserInfoFinish(int i, HashMap<String, String> hashMap);

    public static void openApplication(int i) {
        BannerPresenter.getInstance().openApplication(i);
    }

    public static void setUserInfo(int i, HashMap<String, String> hashMap) {
        BannerPresenter.getInstance().setUserInfo(i, hashMap);
    }

    public static void share(HashMap<String, String> hashMap) {
        BannerPresenter.getInstance().share(hashMap);
    }

    public static void updateUserInfo(int i, int i2) {
        BannerPresenter.getInstance().updateUserInfo(i, i2);
    }
}
