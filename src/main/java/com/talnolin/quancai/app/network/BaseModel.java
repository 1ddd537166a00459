/*
 * Generic server reply with a numeric code. A reply without a code keeps the int default 0 and so
 * reads as failed, as does any value other than 1.
 */
package com.talnolin.quancai.app.network;

import java.io.Serializable;

/**
 * 服务器返回的通用结构：code 为数字，1 表示请求成功
 */
public class BaseModel<T> implements Serializable {
    private int code;
    private String message;
    private String url;
    /**
     * For the whole object to serialize, data must also be Serializable.
     */
    private T data;

    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
