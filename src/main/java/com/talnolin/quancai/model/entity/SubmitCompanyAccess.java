/*
 * Pairs a company id string with a list of strings so they can be submitted as one object.
 */
package com.talnolin.quancai.model.entity;

import java.util.List;

/**
 * 提交身份
 */

public class SubmitCompanyAccess {
    private String companyid;
    private List<String> list;

    /**
     * Stores the list reference itself, so later changes to the caller's list show up here.
     */
    public SubmitCompanyAccess(String companyid, List<String> list) {
        this.companyid = companyid;
        this.list = list;
    }

    public String getCompanyid() {
        return companyid;
    }

    public List<String> getList() {
        return list;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
