/*
 * Collects the parameters of a list query, meaning the filters and paging plus the caller's from,
 * type and userId, as a mutable Serializable bean. Every constructor sets from and userId, and
 * there is no no-argument form. The two-argument constructor fixes type at 1, and the
 * four-argument one also fills clubId. Filter fields start null and are set one at a time through
 * setters, and paging starts at page 1 with 20 items per page.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

public class HWSelectListBean implements Serializable {
    private String area;// 优先区县,个人身份传区县
    private String city;// 优先区县,单位身份传城市
    private String clubId;// 优先区县,单位身份传单位ID
    /**
     * educational and education are separate fields with separate accessors. Setting one leaves
     * the other unchanged.
     */
    private String educational;
    private String expectedSalary;
    private String jobTitle;
    private String province;

    private String publishDate;
    private String salaryPackage;
    private String status;
    private String workDay;
    private String workExperience;
    /**
     * Paging starts at the first page with 20 items. Nothing here increments pageNum, so loading
     * further pages means calling setPageNum, and neither value is checked for zero or negative
     * numbers.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private String education;

    private int from;// 来源:1->首页;2->雇佣搜索；3->单位俱乐部；
    private int type;// 1->人才列表;2->面试邀请列表
    private String userId;

    public HWSelectListBean(int from, String userId) {
        // type is fixed at 1 here. Use the three- or four-argument constructor for any other type.
        this.type = 1;
        this.from = from;
        this.userId = userId;
    }

    /**
     * clubId stays null unless setClubId is called afterwards.
     */
    public HWSelectListBean(int from, int type, String userId) {
        this.from = from;
        this.type = type;
        this.userId = userId;
    }

    /**
     * The only constructor that fills clubId. A null clubId passed here is stored as it is.
     */
    public HWSelectListBean(int from, int type, String userId, String clubId) {
        this.from = from;
        this.type = type;
        this.userId = userId;
        this.clubId = clubId;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getClubId() {
        return clubId;
    }

    public String getEducation() {
        return education;
    }

    public String getEducational() {
        return educational;
    }

    public String getExpectedSalary() {
        return expectedSalary;
    }

    public int getFrom() {
        return from;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProvince() {
        return province;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSalaryPackage() {
        return salaryPackage;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkDay() {
        return workDay;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducational(String educational) {
        this.educational = educational;
    }

    public void setExpectedSalary(String expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    /**
     * Replaces the current page without checking it against pageSize or any total.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setSalaryPackage(String salaryPackage) {
        this.salaryPackage = salaryPackage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Overrides the value chosen at construction, including the 1 set by the two-argument
     * constructor.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }
}
