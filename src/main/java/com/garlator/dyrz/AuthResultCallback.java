/*
 * Single callback through which the app receives each AuthResult.
 */
package com.garlator.dyrz;

/**
 * 统一鉴权回调接口
 */
public interface AuthResultCallback {
    void  dyrzResultCallBack(AuthResult result);
}
