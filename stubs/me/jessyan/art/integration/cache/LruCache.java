// Stand-in for MVPArt's me.jessyan.art.integration.cache.LruCache: drops the least recently used
// entry once it holds more than maxSize.
package me.jessyan.art.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> extends LinkedHashMap<K, V> implements Cache<K, V> {
    private final int maxSize;

    public LruCache(CacheType type) {
        super(16, 0.75f, true);
        this.maxSize = type.maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
