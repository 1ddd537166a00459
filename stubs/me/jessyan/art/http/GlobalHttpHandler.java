// Stand-in for MVPArt's me.jessyan.art.http.GlobalHttpHandler: the app's hook on every request and
// response, applied by RequestInterceptor.
package me.jessyan.art.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
