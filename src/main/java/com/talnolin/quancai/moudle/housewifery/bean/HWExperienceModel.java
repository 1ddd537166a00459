/*
 * Holds one resume entry that combines work experience (company, title, duties, entry and leave
 * times), training (school, post, id), schooling times, and job intention (province, city,
 * expected salary, arrival type). type and from are ints, and every other field is a String. The
 * only constructor requires from, so an instance cannot be built without a login identity value.
 * Other fields are left null, type is left 0 and arrivetype is left "0" until setters run.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

/**
 * 家政从业经历模型
 */

public class HWExperienceModel implements Serializable {
    /**
     * experienceId 主键
     * resumeId 简历id
     * userId 从业者用户id
     * entryTime 入职时间
     * dimissionTime 离职时间
     * company 单位名称
     * jobTitle 职务
     * jobDescription 主要职责
     */
    private String experienceId;
    private String resumeId;
    private String userId;
    /**
     * County of the job, kept apart from the intention province and city below.
     */
    private String jobCounty;
    /**
     * The training fields stay null for entries that carry no training data.
     */
    private String trainingPosts;//培训岗位
    private String trainschool;//培训学校
    private String description;
    private String trainingId;
    /**
     * An int, so it reads 0 when never set. Nothing here ties its value to which of the other
     * fields are filled.
     */
    private int type;// 从业类型
    private String jobTitle;//职务
    /**
     * Entry and leave times are stored as raw strings. Nothing checks their format or that entry
     * comes before leave.
     */
    private String entryTime;//入职时间
    private String dimissionTime;//离职时间
    private String company;//单位名称
    private String jobDescription;//主要职责
    /**
     * Years worked are kept as a String here, with no conversion to a number.
     */
    private String worktime;//工作年限
    /**
     * Defaults to "0" rather than null, so getArrivetype returns "0" until setArrivetype replaces
     * it. Calling setArrivetype(null) does clear it.
     */
    private String arrivetype="0";//到岗时间
    private String intentionCity ; //意向城市
    private String intentionProvince;//意向省份
    /**
     * Id of the job-intention record, separate from experienceId and trainingId.
     */
    private String intentionId; //意向id
    private String graduateTime;//毕业时间
    /**
     * Expected salary is a String, so no numeric range is enforced.
     */
    private String expectedSalary; //期望薪资
    private String entranceTime; //入学时间
    /**
     * Set by the constructor and later changeable only through setFrom.
     */
    private int from ;//登录身份

    /**
     * Every other field keeps its default: null for Strings except arrivetype, and 0 for type.
     */
    public HWExperienceModel(int from) {
        this.from = from;
    }

    public String getArrivetype() {
        return arrivetype;
    }

    public String getCompany() {
        return company;
    }

    public String getDescription() {
        return description;
    }

    public String getDimissionTime() {
        return dimissionTime;
    }

    public String getEntranceTime() {
        return entranceTime;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getExpectedSalary() {
        return expectedSalary;
    }

    public String getExperienceId() {
        return experienceId;
    }

    public int getFrom() {
        return from;
    }

    public String getGraduateTime() {
        return graduateTime;
    }

    public String getIntentionCity() {
        return intentionCity;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getIntentionProvince() {
        return intentionProvince;
    }

    public String getJobCounty() {
        return jobCounty;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public String getTrainingPosts() {
        return trainingPosts;
    }

    public String getTrainschool() {
        return trainschool;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setArrivetype(String arrivetype) {
        this.arrivetype = arrivetype;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDimissionTime(String dimissionTime) {
        this.dimissionTime = dimissionTime;
    }

    public void setEntranceTime(String entranceTime) {
        this.entranceTime = entranceTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setExpectedSalary(String expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    public void setExperienceId(String experienceId) {
        this.experienceId = experienceId;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setGraduateTime(String graduateTime) {
        this.graduateTime = graduateTime;
    }

    public void setIntentionCity(String intentionCity) {
        this.intentionCity = intentionCity;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setIntentionProvince(String intentionProvince) {
        this.intentionProvince = intentionProvince;
    }

    public void setJobCounty(String jobCounty) {
        this.jobCounty = jobCounty;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    public void setTrainingPosts(String trainingPosts) {
        this.trainingPosts = trainingPosts;
    }

    public void setTrainschool(String trainschool) {
        this.trainschool = trainschool;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }
}
