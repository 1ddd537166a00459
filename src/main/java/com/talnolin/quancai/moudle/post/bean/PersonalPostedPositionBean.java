/*
 * Carries one posted position as a flat set of fields, read and written through plain getters and
 * setters with no checks or derived values. Counts, ages, wages and most codes are kept as
 * strings, so callers parse them before arithmetic and compare codes as strings; only the
 * store-exclusive flag is an int and the edit selection a boolean. Three fields start with
 * explicit defaults, the other strings start null.
 */
package com.talnolin.quancai.moudle.post.bean;

import java.io.Serializable;

public class PersonalPostedPositionBean implements Serializable {
    /**
     * Named isSelect, but its accessors are isSelect() and setSelect(), so under JavaBeans naming
     * its property is select.
     */
    private boolean isSelect;//编辑时可选
    private String accessoryid;//职位URL
    /**
     * A count held as text, e.g. "12"; parse it before adding or comparing by size, since as
     * strings "9" sorts after "12".
     */
    private String applyTotal;//申请数
    private String areaname;
    /**
     * Distance arrives as text; any unit or format is whatever the setter was given.
     */
    private String distance;//距离
    private String downdate;//下架时间
    private String downname;
    private String downreason;//下架原因
    private String insertdate;
    private String interviewRequest;//面试要求，公告发布状态
    /**
     * Starts as the string "0" rather than null, so a bean never given a value still compares
     * equal to "0".
     */
    private String isHousekeepingPost = "0";
    private String isPlatformRecommend = "0";//0：非平台官方推荐；1：平台官方推荐
    /**
     * The one int code here, so compare it with numbers, not strings like the other codes; a fresh
     * bean reads -1.
     */
    private int isStoreExclusivePost = -1;  //0：平台党派 ，1：门店专享, -1 初始化值
    /**
     * Age bounds, like the wage bounds below, are text such as "18" and "45", so a range check
     * needs both parsed first.
     */
    private String maxage;//最大年龄
    private String maxwage;//最大工资
    private String minage;//最小年龄
    private String miniwage;//最小工资
    private String operatortelnum;
    /**
     * Codes are strings "0" to "3"; compare with equals, as == on strings tests identity.
     */
    private String paystatus;//是否缴纳保证金 0：无付款；1：全付款；2：半付款, 3:结算付款
    private String personalintegral;//积分
    /**
     * Held as text, so compare with "1".equals(...) and the like, which also stays safe when the
     * field is null.
     */
    private String positionType;  //“0”为普通职位，“1”为临停职位，，“-1 已下架职位”
    private String positionid;
    private String positionname;//职位名称
    private String qualification;
    private String replaceCompanyname;//门店
    private String rewardmoney;//奖励金额
    private String rewardtime;//奖励结算时间
    private String rewardtype;//奖励类型：0：有奖职位；1：无奖职位
    /**
     * Already a display string, separate from the min and max wage fields; nothing here keeps them
     * in step.
     */
    private String salaryStr;//工资
    private String shopName;//店铺名称
    private String shopid;//门店id
    private String status;
    private String tradeid;

    /**
     * Six string codes, "0" to "5"; like the others it is null until setType runs.
     */
    private String type;//职位类型：1：轻订制职位；0：普通职位; 2: 招工大厅; 3: 普工外推; 4: 管工外推; 5: 服务类职位;

    private String username;
    private String wagetype;//日结；月结（8小时/所有时间一样）
    private String workday;//工作时间
    private String worklife;//工作期限

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getApplyTotal() {
        return applyTotal;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getDistance() {
        return distance;
    }

    public String getDowndate() {
        return downdate;
    }

    public String getDownname() {
        return downname;
    }

    public String getDownreason() {
        return downreason;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getInterviewRequest() {
        return interviewRequest;
    }

    /**
     * Returns "0" until a setter changes it, where most other getters here return null.
     */
    public String getIsHousekeepingPost() {
        return isHousekeepingPost;
    }

    public String getIsPlatformRecommend() {
        return isPlatformRecommend;
    }

    /**
     * Returns -1 until set.
     */
    public int getIsStoreExclusivePost() {
        return isStoreExclusivePost;
    }

    public String getMaxage() {
        return maxage;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getMinage() {
        return minage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public String getOperatortelnum() {
        return operatortelnum;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public String getPersonalintegral() {
        return personalintegral;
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

    public String getReplaceCompanyname() {
        return replaceCompanyname;
    }

    public String getRewardmoney() {
        return rewardmoney;
    }

    public String getRewardtime() {
        return rewardtime;
    }

    public String getRewardtype() {
        return rewardtype;
    }

    public String getSalaryStr() {
        return salaryStr;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopid() {
        return shopid;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeid() {
        return tradeid;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getWagetype() {
        return wagetype;
    }

    public String getWorkday() {
        return workday;
    }

    public String getWorklife() {
        return worklife;
    }

    /**
     * Reads false on a fresh bean.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setApplyTotal(String applyTotal) {
        this.applyTotal = applyTotal;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDowndate(String downdate) {
        this.downdate = downdate;
    }

    public void setDownname(String downname) {
        this.downname = downname;
    }

    public void setDownreason(String downreason) {
        this.downreason = downreason;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setInterviewRequest(String interviewRequest) {
        this.interviewRequest = interviewRequest;
    }

    /**
     * Passing null replaces the "0" default, after which the getter returns null.
     */
    public void setIsHousekeepingPost(String isHousekeepingPost) {
        this.isHousekeepingPost = isHousekeepingPost;
    }

    public void setIsPlatformRecommend(String isPlatformRecommend) {
        this.isPlatformRecommend = isPlatformRecommend;
    }

    /**
     * Any int is stored, not only the three codes.
     */
    public void setIsStoreExclusivePost(int isStoreExclusivePost) {
        this.isStoreExclusivePost = isStoreExclusivePost;
    }

    public void setMaxage(String maxage) {
        this.maxage = maxage;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMinage(String minage) {
        this.minage = minage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public void setOperatortelnum(String operatortelnum) {
        this.operatortelnum = operatortelnum;
    }

    /**
     * No check that the value is one of the four listed codes.
     */
    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public void setPersonalintegral(String personalintegral) {
        this.personalintegral = personalintegral;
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

    public void setReplaceCompanyname(String replaceCompanyname) {
        this.replaceCompanyname = replaceCompanyname;
    }

    public void setRewardmoney(String rewardmoney) {
        this.rewardmoney = rewardmoney;
    }

    public void setRewardtime(String rewardtime) {
        this.rewardtime = rewardtime;
    }

    public void setRewardtype(String rewardtype) {
        this.rewardtype = rewardtype;
    }

    public void setSalaryStr(String salaryStr) {
        this.salaryStr = salaryStr;
    }

    /**
     * Writes the field isSelect; see the note on that field for the property name.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    /**
     * Stores the code as given; no check that it is one of the listed values.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

    public void setWorkday(String workday) {
        this.workday = workday;
    }

    public void setWorklife(String worklife) {
        this.worklife = worklife;
    }
}
