/*
 * Serializable holder of three string fields. The one-argument constructor sets only ordernum and
 * leaves dictname and description null until their setters run, while the three-argument
 * constructor sets all of them.
 */
package com.talnolin.quancai.moudle.main.bean;

import java.io.Serializable;

public class TalentPayModel implements Serializable {
    private String dictname;
    private String description;
    private String ordernum;

    public TalentPayModel(String ordernum) {
        this.ordernum = ordernum;
    }

    public TalentPayModel(String dictname, String description, String ordernum) {
        this.dictname = dictname;
        this.description = description;
        this.ordernum = ordernum;
    }

    public String getDescription() {
        return description;
    }

    public String getDictname() {
        return dictname;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDictname(String dictname) {
        this.dictname = dictname;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
}
