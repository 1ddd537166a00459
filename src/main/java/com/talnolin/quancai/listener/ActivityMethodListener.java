/*
 * Single callback that hands an int request code and one untyped object to its implementer.
 */
package com.talnolin.quancai.listener;

public interface ActivityMethodListener {
    void onMethodForActivity(int requestCode, Object object);
}
