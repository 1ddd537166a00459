/*
 * Serializable container that pairs a list of CompanyReadyPayBean rows with one total kept as
 * text.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业待付款的业务对象
 */
public class CompanyPayBean implements Serializable {

    /**
     * Null until setList runs; the getter returns the stored list instance itself.
     */
    private List<CompanyReadyPayBean> list;

    /**
     * Set independently of list and never recomputed from the rows, so the two can disagree.
     */
    private String totalaccount;

    public List<CompanyReadyPayBean> getList() {
        return list;
    }

    public String getTotalaccount() {
        return totalaccount;
    }

    public void setList(List<CompanyReadyPayBean> list) {
        this.list = list;
    }

    public void setTotalaccount(String totalaccount) {
        this.totalaccount = totalaccount;
    }
}
