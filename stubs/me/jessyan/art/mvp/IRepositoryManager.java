// Stand-in for MVPArt's me.jessyan.art.mvp.IRepositoryManager: hands out Retrofit services and
// repositories built on them.
package me.jessyan.art.mvp;

import android.content.Context;

public interface IRepositoryManager {
    <T> T createRetrofitService(Class<T> service);

    <T> T createCacheService(Class<T> cache);

    <T extends IModel> T createRepository(Class<T> repository);

    Context getContext();
}
