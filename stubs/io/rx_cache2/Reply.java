// Replacement for RxCache's Reply (io.rx_cache2, JitPack only): an answer with the data it carries.
package io.rx_cache2;

public class Reply<T> {

    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
