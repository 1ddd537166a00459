/*
 * Holds one job filter selection or result: function, company, education, pay, description, area,
 * size, two counts, address, experience and a revised job text, all as Strings. Two constructors
 * fill the six core filter fields, and one of them also sets workExperience; the other fields stay
 * null until their setters run. Being Serializable, an instance carries every field along when it
 * is serialized.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * 职位筛选结果
 */

public class JobScreeningResultsBean implements Serializable{
    private String function;//职能
    private String company;//公司
    private String education;//学历
    private String pay;//薪资
    private String msg;//工作内容
    private String level;//区域
    private String size;//规模
    /**
     * count and num are separate fields with separate accessors, so setting one does not change
     * the other.
     */
    private String count;//搜索结果数
    private String num;//搜索结果数
    private String addr;//工作地点
    private String workExperience;//工作经验
    private String jobMsg;//修改后的岗位总说明

    public JobScreeningResultsBean() {
    }

    /**
     * Sets the same six fields as the shorter constructor plus workExperience; addr, size, count,
     * num and jobMsg stay null. Passing null for workExperience gives the same state as the
     * six-argument form.
     */
    public JobScreeningResultsBean(String function, String company, String education, String pay,
                                   String msg, String level,String workExperience) {
        this.function = function;
        this.company = company;
        this.education = education;
        this.pay = pay;
        this.msg = msg;
        this.level = level;
        this.workExperience=workExperience;
     }

    /**
     * Leaves workExperience null, along with addr, size, count, num and jobMsg.
     */
    public JobScreeningResultsBean(String function, String company, String education, String pay,
                                   String msg, String level) {
        this.function = function;
        this.company = company;
        this.education = education;
        this.pay = pay;
        this.msg = msg;
        this.level = level;
     }

    public String getAddr() {
        return addr;
    }

    public String getCompany() {
        return company;
    }

    public String getCount() {
        return count;
    }

    public String getEducation() {
        return education;
    }

    public String getFunction() {
        return function;
    }

    public String getJobMsg() {
        return jobMsg;
    }

    public String getLevel() {
        return level;
    }

    public String getMsg() {
        return msg;
    }

    public String getNum() {
        return num;
    }

    public String getPay() {
        return pay;
    }

    public String getSize() {
        return size;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setJobMsg(String jobMsg) {
        this.jobMsg = jobMsg;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    /**
     * Prints only function, company, education, pay, msg and level, so two beans that differ only
     * in addr, count, num, size, workExperience or jobMsg print the same text.
     */
    @Override
    public String toString() {
        return "JobScreeningResultsBean{" +
                "function='" + function + '\'' +
                ", company='" + company + '\'' +
                ", education='" + education + '\'' +
                ", pay='" + pay + '\'' +
                ", msg='" + msg + '\'' +
                ", level='" + level + '\'' +
                '}';
    }
}
