/*
 * Serializable holder of one review result: an insert date, a status code kept as text, and a
 * remark.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

public class CompanyPassResultBean implements Serializable {
    private String insertdate;
    // 1  未审核  2 通过  3 驳回
    private String status;
    /**
     * Free text stored as is; nothing ties it to a particular status value.
     */
    private String remark;

    public String getInsertdate() {
        return insertdate;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the code as text, so compare it with "2" rather than the number 2.
     */
    public String getStatus() {
        return status;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
