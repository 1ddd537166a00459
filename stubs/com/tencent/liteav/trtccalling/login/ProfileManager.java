// Stands in for TRTCCalling's login (com.tencent.liteav.trtccalling, video call service not rebuilt): signing in to
// the call service always fails, so no one is ever logged in.
package com.tencent.liteav.trtccalling.login;

public final class ProfileManager {

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    private static final ProfileManager INSTANCE = new ProfileManager();

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public void login(UserModel userModel, ActionCallback callback) {
        if (callback != null) {
            callback.onFailed(-1, "视频通话服务不可用");
        }
    }

    public void logout(ActionCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLogin() {
        return false;
    }

    public UserModel getUserModel() {
        return null;
    }
}
