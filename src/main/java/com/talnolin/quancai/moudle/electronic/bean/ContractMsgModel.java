/*
 * Serializable holder of an unread count and an int type for a company and user; companyid and
 * userid have setters but no getters in this class, and unset ints read back as 0.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class ContractMsgModel implements Serializable {
    private String companyid;
    private int notreadcount;
    private int type;
    private String userid;

    public int getNotreadcount() {
        return notreadcount;
    }

    public int getType() {
        return type;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setNotreadcount(int notreadcount) {
        this.notreadcount = notreadcount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
