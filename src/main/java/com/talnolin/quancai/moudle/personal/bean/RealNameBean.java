/*
 * Groups the values for one identity check: a user id, a name and a number, plus biz_code,
 * certifyId and return_url, which are filled only through setters. All accessors are plain get and
 * set with no checks.
 */
package com.talnolin.quancai.moudle.personal.bean;

import java.io.Serializable;

/**
 * 认证实名
 */

public class RealNameBean implements Serializable {

    private String userid;
    /**
     * identity_type and cert_type start with fixed default strings and have no getter or setter in
     * this class, so within it they never change. toString also leaves them out.
     */
    private String identity_type = "CERT_INFO";
    private String cert_type = "IDENTITY_CARD";
    private String cert_name;

    private String cert_no;

    private String biz_code;

    private String certifyId;

    private String return_url;


    public RealNameBean() {

    }

    /**
     * Sets only userid, cert_name and cert_no; biz_code, certifyId and return_url stay null until
     * their setters are called.
     */
    public RealNameBean(String userid, String cert_name, String cert_no) {
        this.userid = userid;
        this.cert_name = cert_name;
        this.cert_no = cert_no;
    }


    public String getBiz_code() {
        return biz_code;
    }

    public String getCert_name() {
        return cert_name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getCertifyId() {
        return certifyId;
    }

    public String getReturn_url() {
        return return_url;
    }

    public String getUserid() {
        return userid;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public void setCert_name(String cert_name) {
        this.cert_name = cert_name;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "RealNameBean{" +
                "userid='" + userid + '\'' +
                ", cert_name='" + cert_name + '\'' +
                ", cert_no='" + cert_no + '\'' +
                ", biz_code='" + biz_code + '\'' +
                ", certifyId='" + certifyId + '\'' +
                ", return_url='" + return_url + '\'' +
                '}';
    }
}
