/*
 * Holds one worker's personal resume details: body measurements, blood type, nation, native place,
 * marital status, yes/no style record fields, emergency contact, snoring level, pets and
 * education. The six record fields from socialSecurity to criminalRecord start as the string "0",
 * and the other Strings start null. from is fixed at 5 with no setter. The class is Serializable
 * so an instance can be passed between components.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

/**
 * 家政个人信息模型
 */

public class HWPerInfoModel implements Serializable {
    /**
     * resumeId 简历id
     * userId 用户id
     * stature 身高
     * kilogram 体重
     * blood 血型
     * maritalStatus 婚姻状况
     * socialSecurity  社保情况
     * diseaseHistory 疾病史
     * animals 宠物种类
     * emergency 紧急联系人
     * emergencyTel 紧急联系人号码
     */
    private String infoId;
    private String resumeId;
    private String userId;
    /**
     * Height and weight are plain strings. Nothing parses them or enforces a range.
     */
    private String stature; //身高
    private String kilogram;//体重
    private String blood;   //血型
    private String nation; //民族
    private String nativePlace;//籍贯
    private String maritalStatus; //婚姻状况
    /**
     * This field and the five after it start as "0" instead of null, so their getters return "0"
     * for a freshly built instance until a setter replaces the value.
     */
    private String socialSecurity = "0"; //社保情况
    private String insurance = "0";//保险情况
    private String diseaseHistory = "0";//疾病史
    private String psychiatric = "0";//精神病
    /**
     * Has no inline note, but it shares the "0" default of the surrounding record fields.
     */
    private String brokenRecord = "0";
    private String criminalRecord = "0";//犯罪记录
    /**
     * The emergency name and phone are separate fields, and nothing requires both to be set
     * together.
     */
    private String emergency; //紧急联系人
    private String emergencyTel;//紧急联系电话
    private String snoringSeverity;//打呼噜程度
    private String animals;//宠物种类
    private String education; //学历

    /**
     * No setter exists, so getFrom always returns 5 for this class.
     */
    private int from = 5;

    public String getAnimals() {
        return animals;
    }

    public String getBlood() {
        return blood;
    }

    public String getBrokenRecord() {
        return brokenRecord;
    }

    public String getCriminalRecord() {
        return criminalRecord;
    }

    public String getDiseaseHistory() {
        return diseaseHistory;
    }

    public String getEducation() {
        return education;
    }

    public String getEmergency() {
        return emergency;
    }

    public String getEmergencyTel() {
        return emergencyTel;
    }

    public int getFrom() {
        return from;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getKilogram() {
        return kilogram;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPsychiatric() {
        return psychiatric;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getSnoringSeverity() {
        return snoringSeverity;
    }

    /**
     * Returns "0" rather than null until setSocialSecurity is called.
     */
    public String getSocialSecurity() {
        return socialSecurity;
    }

    public String getStature() {
        return stature;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnimals(String animals) {
        this.animals = animals;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public void setBrokenRecord(String brokenRecord) {
        this.brokenRecord = brokenRecord;
    }

    public void setCriminalRecord(String criminalRecord) {
        this.criminalRecord = criminalRecord;
    }

    public void setDiseaseHistory(String diseaseHistory) {
        this.diseaseHistory = diseaseHistory;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmergency(String emergency) {
        this.emergency = emergency;
    }

    public void setEmergencyTel(String emergencyTel) {
        this.emergencyTel = emergencyTel;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setKilogram(String kilogram) {
        this.kilogram = kilogram;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPsychiatric(String psychiatric) {
        this.psychiatric = psychiatric;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public void setSnoringSeverity(String snoringSeverity) {
        this.snoringSeverity = snoringSeverity;
    }

    /**
     * Accepts any string, including null, which replaces the "0" default.
     */
    public void setSocialSecurity(String socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
