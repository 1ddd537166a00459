// Stands in for TRTCCalling's user (com.tencent.liteav.trtccalling, video call service not rebuilt).
package com.tencent.liteav.trtccalling.login;

import java.io.Serializable;

public class UserModel implements Serializable {

    public String userId;
    public String userName;
    public String userAvatar;

    public UserModel(String userId, String userName, String userAvatar) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
