// Replacement for RxCache's EvictDynamicKey (io.rx_cache2, JitPack only): whether the cached answer is dropped.
package io.rx_cache2;

public class EvictDynamicKey {

    final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }
}
