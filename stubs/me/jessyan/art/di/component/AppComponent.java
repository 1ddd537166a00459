// Stand-in for MVPArt's me.jessyan.art.di.component.AppComponent: the app-wide objects (Retrofit
// repositories, error handler, Gson, image loader, caches). The Application builds it once with
// create(), which also registers the activity/fragment lifecycle delegate.
package me.jessyan.art.di.component;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.integration.ActivityLifecycle;
import me.jessyan.art.integration.RepositoryManager;
import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.integration.cache.LruCache;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppComponent {
    private static AppComponent current;
    private final Application application;
    private final Gson gson = new Gson();
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    /**
     * This loader always goes through Glide, whereas MVPArt's ImageLoader hands each load to the
     * strategy set in GlobalConfigModule.
     */
    private final ImageLoader imageLoader = new ImageLoader();

    private AppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : config.interceptors) {
            client.addInterceptor(interceptor);
        }
        if (config.globalHttpHandler != null) {
            client.addInterceptor(new RequestInterceptor(config.globalHttpHandler));
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl(config.baseUrl).client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        this.repositoryManager = new RepositoryManager(application, retrofit);
        this.rxErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(config.responseErrorListener).build();
    }

    /**
     * Builds the app's component, makes it the one ArtUtils.obtainAppComponentFromContext returns,
     * and registers the lifecycle delegate. Call once from Application.onCreate.
     */
    public static AppComponent create(Application application, GlobalConfigModule config) {
        current = new AppComponent(application, config);
        application.registerActivityLifecycleCallbacks(new ActivityLifecycle());
        return current;
    }

    public static AppComponent current() {
        if (current == null) {
            throw new IllegalStateException("AppComponent.create has not been called");
        }
        return current;
    }

    public Application application() {
        return application;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return imageLoader;
    }

    public Gson gson() {
        return gson;
    }

    public Cache.Factory cacheFactory() {
        return LruCache::new;
    }
}
