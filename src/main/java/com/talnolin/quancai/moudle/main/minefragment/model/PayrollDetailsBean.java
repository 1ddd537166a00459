/*
 * Holds one displayed payroll line, a name and its value, which PayrollQueryPresenter builds from
 * the same index of the two detail lists and PayDetailsAdapter shows as one row.
 */
package com.talnolin.quancai.moudle.main.minefragment.model;

import java.io.Serializable;

/**
 * 详情列表
 */
public class PayrollDetailsBean implements Serializable {
    private String payrollName;//工资名称
    private String payrollValue;//工资值

    public String getPayrollName() {
        return payrollName;
    }

    public String getPayrollValue() {
        return payrollValue;
    }

    public void setPayrollName(String payrollName) {
        this.payrollName = payrollName;
    }

    public void setPayrollValue(String payrollValue) {
        this.payrollValue = payrollValue;
    }
}
