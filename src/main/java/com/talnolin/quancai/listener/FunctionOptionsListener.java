/*
 * Single callback carrying three untyped values whose meaning caller and implementer agree on.
 */
package com.talnolin.quancai.listener;

public interface FunctionOptionsListener {
    void onFunctionOptionsSelectListener(Object o1, Object o2, Object o3);
}
