// Stand-in for the game platform's social SDK manager (sign-in, share, invite; sdk.platform.social): no agent, never signed in.
package sdk.platform.social;

import java.util.HashMap;

public final class BannerPresenter {
    private static final BannerPresenter INSTANCE = new BannerPresenter();

    public static BannerPresenter getInstance() {
        return INSTANCE;
    }

    public void askPeopleForSomething(int i, String[] strArr, String str, String str2, int i2) {
    }

    public HashMap<String, String> getLoginResult(int i) {
        return new HashMap<>();
    }

    public HashMap<String, String> getUserInfo(int i) {
        return new HashMap<>();
    }

    public void invite(HashMap<String, String> hashMap) {
    }

    public Boolean inviteEnable(HashMap<String, String> hashMap) {
        return false;
    }

    public boolean isInited(int i) {
        return false;
    }

    public boolean isLogined(int i) {
        return false;
    }

    public boolean isSupportSocialAgent(int i) {
        return false;
    }

    public void launchMiniProgram(int i, String str, String str2) {
    }

    public void launchPage(int i, String str, String str2) {
    }

    public void login(int i) {
    }

    public void login(int i, int i2) {
    }

    public void logout(int i) {
    }

    public void openApplication(int i) {
    }

    public void setUserInfo(int i, HashMap<String, String> hashMap) {
    }

    public void share(HashMap<String, String> hashMap) {
    }

    public void updateUserInfo(int i, int i2) {
    }
}
