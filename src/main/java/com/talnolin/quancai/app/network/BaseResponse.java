/*
 * Generic server reply with a string code. It is built by deserialization or by the two-argument
 * constructor, which leaves message and url null.
 */
package com.talnolin.quancai.app.network;

import java.io.Serializable;

/**
 * 服务器返回的通用结构：code 为字符串，"1" 表示请求成功
 */
public class BaseResponse<T> implements Serializable {
    private String code;
    private String message;
    private String url;
    private T data;

    public BaseResponse() {
    }

    public BaseResponse(String code, T data) {
        this.code = code;
        this.data = data;
    }

    public boolean isSuccess() {
        // Comparing from the literal means a null code gives false instead of throwing; the match
        // is exact, so values like 01 or 1 with spaces also fail.
        return "1".equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
