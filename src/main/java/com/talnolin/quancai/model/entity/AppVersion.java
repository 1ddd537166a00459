/*
 * Read-only update description with string fields and getters only. versioncode is a string too,
 * so comparing it with the installed version requires parsing first.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class AppVersion implements Serializable {
    private String url;//安装包地址
    private String title;
    private String description;
    private String upgradeforce;//"yes"：强制更新
    private String versioncode;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUpgradeforce() {
        return upgradeforce;
    }

    public String getVersioncode() {
        return versioncode;
    }
}
