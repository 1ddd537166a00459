/*
 * Holds the fields sent as the request body for account calls in AccountRepository: registration,
 * sending a code, forgotten and changed passwords, and password login. Each caller sets only the
 * fields its call needs. Unset fields stay null, apart from the defaults below. The getters and
 * setters pass values through without checks.
 */
package com.talnolin.quancai.moudle.login.bean;

import java.io.Serializable;

public class LoginRequestBean implements Serializable {

    /**
     * The password branch of requestLogin fills only account and password, and it puts its code
     * argument into password.
     */
    private String account;
    private String password;
    private String newpassword;
    private String telnum1;
    private String code;
    private String encryptCode;

    private String oldpassword;
    private String confirmpassword;
    private String devicecode;
    /**
     * Fixed and without a getter or setter, so it holds the same value in every instance and
     * cannot be changed from outside.
     */
    private final String platform = "1";
    private String userid;
    private String unionid;

    //    用户类型
    private String usertype = "1";

    /**
     * Starts at "2", as usertype starts at "1". Both keep these values unless a caller sets them,
     * which requestLogin's password branch does not do.
     */
    private String pwdStatus = "2";

    private String type;

    public String getAccount() {
        return account;
    }

    public String getCode() {
        return code;
    }

    public String getConfirmpassword() {
        return confirmpassword;
    }

    public String getDevicecode() {
        return devicecode;
    }

    public String getEncryptCode() {
        return encryptCode;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public String getOldpassword() {
        return oldpassword;
    }

    public String getPassword() {
        return password;
    }

    public String getPwdStatus() {
        return pwdStatus;
    }

    public String getTelnum1() {
        return telnum1;
    }

    public String getType() {
        return type;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmpassword(String confirmpassword) {
        this.confirmpassword = confirmpassword;
    }

    public void setDevicecode(String devicecode) {
        this.devicecode = devicecode;
    }

    public void setEncryptCode(String encryptCode) {
        this.encryptCode = encryptCode;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPwdStatus(String pwdStatus) {
        this.pwdStatus = pwdStatus;
    }

    public void setTelnum1(String telnum1) {
        this.telnum1 = telnum1;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}
