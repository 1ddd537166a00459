// Stands in for AMap search's error (com.amap.api.services.core, network search not rebuilt).
package com.amap.api.services.core;

public class AMapException extends Exception {

    /**
     * The code searches report when they cannot reach the AMap servers (unknown host).
     */
    public static final int CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION = 1804;

    public AMapException(String message) {
        super(message);
    }
}
