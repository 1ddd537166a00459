/*
 * Keeps one shared AppInfoHolder, made lazily by getInstance, that stores an app's name, logo,
 * status, trust flag and build number, plus a transaction id and an AuthResultCallback, through
 * plain getters and setters. Only the instance reference is volatile, and the setters are
 * unsynchronized.
 */
package com.garlator.dyrz.model;

import com.garlator.dyrz.AuthResultCallback;

/***
 * 保存应用信息的全局单例
 */

public class AppInfoHolder {
    /**
     * volatile lets threads that read instance outside the lock in getInstance see a fully
     * constructed object.
     */
    private static volatile AppInfoHolder instance = null;

    /**
     * build and appStatus are Integer, so their getters return null until set, while appTrust
     * starts false.
     */
    private Integer build;
    private AuthResultCallback dyrzResult;
    private String transactionId;
    private String appName;
    private String appLogo;
    private Integer appStatus;
    private boolean appTrust;

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getAppStatus() {
        return appStatus;
    }

    public boolean getAppTrust() {
        return appTrust;
    }

    public Integer getBuild() {
        return build;
    }

    public AuthResultCallback getDyrzResult() {
        return dyrzResult;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppStatus(Integer appStatus) {
        this.appStatus = appStatus;
    }

    public void setAppTrust(boolean appTrust) {
        this.appTrust = appTrust;
    }

    public void setBuild(Integer build) {
        this.build = build;
    }

    public void setDyrzResult(AuthResultCallback dyrzResult) {
        this.dyrzResult = dyrzResult;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    private AppInfoHolder() {
        System.out.println("被调用了");
    }

    public static AppInfoHolder getInstance() {
        if (instance == null) {
            synchronized (AppInfoHolder.class) {
                // This second check runs inside the lock, so a thread that waited while another
                // created the instance does not build a second one.
                if (instance == null) {
                    instance = new AppInfoHolder();
                }
            }
        }
        return instance;
    }
}
