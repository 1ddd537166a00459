/*
 * Serializable record of one entry with two text labels, a trade id string and an integer count,
 * filled and read through plain getters and setters.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

public class TalentPeopleTypeResultBean implements Serializable {
    private String industryname;
    private String industrytype;
    /**
     * Primitive int, so an unset count reads as 0, while the string fields read as null.
     */
    private int num;
    private String tradeid;

    public String getIndustryname() {
        return industryname;
    }

    public String getIndustrytype() {
        return industrytype;
    }

    public int getNum() {
        return num;
    }

    public String getTradeid() {
        return tradeid;
    }

    public void setIndustryname(String industryname) {
        this.industryname = industryname;
    }

    public void setIndustrytype(String industrytype) {
        this.industrytype = industrytype;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }
}
