package com.telrovex.sdk;

public class PrinterConstants {
    /**
     * Horizontal alignment of a printed image; the ordinal is the ESC a value.
     */
    public enum PAlign {
        START, CENTER, END
    }
}
