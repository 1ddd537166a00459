package com.talnolin.quancai.app;

import android.content.Context;

import com.selvalio.umshare.UMengShareApp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class QCApplication extends UMengShareApp {
    private static List<String> stringList;//日期选择界面已选日期

    @Override
    public void onCreate() {
        super.onCreate();//记录单例
    }

    @Override
    public IWXAPI getIWXAPI() {
        return WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    public static QCApplication the() {
        return (QCApplication) get();
    }

    public static Context getSingletonContext() {
        return get();
    }

    public static List<String> getStringList() {
        return stringList;
    }

    public static void setStringList(List<String> list) {
        stringList = list;
    }
}
