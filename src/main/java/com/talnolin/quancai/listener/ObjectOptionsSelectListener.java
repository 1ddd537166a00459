/*
 * Single callback that delivers a pair of untyped selected values.
 */
package com.talnolin.quancai.listener;

public interface ObjectOptionsSelectListener {
    void onOptionsSelect(Object o1, Object o2);
}
