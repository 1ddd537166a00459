/*
 * Holds one position as shown in a listing: company, wage range, reward terms, dates and codes,
 * plus a nested list of posted positions and a boolean showAll. Almost every value is text, so
 * numeric-looking fields such as wages, applyTotal and positionintegral need parsing, and flags
 * such as ishighquality are compared as strings. Two constructors exist: an empty one that leaves
 * fields at their defaults and a ten-argument one that fills only a listing's basic fields; the
 * rest are set one by one.
 */
package com.talnolin.quancai.moudle.post.bean;

import java.io.Serializable;
import java.util.List;

public class PositionListBean implements Serializable {
    private String announcementPositionInsertdate;  //公告时的时间
    private String applyTotal;//申请数
    private String companyid;//企业id
    private String companyname;//企业名称
    private String distance;//距离
    private String insertdate;
    private String interviewdate;//面试时间
    /**
     * The flag is the text "true", not a boolean; compare with "true".equals(...) so a null field
     * reads as false.
     */
    private String ishighquality;//”true表示精品职位
    /**
     * Null until setList runs, and the list is the caller's own object, not a copy.
     */
    private List<PersonalPostedPositionBean> list;//职位列表
    private String logo;//图标
    private String maxwage;//最高工资
    private String miniwage;//最低工资
    /**
     * A primitive int, so it reads 0 until set and can never hold null.
     */
    private int otherPosition;  // 查询我的发布时这个字段为0(其他的都为空) 查询其他的时无此字段，null
    /**
     * Compared as text like the other codes, so "0" and "1" are matched with equals.
     */
    private String positionType; //“0”为普通职位，“1”为临停职位，
    private String positionid;//职位id
    private String positionintegral;//积分
    private String positionname;//职位名称
    private String postStatus;
    private String qualification;
    private String regenCompanyLogo;
    private String regenCompanyName;//代理企业名称
    private String regenCompanyid;//代理企业id
    /**
     * Dates such as releasedate and insertdate are strings, in whatever format the setter was
     * given; they are not parsed here.
     */
    private String releasedate;//发布时间
    private String returnTime;//回复时间
    private String rewardStandard;//奖励标准
    private String rewardmoney;//奖励金额
    private String rewardtime;//奖励结算时间
    private String rewardtype;//奖励类型：0：有奖职位；1：无奖职位
    private String shopName;//店铺名称
    private String sinceritylevel;//等级
    private String wagetype;//工资发放规律
    private String worklife;//工作期限
    private String workday;//工作时间
    /**
     * Defaults to the string "0", so a bean built by either constructor reads as not recommended
     * until set.
     */
    private String isPlatformRecommend ="0";//是否为平台官方推荐职位：0：非官方推荐，1为官方推荐;
    /**
     * Starts false; only setShowAll changes it, and no other field depends on it here.
     */
    private boolean showAll = false;

    /**
     * Leaves every field null except isPlatformRecommend ("0"), otherPosition (0) and showAll
     * (false).
     */
    public PositionListBean() {
    }

    /**
     * Assigns only the ten given fields, leaving the others at their defaults. Its parameter order
     * is not the field order: miniwage comes before maxwage, and since all ten are Strings,
     * passing the maximum first, as in (name, "5000", "3000", ...), compiles and stores miniwage
     * "5000" and maxwage "3000"; nothing orders them.
     */
    public PositionListBean(String companyname, String miniwage, String maxwage, String positionname, String positionintegral,
                            String qualification, String worklife, String sinceritylevel, String positionid,
                            String logo) {
        this.companyname = companyname;
        this.miniwage = miniwage;
        this.maxwage = maxwage;
        this.positionname = positionname;
        this.positionintegral = positionintegral;
        this.qualification = qualification;
        this.worklife = worklife;
        this.sinceritylevel = sinceritylevel;
        this.positionid = positionid;
        this.logo = logo;
    }


    public String getAnnouncementPositionInsertdate() {
        return announcementPositionInsertdate;
    }

    public String getApplyTotal() {
        return applyTotal;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getDistance() {
        return distance;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getInterviewdate() {
        return interviewdate;
    }

    public String getIsPlatformRecommend() {
        return isPlatformRecommend;
    }

    public String getIshighquality() {
        return ishighquality;
    }

    /**
     * May return null; callers iterating it should check first.
     */
    public List<PersonalPostedPositionBean> getList() {
        return list;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Wage bounds are strings such as "3000" and "5000"; comparing them as text puts "10000" below
     * "3000", so parse before comparing.
     */
    public String getMaxwage() {
        return maxwage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    /**
     * Returns 0 both for a bean given 0 and for one never set.
     */
    public int getOtherPosition() {
        return otherPosition;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionintegral() {
        return positionintegral;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public String getQualification() {
        return qualification;
    }

    public String getRegenCompanyLogo() {
        return regenCompanyLogo;
    }

    public String getRegenCompanyName() {
        return regenCompanyName;
    }

    public String getRegenCompanyid() {
        return regenCompanyid;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getRewardStandard() {
        return rewardStandard;
    }

    /**
     * Reward amount as text; parse before arithmetic.
     */
    public String getRewardmoney() {
        return rewardmoney;
    }

    public String getRewardtime() {
        return rewardtime;
    }

    /**
     * String code "0" or "1" per the field note; no check enforces either.
     */
    public String getRewardtype() {
        return rewardtype;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSinceritylevel() {
        return sinceritylevel;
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
     * Reads false on any newly built bean.
     */
    public boolean isShowAll() {
        return showAll;
    }

    public void setAnnouncementPositionInsertdate(String announcementPositionInsertdate) {
        this.announcementPositionInsertdate = announcementPositionInsertdate;
    }

    public void setApplyTotal(String applyTotal) {
        this.applyTotal = applyTotal;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    /**
     * Passing null drops the "0" default, after which the getter returns null.
     */
    public void setIsPlatformRecommend(String isPlatformRecommend) {
        this.isPlatformRecommend = isPlatformRecommend;
    }

    public void setIshighquality(String ishighquality) {
        this.ishighquality = ishighquality;
    }

    /**
     * Keeps the given list itself, so changes the caller makes later show through getList.
     */
    public void setList(List<PersonalPostedPositionBean> list) {
        this.list = list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    /**
     * Any int is accepted.
     */
    public void setOtherPosition(int otherPosition) {
        this.otherPosition = otherPosition;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionintegral(String positionintegral) {
        this.positionintegral = positionintegral;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setRegenCompanyLogo(String regenCompanyLogo) {
        this.regenCompanyLogo = regenCompanyLogo;
    }

    public void setRegenCompanyName(String regenCompanyName) {
        this.regenCompanyName = regenCompanyName;
    }

    public void setRegenCompanyid(String regenCompanyid) {
        this.regenCompanyid = regenCompanyid;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setRewardStandard(String rewardStandard) {
        this.rewardStandard = rewardStandard;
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Only writer of showAll.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setSinceritylevel(String sinceritylevel) {
        this.sinceritylevel = sinceritylevel;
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
