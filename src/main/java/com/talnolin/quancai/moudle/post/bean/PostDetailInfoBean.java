/*
 * Holds one job position's detail record as mostly string fields plus a few flags, with plain
 * getters and setters and a toString that prints every field. Extending LitePalSupport lets an
 * instance be stored through the LitePal database library. Implementing Serializable lets it be
 * passed whole through Java serialization. The only logic is isUpdated(), which recomputes its
 * flag from positionid on each call, so a record with an id counts as existing and one without as
 * new. Numeric data such as wages, ages and scores is kept as text, so callers parse it
 * themselves.
 */
package com.talnolin.quancai.moudle.post.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Description:岗位详情bean类<br>
 */
public class PostDetailInfoBean extends LitePalSupport implements Serializable {

    /**
     * 本地数据库判断是 更新还是 保存
     */
    private boolean isUpdated = false;
    /**
     * This is the only field isUpdated() consults. Any non-empty value makes it report true, even
     * a single space; null or "" makes it report false.
     */
    private String positionid;
    private String userid;
    private String companyid;
    private String talenttype;
    private String positionname;
    private String tradeid;
    private String welfare;
    private String worklife;
    private String qualification;
    private String province;
    private String city;
    private String area;
    private String address;
    private String jobcontent;
    private String workduty;
    private String returntype;
    private String industrytype;
    private String status;
    private String paystatus;
    /**
     * miniwage and maxwage are stored exactly as given. Nothing in this class parses or compares
     * them, so their order and format are left to callers.
     */
    private String miniwage;
    private String maxwage;
    private String recruitment;
    /**
     * 岗位成就分
     */
    private String positionintegral;
    /**
     * 匹配度
     */
    private String personalintegral;
    /**
     * 完全匹配度
     */
    private String fullpersonalintegral;
    /**
     * 权益价
     */
    private String discountposition;
    /**
     * 放权价
     */
    private String discountpersonal;
    private String entryday;
    private String tradename;
    /**
     * 联系人
     */
    private String nickname;
    private String accessoryid;
    private String insertdate;
    /**
     * 收藏状态
     */
    private String collectionstatus = "0";
    /**
     * provincename, cityname and areaname are held separately from province, city and area above.
     * Nothing here fills one set from the other, so each must be set on its own.
     */
    private String provincename;
    private String cityname;
    private String areaname;
    /**
     * minage and maxage are strings with no numeric handling here, like the wage bounds.
     */
    private String minage;
    private String maxage;
    /**
     * 薪资方式 1 是实习期 2 是入职
     */
    private String wagetype = "1";
    /**
     * workingHours, hourlyState, worktime and workday are independent strings. Setting one never
     * changes another.
     */
    private String workingHours;
    private String hourlyState;
    private String worktime;
    private String workday;
    private String downdate;
    private String downreason;
    private String downname;
    /**
     * rewardtype, rewardmoney and rewardtime are stored as separate strings. No total or format is
     * derived from them here.
     */
    private String rewardtype;
    private String rewardmoney;
    private String rewardtime;
    private String shopid;
    private String interviewRequest;
    /**
     * 替换企业名
     */
    private String replaceCompanyname;
    private String shopName;
    /**
     * Starts at "1", so a record whose type was never set still reports "1" rather than null.
     */
    private String positionType = "1";
    /**
     * 是否为系统推荐 0 默认非推荐 1商家推荐
     */
    private String isPlatformRecommend = "0";

    /**
     * companyname is separate from replaceCompanyname and from companyid. No accessor here picks
     * one over another, so callers decide which to show.
     */
    private String companyname;
    /**
     * 薪资结构
     */
    private String salaryStructure;
    /**
     * 店铺所属公司ID
     */
    private String shopCompanyId;

    /**
     * Starts at -1 until setIsStoreExclusivePost is called. It is an int and is not linked to the
     * boolean isStorePost, so the two can disagree.
     */
    private int isStoreExclusivePost = -1;
    /**
     * Defaults to false. Its accessors are isNoEdit() and setNoEdit(boolean).
     */
    private boolean isNoEdit = false;
    /**
     * 企业自定义字段
     */
    private String customText;

    /**
     * 这个是薪资字段 支持13~18k·14薪
     */
    private String salaryStr;
    /**
     * 是否是门店独享岗位
     */
    private boolean isStorePost = false;


    private String regionname;

    /**
     * 组织信息
     */
    private Object organizationInfo;

    /**
     * Reads the isUpdated field directly instead of calling isUpdated(), so it prints the last
     * stored flag. For example, after setPositionid("12") with no isUpdated() call, it still
     * prints isUpdated=false. A null string prints as 'null' inside quotes, which looks the same
     * as the text "null".
     */
    @Override
    public String toString() {
        return "PostDetailInfoBean{" +
                "isUpdated=" + isUpdated +
                ", positionid='" + positionid + '\'' +
                ", userid='" + userid + '\'' +
                ", companyid='" + companyid + '\'' +
                ", talenttype='" + talenttype + '\'' +
                ", positionname='" + positionname + '\'' +
                ", tradeid='" + tradeid + '\'' +
                ", welfare='" + welfare + '\'' +
                ", worklife='" + worklife + '\'' +
                ", qualification='" + qualification + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", jobcontent='" + jobcontent + '\'' +
                ", workduty='" + workduty + '\'' +
                ", returntype='" + returntype + '\'' +
                ", industrytype='" + industrytype + '\'' +
                ", status='" + status + '\'' +
                ", paystatus='" + paystatus + '\'' +
                ", miniwage='" + miniwage + '\'' +
                ", maxwage='" + maxwage + '\'' +
                ", recruitment='" + recruitment + '\'' +
                ", positionintegral='" + positionintegral + '\'' +
                ", personalintegral='" + personalintegral + '\'' +
                ", fullpersonalintegral='" + fullpersonalintegral + '\'' +
                ", discountposition='" + discountposition + '\'' +
                ", discountpersonal='" + discountpersonal + '\'' +
                ", entryday='" + entryday + '\'' +
                ", tradename='" + tradename + '\'' +
                ", nickname='" + nickname + '\'' +
                ", accessoryid='" + accessoryid + '\'' +
                ", insertdate='" + insertdate + '\'' +
                ", collectionstatus='" + collectionstatus + '\'' +
                ", provincename='" + provincename + '\'' +
                ", cityname='" + cityname + '\'' +
                ", areaname='" + areaname + '\'' +
                ", minage='" + minage + '\'' +
                ", maxage='" + maxage + '\'' +
                ", wagetype='" + wagetype + '\'' +
                ", workingHours='" + workingHours + '\'' +
                ", hourlyState='" + hourlyState + '\'' +
                ", worktime='" + worktime + '\'' +
                ", workday='" + workday + '\'' +
                ", downdate='" + downdate + '\'' +
                ", downreason='" + downreason + '\'' +
                ", downname='" + downname + '\'' +
                ", rewardtype='" + rewardtype + '\'' +
                ", rewardmoney='" + rewardmoney + '\'' +
                ", rewardtime='" + rewardtime + '\'' +
                ", shopid='" + shopid + '\'' +
                ", interviewRequest='" + interviewRequest + '\'' +
                ", replaceCompanyname='" + replaceCompanyname + '\'' +
                ", shopName='" + shopName + '\'' +
                ", positionType='" + positionType + '\'' +
                ", isPlatformRecommend='" + isPlatformRecommend + '\'' +
                ", companyname='" + companyname + '\'' +
                ", salaryStructure='" + salaryStructure + '\'' +
                ", shopCompanyId='" + shopCompanyId + '\'' +
                ", isStoreExclusivePost=" + isStoreExclusivePost +
                ", isNoEdit=" + isNoEdit +
                ", customText='" + customText + '\'' +
                ", salaryStr='" + salaryStr + '\'' +
                ", isStorePost=" + isStorePost +
                ", regionname='" + regionname + '\'' +
                ", organizationInfo=" + organizationInfo +
                '}';
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getCity() {
        return city;
    }

    public String getCityname() {
        return cityname;
    }

    /**
     * Returns "0" until setCollectionstatus is called, not null.
     */
    public String getCollectionstatus() {
        return collectionstatus;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getCustomText() {
        return customText;
    }

    public String getDiscountpersonal() {
        return discountpersonal;
    }

    public String getDiscountposition() {
        return discountposition;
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

    public String getEntryday() {
        return entryday;
    }

    public String getFullpersonalintegral() {
        return fullpersonalintegral;
    }

    public String getHourlyState() {
        return hourlyState;
    }

    public String getIndustrytype() {
        return industrytype;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getInterviewRequest() {
        return interviewRequest;
    }

    /**
     * Returns "0" until setIsPlatformRecommend is called.
     */
    public String getIsPlatformRecommend() {
        return isPlatformRecommend;
    }

    /**
     * Returns -1 when the value was never set.
     */
    public int getIsStoreExclusivePost() {
        return isStoreExclusivePost;
    }

    public String getJobcontent() {
        return jobcontent;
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

    public String getNickname() {
        return nickname;
    }

    /**
     * Typed as Object, so callers must cast to the type they stored. Under Java serialization the
     * held object must itself be Serializable, or writing this bean throws
     * NotSerializableException.
     */
    public Object getOrganizationInfo() {
        return organizationInfo;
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

    public String getPositionintegral() {
        return positionintegral;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getProvince() {
        return province;
    }

    public String getProvincename() {
        return provincename;
    }

    public String getQualification() {
        return qualification;
    }

    public String getRecruitment() {
        return recruitment;
    }

    public String getRegionname() {
        return regionname;
    }

    public String getReplaceCompanyname() {
        return replaceCompanyname;
    }

    public String getReturntype() {
        return returntype;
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

    /**
     * salaryStr is returned as stored. It is not built from miniwage, maxwage or wagetype, so
     * changing those leaves it unchanged.
     */
    public String getSalaryStr() {
        return salaryStr;
    }

    public String getSalaryStructure() {
        return salaryStructure;
    }

    public String getShopCompanyId() {
        return shopCompanyId;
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

    public String getTalenttype() {
        return talenttype;
    }

    public String getTradeid() {
        return tradeid;
    }

    public String getTradename() {
        return tradename;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Returns "1" until setWagetype is called.
     */
    public String getWagetype() {
        return wagetype;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getWorkday() {
        return workday;
    }

    public String getWorkduty() {
        return workduty;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public String getWorklife() {
        return worklife;
    }

    public String getWorktime() {
        return worktime;
    }

    public boolean isNoEdit() {
        return isNoEdit;
    }

    public boolean isStorePost() {
        return isStorePost;
    }

    /**
     * Overwrites the stored flag on every call, so the value from setUpdated never survives a read
     * through here. Example: positionid "5" gives true, while null or "" gives false, whatever
     * setUpdated was given before.
     */
    public boolean isUpdated() {
        isUpdated = !TextUtils.isEmpty(positionid);
        return isUpdated;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setCollectionstatus(String collectionstatus) {
        this.collectionstatus = collectionstatus;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

    public void setDiscountpersonal(String discountpersonal) {
        this.discountpersonal = discountpersonal;
    }

    public void setDiscountposition(String discountposition) {
        this.discountposition = discountposition;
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

    public void setEntryday(String entryday) {
        this.entryday = entryday;
    }

    public void setFullpersonalintegral(String fullpersonalintegral) {
        this.fullpersonalintegral = fullpersonalintegral;
    }

    public void setHourlyState(String hourlyState) {
        this.hourlyState = hourlyState;
    }

    public void setIndustrytype(String industrytype) {
        this.industrytype = industrytype;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setInterviewRequest(String interviewRequest) {
        this.interviewRequest = interviewRequest;
    }

    public void setIsPlatformRecommend(String isPlatformRecommend) {
        this.isPlatformRecommend = isPlatformRecommend;
    }

    /**
     * Accepts any int with no range check. Once set, it replaces the -1 default.
     */
    public void setIsStoreExclusivePost(int isStoreExclusivePost) {
        this.isStoreExclusivePost = isStoreExclusivePost;
    }

    public void setJobcontent(String jobcontent) {
        this.jobcontent = jobcontent;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Stores the flag behind isNoEdit(). Nothing else in this class reads it.
     */
    public void setNoEdit(boolean noEdit) {
        isNoEdit = noEdit;
    }

    public void setOrganizationInfo(Object organizationInfo) {
        this.organizationInfo = organizationInfo;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public void setPersonalintegral(String personalintegral) {
        this.personalintegral = personalintegral;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    /**
     * Changes what the next isUpdated() call returns, because that method derives its result from
     * this field.
     */
    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionintegral(String positionintegral) {
        this.positionintegral = positionintegral;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setRecruitment(String recruitment) {
        this.recruitment = recruitment;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    /**
     * Stores the replacement name beside companyname without touching it, so both stay available.
     */
    public void setReplaceCompanyname(String replaceCompanyname) {
        this.replaceCompanyname = replaceCompanyname;
    }

    public void setReturntype(String returntype) {
        this.returntype = returntype;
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

    /**
     * Stored independently of the wage fields, so it can be any display text.
     */
    public void setSalaryStr(String salaryStr) {
        this.salaryStr = salaryStr;
    }

    public void setSalaryStructure(String salaryStructure) {
        this.salaryStructure = salaryStructure;
    }

    public void setShopCompanyId(String shopCompanyId) {
        this.shopCompanyId = shopCompanyId;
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

    /**
     * Writes only the boolean isStorePost. isStoreExclusivePost keeps its own value.
     */
    public void setStorePost(boolean storePost) {
        isStorePost = storePost;
    }

    public void setTalenttype(String talenttype) {
        this.talenttype = talenttype;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    /**
     * The stored value lasts only until the next isUpdated() call recomputes it from positionid.
     * In this class only toString reads it without recomputing.
     */
    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Accepts any string. Nothing here limits it to the two values named at the field.
     */
    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public void setWorkday(String workday) {
        this.workday = workday;
    }

    public void setWorkduty(String workduty) {
        this.workduty = workduty;
    }

    /**
     * Sets workingHours alone. hourlyState, worktime and workday are unaffected.
     */
    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public void setWorklife(String worklife) {
        this.worklife = worklife;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }
}
