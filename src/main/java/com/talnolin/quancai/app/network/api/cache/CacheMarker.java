package com.talnolin.quancai.app.network.api.cache;

/**
 * 标记类接口
 */
public interface CacheMarker {
}
