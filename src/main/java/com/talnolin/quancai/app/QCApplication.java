/*
 * Application start-up. After the base class records the instance, it installs a debug log tree,
 * initialises LitePal, restores the saved session cookie into Api, starts AppForegroundMonitor,
 * and builds the AppComponent with the base URL, HTTP handlers and a request rewrite. The
 * quancai.server system property feeds both the base URL and toServer, which moves each outgoing
 * request onto that server. Static getters expose the instance and a list shared between screens.
 */
package com.talnolin.quancai.app;

import android.content.Context;

import com.selvalio.umshare.UMengShareApp;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.di.module.GlobalConfigModule;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.litepal.LitePal;

import timber.log.Timber;

public class QCApplication extends UMengShareApp {
    private static List<String> stringList;//日期选择界面已选日期

    @Override
    public void onCreate() {
        super.onCreate();//记录单例
        // Skips planting when any tree is already planted, so log lines are not written twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        LitePal.initialize(this);
        Api.sessionCookie = (String) SharedPrefUtils.get(this, "tag_cookie", "");//登录会话
        AppForegroundMonitor.init(this);
        AppComponent.create(this, GlobalConfigModule.builder()
                .baseurl(System.getProperty("quancai.server", "https://api.portal.example/"))
                .globalHttpHandler(new ApiInterceptor(this))
                .responseErrorListener(new NetworkErrorHandler())
                .addInterceptor(chain -> chain.proceed(toServer(chain.request())))
                .build());
    }

    /**
     * With the quancai.server setting (a local stand-in), every request, of any domain or absolute
     * address, goes to that server.
     */
    private static Request toServer(Request request) {
        // When the property is unset or is not an http or https URL, parse returns null and the
        // request goes out unchanged.
        HttpUrl server = HttpUrl.parse(System.getProperty("quancai.server", ""));
        if (server == null) {
            return request;
        }
        // Only scheme, host and port are replaced; path, query, method, body and the other headers
        // are kept.
        return request.newBuilder().removeHeader("Domain-Name").url(request.url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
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
