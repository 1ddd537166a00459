/*
 * Wraps one shared SimplePool of byte arrays, reached through SingletonHolder.INSTANCE, and hands
 * arrays out from it.
 */
package com.tencent.could.huiyansdk.utils;

public class ByteArrayPool {
    public SimplePool<byte[]> pool = new SimplePool<>(10, "ChangeBytePool");

    public byte[] acquireBytes(){
        return pool.acquire();
    }

    public static final class SingletonHolder {
        public static final ByteArrayPool INSTANCE = new ByteArrayPool();
    }
}
