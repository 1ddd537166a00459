package com.tencent.could.huiyansdk.entity;

import com.tencent.could.huiyansdk.enums.PageColorStyle;

/**
 * Settings of one face check: the colour style of its pages and the licence file it runs under.
 */
public class AuthConfig {
    private PageColorStyle pageColorStyle;
    private String authLicense;

    public void setPageColorStyle(PageColorStyle pageColorStyle) {
        this.pageColorStyle = pageColorStyle;
    }

    public void setAuthLicense(String authLicense) {
        this.authLicense = authLicense;
    }
}
