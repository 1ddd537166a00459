/*
 * Turns a failed request's throwable into a short message shown in a snackbar, after logging the
 * throwable under the "Catch-Error" tag. handleResponseError chooses the message by exception
 * type. Only an HttpException is passed to getHttpErrorMessage, which maps its status code to a
 * message.
 */
package com.talnolin.quancai.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;
import timber.log.Timber;

/**
 * 请求出错统一处理
 */
public class NetworkErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        String errorMsg;
        // The instanceof checks run in order and the first match wins. Any type not listed, such
        // as a null-pointer error, gets the generic fallback text.
        if (t instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            errorMsg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            errorMsg = getHttpErrorMessage(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            errorMsg = "数据解析错误";
        } else {
            errorMsg = "未知错误";
        }
        ArtUtils.snackbarText(errorMsg);
    }

    /**
     * Codes 500, 502, 404, 403, 307 and 123 get fixed texts. Any other code, such as 401, falls
     * back to the exception's own message.
     */
    private String getHttpErrorMessage(HttpException httpException) {
        int code = httpException.code();
        if (code == 500 || code == 502) {
            return "服务器发生错误";
        } else if (code == 404) {
            return "请求地址不存在";
        } else if (code == 403) {
            return "请求被服务器拒绝";
        } else if (code == 307) {
            return "请求被重定向到其他页面";
        } else if (code == 123) {
            return "登录超时，请重新登录";
        } else {
            return httpException.message();
        }
    }
}
