/*
 * Adds common headers to each outgoing request and checks each response for session and error
 * signals. onHttpRequestBefore attaches JSON headers, a device and build description built once in
 * the constructor, and the cookie held in the static Api.sessionCookie. onHttpResultResponse shows
 * snackbars for some HTTP codes, captures a session cookie while the stored "is_login_interface"
 * flag is "1", and parses JSON bodies into BaseResponse to react to the codes "123" and "128". The
 * response side writes Api.sessionCookie and the "tag_cookie" preference, and the request side
 * reads Api.sessionCookie.
 */
package com.talnolin.quancai.app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.http.GlobalHttpHandler;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.utils.ArtUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiInterceptor implements GlobalHttpHandler {

    /**
     * JSON text built once per interceptor, so the device and build values are read only at
     * construction and are then sent unchanged as the VersionInfo header.
     */
    private final String versionInfo;
    private final Context context;

    public ApiInterceptor(Context context) {
        this.context = context;
        String platform = "Android";
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        String version = "1.5.6.3";
        int versionCode = 20240628;
        String flavor = "prd";
        String buildType = "release";
        JsonObject json = new JsonObject();
        json.addProperty("platform", platform);
        json.addProperty("brand", brand);
        json.addProperty("model", model);
        json.addProperty("release", release);
        json.addProperty("versionName", version);
        json.addProperty("versionCode", versionCode);
        json.addProperty("flavor", flavor);
        json.addProperty("buildType", buildType);
        versionInfo = json.toString();
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Headers go onto a copy of the chain's current request. addHeader appends, so a header
        // already on the request is sent next to these rather than replaced.
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "application/json;charset=utf8")
                .addHeader("Accept", "application/json")
                .addHeader("Platform", "Android")
                .addHeader("VersionInfo", versionInfo);
        // Sent only while Api.sessionCookie is non-empty, such as after the session cookie is captured
        // below.
        if (!TextUtils.isEmpty(Api.sessionCookie)) {
            builder.addHeader("Cookie", Api.sessionCookie);
        }
        return builder.build();
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        switch (response.code()) {
            case 404:
                ArtUtils.snackbarText("请求地址不存在!");
                break;
            case 500:
            case 502:
                ArtUtils.snackbarText("服务器发生错误!");
        }
        String login = (String) SharedPrefUtils.get(context,"is_login_interface", "0");
        if (!TextUtils.isEmpty(login) && "1".equals(login)) {
            List<String> cookies = response.headers("Set-Cookie");
            if(cookies.size() > 0) {//保存登录接口返回的会话cookie
                for (int i = 0; i < cookies.size(); i++) {
                    // The loop does not stop at the first match: if several Set-Cookie headers
                    // contain "td.session", the last one is the one kept in memory and in
                    // preferences.
                    if (cookies.get(i).contains("td.session")) {
                        Api.sessionCookie = cookies.get(i);
                        SharedPrefUtils.save(context, "tag_cookie",  Api.sessionCookie);
                    }
                }
            }
        }
        // Parsing runs only for a non-empty body string with a JSON content type. requireNonNull
        // throws if the response has no body.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(Objects.requireNonNull(response.body())
                .contentType())) {
            BaseResponse baseResponse = ArtUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, BaseResponse.class);
            if("123".equals(baseResponse.getCode())) {
                SharedPrefUtils.save(context, "tag_userId",  "");
                // Any "123" response clears the stored user id. The cookie is cleared and the
                // login screen opened only when the URL passes shouldCheckLogin.
                if (shouldCheckLogin(response.request().url().toString())) {
                    Api.sessionCookie = "";
                    SharedPrefUtils.save(context, "tag_cookie",  "");
                    ArtUtils.startActivity(LoginActivity.class);
                }
            } else if ("128".equals(baseResponse.getCode()) && !TextUtils.isEmpty(baseResponse.getMessage())) {
                ArtUtils.snackbarText(baseResponse.getMessage());
            }
        }
        return response;
    }
    /**
     * Returns true for an empty URL, or for one that contains none of the five listed paths. For
     * example, ".../common/noticeList?page=1" gives false, so that response causes no login
     * redirect.
     */
    private boolean shouldCheckLogin(String url) {
        return TextUtils.isEmpty(url) || (!url.contains("/common/versionDetail") && !url.contains("/common/noticeList") &&
                !url.contains("/resume/follow") && !url.contains("/enterprise/follow")
                && !url.contains("/common/actionList"));
    }
}
