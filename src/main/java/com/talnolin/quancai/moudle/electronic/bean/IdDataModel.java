/*
 * Serializable holder of one person's card data: card number, card address, start and end dates,
 * front and back card images, province, city and area, a temporary address, registerNature,
 * urgencyName and urgencyPhone, signatory and user ids, and an int authentication status. Fields
 * are written and read independently with no validation, parsing or call order. There is no
 * toString, so printing an instance gives only the class name and hash code.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class IdDataModel implements Serializable {
    private String area;
    /**
     * authenticationStatus is an int that reads 0 until set; this class gives no meaning to any
     * value.
     */
    private int authenticationStatus;
    private String cardaddress;
    /**
     * cardenddate and cardstartdate are Strings never parsed here, so an end before the start is
     * accepted.
     */
    private String cardenddate;
    private String cardfront;
    private String cardreverse;
    private String cardstartdate;
    /**
     * province, city and area are separate Strings with no check that they agree with one another
     * or with cardaddress.
     */
    private String city;
    /**
     * Several field names and types here (idcard, cardaddress, cardfront, cardreverse,
     * registerNature, signatoryid, signatoryname, temporaryaddress, urgencyName, urgencyPhone,
     * userid) match ContractDetailModel, though this class has no link to it.
     */
    private String idcard;
    private String province;
    private String registerNature;
    private String signatoryid;
    private String signatoryname;
    private String temporaryaddress;
    private String urgencyName;
    private String urgencyPhone;
    private String userid;

    public String getArea() {
        return area;
    }

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getCardaddress() {
        return cardaddress;
    }

    public String getCardenddate() {
        return cardenddate;
    }

    public String getCardfront() {
        return cardfront;
    }

    public String getCardreverse() {
        return cardreverse;
    }

    public String getCardstartdate() {
        return cardstartdate;
    }

    public String getCity() {
        return city;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getProvince() {
        return province;
    }

    public String getRegisterNature() {
        return registerNature;
    }

    public String getSignatoryid() {
        return signatoryid;
    }

    public String getSignatoryname() {
        return signatoryname;
    }

    public String getTemporaryaddress() {
        return temporaryaddress;
    }

    public String getUrgencyName() {
        return urgencyName;
    }

    public String getUrgencyPhone() {
        return urgencyPhone;
    }

    public String getUserid() {
        return userid;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Accepts any int without validation.
     */
    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setCardaddress(String cardaddress) {
        this.cardaddress = cardaddress;
    }

    public void setCardenddate(String cardenddate) {
        this.cardenddate = cardenddate;
    }

    public void setCardfront(String cardfront) {
        this.cardfront = cardfront;
    }

    public void setCardreverse(String cardreverse) {
        this.cardreverse = cardreverse;
    }

    public void setCardstartdate(String cardstartdate) {
        this.cardstartdate = cardstartdate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegisterNature(String registerNature) {
        this.registerNature = registerNature;
    }

    public void setSignatoryid(String signatoryid) {
        this.signatoryid = signatoryid;
    }

    public void setSignatoryname(String signatoryname) {
        this.signatoryname = signatoryname;
    }

    public void setTemporaryaddress(String temporaryaddress) {
        this.temporaryaddress = temporaryaddress;
    }

    public void setUrgencyName(String urgencyName) {
        this.urgencyName = urgencyName;
    }

    public void setUrgencyPhone(String urgencyPhone) {
        this.urgencyPhone = urgencyPhone;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
