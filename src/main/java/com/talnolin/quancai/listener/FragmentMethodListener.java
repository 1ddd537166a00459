/*
 * Single callback that passes an int request code and one untyped object.
 */
package com.talnolin.quancai.listener;

public interface FragmentMethodListener {
    void onMethodForFragment(int requestCode, Object object);
}
