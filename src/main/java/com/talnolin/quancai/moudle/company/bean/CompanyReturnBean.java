/*
 * Serializable wrapper around one list of CompanyConsumeLogBean entries. The list is null until
 * setList runs, and the getter returns the stored instance itself.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyReturnBean implements Serializable {

    private List<CompanyConsumeLogBean> list;

    public List<CompanyConsumeLogBean> getList() {
        return list;
    }

    public void setList(List<CompanyConsumeLogBean> list) {
        this.list = list;
    }

}
