/*
 * Checked exception that carries a numeric error code and detail code alongside its message, both
 * left at -1 when not given.
 */
package com.tencent.could.huiyansdk.exception;

public class SdkException extends Exception {
    public int errorCode = -1;
    public String errorMessage;
    public int detailCode = -1;

    /**
     * Sets the message first through the other constructor, then the code; detailCode is not set
     * by either constructor, so it stays -1.
     */
    public SdkException(int errorCode, String message) {
        this(message);
        this.errorCode = errorCode;
    }

    public SdkException(String message) {
        super(message);
        this.errorMessage = message;
    }
}
