/*
 * Application base that stores itself statically in onCreate so get() returns it; subclasses
 * supply the WeChat API object.
 */
package com.selvalio.umshare;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public  abstract class UMengShareApp extends Application {

    private static UMengShareApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public abstract IWXAPI getIWXAPI();

    public static UMengShareApp get() {
        return instance;
    }
}
