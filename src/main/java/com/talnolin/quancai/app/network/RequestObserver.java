/*
 * Turns RxJava callbacks for a network request into a simpler success and failure API. Subclasses
 * implement onSuccess and override onFailure, onFailureWithData and onComplete as needed. onNext
 * sorts each item by its envelope type and success flag, while onError maps the exception and its
 * message to a short user-facing text. Both paths end by calling onComplete, which is also the
 * Observer completion callback, so for a stream that emits and then completes it runs once from
 * onNext and again from RxJava.
 */
package com.talnolin.quancai.app.network;

import android.accounts.NetworkErrorException;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.talnolin.quancai.utils.StringUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;
import timber.log.Timber;

/**
 *
 * @Description: 网络请求订阅者，处理请求成功失败
 */
public abstract class RequestObserver<T> implements Observer<T> {

    /**
     * Receives the item unchanged. For a BaseResponse or BaseModel it is called only when
     * isSuccess() returned true; for any other type it is called for every item.
     */
    public abstract void onSuccess(T result);

    /**
     * 请求失败（状态码不一定是服务器返给你的，也有我们自己定义的，比如：网络连接超时、数据解析异常等）
     *
     * @param msg  错误信息
     * @param code 状态码
     */
    public void onFailure(String msg, int code) {
    }


    /**
     * Receives the whole failed envelope and runs just before onFailure, so a subclass can read
     * fields beyond the message and code.
     */
    public void onFailureWithData(Object model) {
    }

    /**
     * 请求完成，不论是失败还是成功都将执行
     */
    public void onComplete() {
    }

    /**
     * The Disposable is not kept, so this class offers no way to cancel the request.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Timber.tag("RequestObserver").e(throwable);
        // Starts from the raw message; the type checks below replace it for known exception types,
        // and an unmatched type keeps its own text, which may be null.
        String errorMsg = throwable.getMessage();
        if (throwable instanceof NetworkErrorException) {
            errorMsg = "网络连接异常！";
        } else if (throwable instanceof UnknownHostException) {
            errorMsg = "网络不可用！";
        } else if (throwable instanceof SSLHandshakeException) {
            errorMsg = "服务器异常！";
        } else if (throwable instanceof ConnectException) {
            errorMsg = "服务器连接异常！";
        } else if (throwable instanceof SocketTimeoutException) {
            errorMsg = "请求网络超时！";
        } else if (throwable instanceof HttpException) {
            errorMsg = toHttpErrorMessage((HttpException) throwable);
        } else if (throwable instanceof IllegalStateException) {
            errorMsg = "数据解析异常！";
        } else if (throwable instanceof JsonParseException
                || throwable instanceof ParseException
                || throwable instanceof JSONException) {
            errorMsg = "数据解析错误!";
        }
        // This second pass works on the text, so it mainly affects messages left raw above. Checks
        // run in order and the first hit wins: "read timeout" becomes the timeout text, but a text
        // holding both "500" and "timeout" gets the server-error text. A null or empty text
        // becomes the unknown-error text.
        if (!TextUtils.isEmpty(errorMsg)) {
            if (errorMsg.contains("119")
                    || errorMsg.contains("400")
                    || errorMsg.contains("404")
                    || errorMsg.contains("500")
                    || errorMsg.contains("502")) {
                errorMsg = "服务器异常！";
            } else if (errorMsg.contains("timeout")) {
                errorMsg = "服务器连接超时！";
            } else if (errorMsg.contains("IllegalStateException")
                    || errorMsg.contains("property error")) {
                errorMsg = "数据解析异常！";
            } else if (errorMsg.contains("ConnectException")) {
                errorMsg = "服务器连接异常！";
            } else if (errorMsg.contains("NetworkErrorException")) {
                errorMsg = "网络连接异常！";
            }
        } else {
            errorMsg = "未知错误！";
        }
        // Failures reported from onError always carry code -1, whatever the exception was.
        onFailure(errorMsg, -1);
        onComplete();
    }

    /**
     * Maps selected HTTP status codes to fixed texts; for any other code, for example 401, it
     * returns the reason phrase from HttpException.message().
     */
    private String toHttpErrorMessage(HttpException throwable) {
        String errorMessage = throwable.message();
        if (throwable.code() == 500 || throwable.code() == 502) {
            errorMessage = "服务器发生错误!";//retrofit的异常，状态码服务器给的
        } else if (throwable.code() == 404) {
            errorMessage = "请求地址不存在!";
        } else if (throwable.code() == 403) {
            errorMessage = "请求被服务器拒绝！";
        } else if (throwable.code() == 307) {
            errorMessage = "请求被重定向到其他页面！";
        } else if (throwable.code() == 123) {
            errorMessage = "登录超时，请重新登录！";
        }
        return errorMessage;
    }

    @Override
    public void onNext(T model) {
        // BaseResponse is tested before BaseModel; the first carries its code as a String, the
        // second as an int.
        if (model instanceof BaseResponse) {
            BaseResponse resultEntity = (BaseResponse) model;
            if (resultEntity.isSuccess()) {
                onSuccess(model);
            } else {
                String code = resultEntity.getCode();
                String msg = resultEntity.getMessage();
                String url = resultEntity.getUrl();
                // A missing code, the literal text "null" or any other non-numeric code becomes -1.
                if (TextUtils.isEmpty(code) || "null".equalsIgnoreCase(code)) {
                    code = "-1";
                }
                onFailureWithData(model);
                onFailure(msg, StringUtil.toInt(code, -1));
            }
        } else if (model instanceof BaseModel) {
            BaseModel resultEntity = (BaseModel) model;
            if (resultEntity.isSuccess()) {
                onSuccess(model);
            } else {
                int code = resultEntity.getCode();
                String msg = resultEntity.getMessage();
                String url = resultEntity.getUrl();
                onFailureWithData(model);
                onFailure(msg, code);
            }
        } else {
            // Items without a known envelope type count as successful without inspection.
            onSuccess(model);
        }
        onComplete();
    }

}
