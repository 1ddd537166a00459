/*
 * Holds a piece of text together with a flag saying whether it should be used.
 */
package com.tencent.could.huiyansdk.entity;

public class FlaggedText {
    public boolean enabled;
    public String text;

    public FlaggedText(boolean enabled, String text) {
        this.enabled = enabled;
        this.text = text;
        System.currentTimeMillis();
    }
}
