// Replacement for RxCache's DynamicKey (io.rx_cache2, JitPack only): the key a cached answer is kept under.
package io.rx_cache2;

public class DynamicKey {

    final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }
}
