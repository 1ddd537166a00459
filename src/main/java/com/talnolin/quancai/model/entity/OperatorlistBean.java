/*
 * Read-only pair of a user id and a nickname; both have getters and no setters.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * 岗位操作人（招聘者）
 */
public class OperatorlistBean implements Serializable {
    private String userid;
    private String nickname;

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }
}
