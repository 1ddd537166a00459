/*
 * A fastjson TypeReference for List whose element type is supplied at runtime, used by
 * toMultiItemResponse.
 */
package com.talnolin.quancai.moudle.housewifery;

import com.alibaba.fastjson.TypeReference;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 解析为 List，元素类型由构造参数给出
 */
class TypeListReference<T> extends TypeReference<List<T>> {
    protected TypeListReference(Type... actualTypeArguments) {
        super(actualTypeArguments);
    }
}
