/*
 * Response payload of AccountRepository.numberAuthentication, carrying a result code, an error
 * message and a mobile number. result is an int, so it reads 0 when it is never set.
 */
package com.talnolin.quancai.moudle.login.bean;

import java.io.Serializable;

public  class OnceLoginModel implements Serializable {

    private String errmsg;

    private String mobile;

    private int result;

    public String getErrmsg() {
        return errmsg;
    }

    public String getMobile() {
        return mobile;
    }

    public int getResult() {
        return result;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
