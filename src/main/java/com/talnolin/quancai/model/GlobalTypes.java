/*
 * Namespace for the ItemType annotation, which has no elements and is discarded after compilation.
 */
package com.talnolin.quancai.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class GlobalTypes {

    /**
     * 多类型列表条目的类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }
}
