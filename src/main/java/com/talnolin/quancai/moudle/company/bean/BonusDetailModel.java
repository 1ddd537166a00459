/*
 * Serializable holder that pairs begin and end text values and a Bounty amount with one nested
 * CompanyPayBean, through plain getters and setters.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class BonusDetailModel implements Serializable {
    private String begin;
    /**
     * The field name is capitalised, so setBounty assigns it directly without this; the parameter
     * name differs only in case.
     */
    private String Bounty;
    private String end;
    /**
     * Despite its name this holds a single CompanyPayBean, not a List; the rows sit in that bean's
     * own list.
     */
    private CompanyPayBean list;

    public String getBegin() {
        return begin;
    }

    public String getBounty() {
        return Bounty;
    }

    public String getEnd() {
        return end;
    }

    public CompanyPayBean getList() {
        return list;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setBounty(String bounty) {
        Bounty = bounty;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setList(CompanyPayBean list) {
        this.list = list;
    }
}
