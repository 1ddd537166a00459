/*
 * Carries four string values, each with a plain getter and setter and no parsing, so
 * numeric-looking fields such as interalnum stay text and any conversion is left to the caller. An
 * unset field reads as null.
 */
package com.talnolin.quancai.moudle.personal.bean;

import java.io.Serializable;

public class IntegralModel implements Serializable {

    private String companyname;
    private String gettype;
    private String insertdate;
    private String interalnum;

    public String getCompanyname() {
        return companyname;
    }

    public String getGettype() {
        return gettype;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getInteralnum() {
        return interalnum;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setGettype(String gettype) {
        this.gettype = gettype;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setInteralnum(String interalnum) {
        this.interalnum = interalnum;
    }
}
