// Stand-in for MVPArt's me.jessyan.art.di.module.GlobalConfigModule: what the app configures for its
// AppComponent (base URL, global HTTP handler, error listener, extra OkHttp interceptors).
package me.jessyan.art.di.module;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.GlobalHttpHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Interceptor;

public class GlobalConfigModule {
    public final String baseUrl;
    public final GlobalHttpHandler globalHttpHandler;
    public final ResponseErrorListener responseErrorListener;
    public final List<Interceptor> interceptors;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.globalHttpHandler = builder.globalHttpHandler;
        this.responseErrorListener = builder.responseErrorListener;
        this.interceptors = builder.interceptors;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private final List<Interceptor> interceptors = new ArrayList<>();

        /**
         * An empty or null URL is taken as given here, where MVPArt's builder throws at once.
         * Retrofit then rejects it when AppComponent is built.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        /**
         * Runs before the GlobalHttpHandler, in the order added.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
