// Replacement for the identity SDK's okhttputils-style facade (com.garlator.okhttp, absent): form posts sent
// through a real okhttp3 client. When the system property quancai.server is set (e.g. http://127.0.0.1:8080/),
// every request goes to that scheme, host and port instead of the one it names.
package com.garlator.okhttp;

import com.garlator.okhttp.builder.PostFormBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static OkHttpClient client;

    private OkHttpUtils() {
    }

    public static synchronized void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * The URL the request really goes to: the quancai.server setting's scheme, host and port when it is set.
     */
    public static HttpUrl target(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        HttpUrl server = HttpUrl.parse(System.getProperty("quancai.server", ""));
        return server == null ? httpUrl
                : httpUrl.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
