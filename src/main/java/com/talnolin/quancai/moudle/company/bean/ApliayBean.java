/*
 * Mutable, serializable holder of fifteen text fields, each with one getter and one setter and no
 * logic, validation or defaults, so every field is null until its setter runs. Field names mix
 * underscore and camel case, and each accessor pair is named after its field exactly as it stands.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class ApliayBean implements Serializable {

    private String resultcontent ;

    private String ordernum ;

    /**
     * This is a separate field from appId further down. setApp_id and setAppId write different
     * slots, so a value stored under one name is not seen through the other getter.
     */
    private String app_id ;

    private String notify_url ;

    private String out_trade_no ;

    private String sign_type ;

    private String sign ;

    /**
     * The time value is stored as text, not as a number, so no conversion or range check happens
     * here.
     */
    private String timeStamp ;

    private String nonceStr ;

    /**
     * The amount is kept as text, so nothing here rejects a non-numeric value or fixes a decimal
     * format.
     */
    private String total_amount ;

    /**
     * Also text; no unit or range is checked.
     */
    private String timeout_express ;

    private String partnerId ;

    private String prepayId ;

    private String packageValue ;

    private String appId ;


    /**
     * Returns only the camel-case field and never falls back to app_id when appId is null.
     */
    public String getAppId() {
        return appId;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getResultcontent() {
        return resultcontent;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTimeout_express() {
        return timeout_express;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setResultcontent(String resultcontent) {
        this.resultcontent = resultcontent;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTimeout_express(String timeout_express) {
        this.timeout_express = timeout_express;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
