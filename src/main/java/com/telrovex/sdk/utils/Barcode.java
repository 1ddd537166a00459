package com.telrovex.sdk.utils;

/**
 * A one-dimensional barcode: type (the GS k symbology), bar width and height in dots, position of
 * the human readable text, and the content.
 */
public class Barcode {
    final byte type;
    final int width;
    final int height;
    final int position;
    final String content;

    public Barcode(byte type, int width, int height, int position, String content) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.position = position;
        this.content = content;
    }
}
