// Stand-in for MVPArt's me.jessyan.art.integration.cache.CacheType: the kinds of cache and their
// sizes.
package me.jessyan.art.integration.cache;

public enum CacheType {
    ACTIVITY_CACHE(80), FRAGMENT_CACHE(80);

    final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }
}
