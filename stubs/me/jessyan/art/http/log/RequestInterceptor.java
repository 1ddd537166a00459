// Stand-in for MVPArt's me.jessyan.art.http.log.RequestInterceptor: the OkHttp interceptor that
// hands each request and response (with its text body) to the GlobalHttpHandler.
package me.jessyan.art.http.log;

import java.io.IOException;

import me.jessyan.art.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler handler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        MediaType type = response.body() == null ? null : response.body().contentType();
        // Only text bodies are read (without consuming them); file downloads pass as null.
        String result = isJson(type) || (type != null && "text".equals(type.type()))
                ? response.peekBody(Long.MAX_VALUE).string() : null;
        return handler.onHttpResultResponse(result, chain, response);
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }
}
