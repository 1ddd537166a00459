// Stand-in for MVPArt's me.jessyan.art.integration.cache.Cache, a size-bounded store that screens
// get from provideCache().
package me.jessyan.art.integration.cache;

public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    interface Factory {
        Cache build(CacheType type);
    }
}
