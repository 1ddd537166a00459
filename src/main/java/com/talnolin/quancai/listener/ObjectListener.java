/*
 * Single callback that hands one untyped object to its implementer.
 */
package com.talnolin.quancai.listener;

public interface ObjectListener {
    void onObject(Object o);
}
