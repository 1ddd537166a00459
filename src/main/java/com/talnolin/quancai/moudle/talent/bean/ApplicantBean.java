/*
 * Holds one applicant entry as string fields plus a selection flag. All fields are reached through
 * plain getters and setters with no validation or conversion. Because it is Serializable it can be
 * put whole into an Intent or Bundle. toString prints every field for logging.
 */
package com.talnolin.quancai.moudle.talent.bean;

import java.io.Serializable;

/**
 * 应聘人
 */
public class ApplicantBean implements Serializable {
    /**
     * Ids, ages, dates and wages are all strings, so any numeric use or ordering needs parsing by
     * the caller, and any of them may be null.
     */
    private String userid;
    private String vitaeid;
    private String positionname;//职位名称
    private String age;    //年龄
    private String qualification;     //学历
    private String sinceritylevel;    //诚意点
    /**
     * resumeid and vitaeid are separate fields, and nothing here keeps them consistent with each
     * other.
     */
    private String resumeid;//简历id
    private String positionid;//职位id
    private String worklife;
    private String submitdate;  //简历投递时间
    private String paysalary;
    /**
     * The two wage bounds are independent strings. Nothing checks that the minimum does not exceed
     * the maximum, or that either one is numeric.
     */
    private String miniwage;    //最低工资
    private String maxwage;//最高工资
    private String wagetype;//工资类型

    /**
     * A view-state flag that defaults to false. Since it is a normal field, a serialized copy
     * carries its selection state with it.
     */
    private boolean isSelected;//是否选中
    private String operator;
    private String operatortelnum;
    private String username;
    /**
     * Every new instance starts with "1". The value changes only when setPositionType assigns
     * another value, including null.
     */
    private String positionType = "1";

    private String name;
    private String jobstatus;
    private String jobstatusname;
    /**
     * Kept apart from submitdate. The two dates are never compared or derived from each other
     * here.
     */
    private String recommendDate;//推荐时间

    public String getAge() {
        return age;
    }

    public String getJobstatus() {
        return jobstatus;
    }

    public String getJobstatusname() {
        return jobstatusname;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public String getName() {
        return name;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatortelnum() {
        return operatortelnum;
    }

    public String getPaysalary() {
        return paysalary;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getQualification() {
        return qualification;
    }

    public String getRecommendDate() {
        return recommendDate;
    }

    public String getResumeid() {
        return resumeid;
    }

    public String getSinceritylevel() {
        return sinceritylevel;
    }

    public String getSubmitdate() {
        return submitdate;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getVitaeid() {
        return vitaeid;
    }

    public String getWagetype() {
        return wagetype;
    }

    public String getWorklife() {
        return worklife;
    }

    /**
     * This class names the accessors isSelected and setSelected, while the adapter beans use
     * isSelect and setSelect. Code moving between them must use the right pair.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setJobstatus(String jobstatus) {
        this.jobstatus = jobstatus;
    }

    public void setJobstatusname(String jobstatusname) {
        this.jobstatusname = jobstatusname;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatortelnum(String operatortelnum) {
        this.operatortelnum = operatortelnum;
    }

    public void setPaysalary(String paysalary) {
        this.paysalary = paysalary;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setRecommendDate(String recommendDate) {
        this.recommendDate = recommendDate;
    }

    public void setResumeid(String resumeid) {
        this.resumeid = resumeid;
    }

    /**
     * Stores the flag as given. There is no single-selection rule here; any such rule belongs to
     * whoever calls it.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSinceritylevel(String sinceritylevel) {
        this.sinceritylevel = sinceritylevel;
    }

    public void setSubmitdate(String submitdate) {
        this.submitdate = submitdate;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVitaeid(String vitaeid) {
        this.vitaeid = vitaeid;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

    public void setWorklife(String worklife) {
        this.worklife = worklife;
    }

    /**
     * Each string field is printed inside quotes even when null. A null age appears as age='null',
     * which looks the same as the literal text "null".
     */
    @Override
    public String toString() {
        return "ApplicantBean{" +
                "userid='" + userid + '\'' +
                ", vitaeid='" + vitaeid + '\'' +
                ", positionname='" + positionname + '\'' +
                ", age='" + age + '\'' +
                ", qualification='" + qualification + '\'' +
                ", sinceritylevel='" + sinceritylevel + '\'' +
                ", resumeid='" + resumeid + '\'' +
                ", positionid='" + positionid + '\'' +
                ", worklife='" + worklife + '\'' +
                ", submitdate='" + submitdate + '\'' +
                ", paysalary='" + paysalary + '\'' +
                ", miniwage='" + miniwage + '\'' +
                ", maxwage='" + maxwage + '\'' +
                ", wagetype='" + wagetype + '\'' +
                ", isSelected=" + isSelected +
                ", operator='" + operator + '\'' +
                ", operatortelnum='" + operatortelnum + '\'' +
                ", username='" + username + '\'' +
                ", positionType='" + positionType + '\'' +
                ", name='" + name + '\'' +
                ", jobstatus='" + jobstatus + '\'' +
                ", jobstatusname='" + jobstatusname + '\'' +
                ", recommendDate='" + recommendDate + '\'' +
                '}';
    }
}
