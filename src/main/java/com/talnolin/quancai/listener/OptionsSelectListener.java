/*
 * Single callback that delivers one untyped selected value tagged with a request code.
 */
package com.talnolin.quancai.listener;

public interface OptionsSelectListener {
    void onOptionsSelect(int requestCode, Object o);
}
