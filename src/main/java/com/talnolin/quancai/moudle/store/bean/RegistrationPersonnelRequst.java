/*
 * Gathers filter values for a personnel query as seven strings: communication type, start and end
 * dates, shop id, status, a company-name string and a position id. Each accessor passes its value
 * straight through, so unset filters stay null and the caller decides how null is sent.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;

public class RegistrationPersonnelRequst implements Serializable{
    /**
     * communicationType and status are strings here, while RegistrationParam holds both as ints.
     * Copying across takes String.valueOf, so an int 0 becomes "0" rather than null.
     */
    private  String communicationType;
    private String enddate;
    private String shopid;
    private String status;
    private  String replaceCompanyname;
    private String positionid;
    private String startdate;

    public String getCommunicationType() {
        return communicationType;
    }

    public void setCommunicationType(String communicationType) {
        this.communicationType = communicationType;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReplaceCompanyname() {
        return replaceCompanyname;
    }

    public void setReplaceCompanyname(String replaceCompanyname) {
        this.replaceCompanyname = replaceCompanyname;
    }

    public String getPositionid() {
        return positionid;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }
}
