/*
 * Plain data holder for a single authentication outcome: the auth type, result code, message,
 * data, token and transaction id. It is delivered to the app through AuthResultCallback and
 * performs no validation or conversion of its fields.
 */
package com.garlator.dyrz;

/**
 * 鉴权返回结果数据结构
 */
public class AuthResult {
    private Integer authType;//认证类型
    private String code; //鉴权返回码
    private String msg; //返回码描述
    private String data; //返回数据
    private String token; //token值
    private String transactionId; //返回的流水号

    public Integer getAuthType() {
        return authType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The accessors are spelled TransactionID, while the field is transactionId.
     */
    public String getTransactionID() {
        return transactionId;
    }

    public void setTransactionID(String transactionID) {
        this.transactionId = transactionID;
    }

}
