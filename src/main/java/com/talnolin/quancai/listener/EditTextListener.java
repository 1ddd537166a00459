/*
 * Single callback that delivers a text string tagged with an int request code.
 */
package com.talnolin.quancai.listener;

public interface EditTextListener {
    void onGetEditText(int requestCode, String text);
}
