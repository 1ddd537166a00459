/*
 * Serves as both the request and the result item of the payroll list query: the presenter
 * serialises one with Gson to ask for a page, and the response list is typed as a list of them,
 * each shown by PayrollQueryListAdapter. Its comments group the fields into list-query paging and
 * staff filters, details-query ids with name and value lists, and the company, pay and date fields
 * of a returned entry. With Gson's default settings null fields are left out of the body, while
 * the two int fields are always sent.
 */
package com.talnolin.quancai.moudle.main.minefragment.model;

import java.io.Serializable;
import java.util.List;

public class PayrollQueryRequest implements Serializable {


    //工资单列表查询
    private int pageNum;
    /**
     * The presenter never changes it, so the size given at construction is sent for every page.
     */
    private int pageSize;
    private String staffName;
    private String staffIdCard;


    //工资单明细查询
    private String templateid;
    private String detailsid;
    /**
     * Parallel to payrollValueDetailsList: index i of this list names the value at index i of the
     * other.
     */
    private List<String> payrollNameDetailsList;//工资名称列表
    private List<String> payrollValueDetailsList;//工资值列表
    //我的工资信息返回
    private String companyName;
    private String distributedDate;//格式:发放月份
    /**
     * PayrollQueryListAdapter puts "¥ " in front of it itself, so a value of 3500.00 shows as "¥
     * 3500.00".
     */
    private String takeHomePay;//格式：¥ + @@
    private String endDistributedDate;
    private String positionName;//职位名称
    private String startDistributedDate;//开始发放月份
    /**
     * PayrollQueryListAdapter wraps it in parentheses and passes whether it is non-null to
     * setGone.
     */
    private String companyNote;//单位信息
    /**
     * Gson maps fields by their own names, so this one travels under the key "Insertdate" with a
     * capital I.
     */
    private String Insertdate;

    public PayrollQueryRequest() {
    }

    /**
     * For the list query, e.g. new PayrollQueryRequest(1, 10, name, idCard) serialises to pageNum
     * 1, pageSize 10 and the two staff fields; requestSelectPayrollDetailsSerch later replaces the
     * pageNum.
     */
    public PayrollQueryRequest(int pageNum, int pageSize, String staffName, String staffIdCard) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.staffName = staffName;
        this.staffIdCard = staffIdCard;
    }

    /**
     * Leaves the staff filters null, so Gson omits them and the body carries only pageNum and
     * pageSize.
     */
    public PayrollQueryRequest(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }


    public String getStaffName() {
        return staffName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNote() {
        return companyNote;
    }

    public String getDetailsid() {
        return detailsid;
    }

    public String getDistributedDate() {
        return distributedDate;
    }

    public String getEndDistributedDate() {
        return endDistributedDate;
    }

    public String getInsertdate() {
        return Insertdate;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<String> getPayrollNameDetailsList() {
        return payrollNameDetailsList;
    }

    public List<String> getPayrollValueDetailsList() {
        return payrollValueDetailsList;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getStaffIdCard() {
        return staffIdCard;
    }

    public String getStartDistributedDate() {
        return startDistributedDate;
    }

    public String getTakeHomePay() {
        return takeHomePay;
    }

    public String getTemplateid() {
        return templateid;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNote(String companyNote) {
        this.companyNote = companyNote;
    }

    public void setDetailsid(String detailsid) {
        this.detailsid = detailsid;
    }

    public void setDistributedDate(String distributedDate) {
        this.distributedDate = distributedDate;
    }

    public void setEndDistributedDate(String endDistributedDate) {
        this.endDistributedDate = endDistributedDate;
    }

    public void setInsertdate(String insertdate) {
        Insertdate = insertdate;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayrollNameDetailsList(List<String> payrollNameDetailsList) {
        this.payrollNameDetailsList = payrollNameDetailsList;
    }

    public void setPayrollValueDetailsList(List<String> payrollValueDetailsList) {
        this.payrollValueDetailsList = payrollValueDetailsList;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setStaffIdCard(String staffIdCard) {
        this.staffIdCard = staffIdCard;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStartDistributedDate(String startDistributedDate) {
        this.startDistributedDate = startDistributedDate;
    }

    public void setTakeHomePay(String takeHomePay) {
        this.takeHomePay = takeHomePay;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }
}
