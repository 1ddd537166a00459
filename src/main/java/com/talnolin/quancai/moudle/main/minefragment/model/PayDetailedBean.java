/*
 * Holds the payload of the payroll details query: two parallel string lists where index i of the
 * names list labels index i of the values list, plus the page number and size.
 * PayrollQueryPresenter pairs them only up to the shorter list's length, e.g. 4 names and 4 values
 * give 4 rows.
 */
package com.talnolin.quancai.moudle.main.minefragment.model;

import java.io.Serializable;
import java.util.List;

public class PayDetailedBean implements Serializable {

    private int pageNum;
    private int pageSize;
    private List<String> payrollNameDetailsList;
    private List<String> payrollValueDetailsList;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<String> getPayrollNameDetailsList() {
        return payrollNameDetailsList;
    }

    public void setPayrollNameDetailsList(List<String> payrollNameDetailsList) {
        this.payrollNameDetailsList = payrollNameDetailsList;
    }

    public List<String> getPayrollValueDetailsList() {
        return payrollValueDetailsList;
    }

    public void setPayrollValueDetailsList(List<String> payrollValueDetailsList) {
        this.payrollValueDetailsList = payrollValueDetailsList;
    }
}
