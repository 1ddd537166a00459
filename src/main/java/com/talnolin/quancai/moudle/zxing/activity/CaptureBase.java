/*
 * Empty abstract class with only a public no-argument constructor.
 */
package com.talnolin.quancai.moudle.zxing.activity;

public abstract class CaptureBase {
    public CaptureBase() {
    }
}
