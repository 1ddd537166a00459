// Stand-in for MVPArt's me.jessyan.art.integration.RepositoryManager: makes the Retrofit services
// (one per interface) and the repositories that use them.
package me.jessyan.art.integration;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application application;
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Application application, Retrofit retrofit) {
        this.application = application;
        this.retrofit = retrofit;
    }

    @Override
    public synchronized <T> T createRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }

    @Override
    public <T> T createCacheService(Class<T> cache) {
        // This stub throws for every cache interface, while MVPArt's RepositoryManager builds an
        // RxCache service for it.
        throw new UnsupportedOperationException("no RxCache in this build: " + cache.getName());
    }

    /**
     * A new repository each call, built through its (IRepositoryManager) constructor.
     */
    @Override
    public <T extends IModel> T createRepository(Class<T> repository) {
        try {
            Constructor<T> constructor = repository.getDeclaredConstructor(IRepositoryManager.class);
            constructor.setAccessible(true);
            return constructor.newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + repository.getName(), e);
        }
    }

    @Override
    public Context getContext() {
        return application;
    }
}
