package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 *
 * 接口里面没标注可能为空的字段都不能为空
 */
public class MsgPostInfoBean implements Serializable{

    /**
     * 标签 可能为空
     */
    private String[] tagArr;

    /**
     * 报名奖励（佣金） 可能为空
     */
    private String reward;

    /**
     * 岗位id
     */
    private String positionid;

    /**
     * 岗位名字（岗位在地点下可重复，我们没有岗位ID，所以要区分岗位命名的作用） 存储前去掉地点名（0-地点名-班型名） 可能为空
     */
    private String positionname;

    /**
     * 地点班型
     */
    private String nickname;

    /**
     * 浏览量（人气）
     */
    private String personalintegral;

    /**
     * 附件id
     */
    private String accessoryid;

    /**
     * 日薪 最小工资（若工资均为自定义时，则为空） 可能为空
     */
    private String miniwage;

    /**
     * 日薪 最大工资（若工资均为自定义时，则为空） 可能为空
     */
    private String maxwage;

    /**
     *  0 面议 1 计时 2 计件 3 提成 可能为空
     */
    private String wagetype;

    /**
     * 上班时间 可能为空
     */
    private String workday;

    /**
     * 商铺名-班型简称 可能为空
     */
    private String storeName;

    /**
     * 组织架构—公司名称
     */
    private String companyname;

    /**
     *  岗位类型：0公司，1公干，2派遣
     */
    private String positionType;

    /**
     * 岗位组类型：0面试组，1 上班组，2 收集组，3 回调组 可能为空
     */
    private String groupType;

    public MsgPostInfoBean() {
    }

    public MsgPostInfoBean(String[] tagArr, String reward, String positionid, String positionname, String nickname, String personalintegral, String accessoryid, String miniwage, String maxwage, String wagetype, String workday, String storeName, String companyname, String positionType, String groupType) {
        this.tagArr = tagArr;
        this.reward = reward;
        this.positionid = positionid;
        this.positionname = positionname;
        this.nickname = nickname;
        this.personalintegral = personalintegral;
        this.accessoryid = accessoryid;
        this.miniwage = miniwage;
        this.maxwage = maxwage;
        this.wagetype = wagetype;
        this.workday = workday;
        this.storeName = storeName;
        this.companyname = companyname;
        this.positionType = positionType;
        this.groupType = groupType;
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public String getNickname() {
        return nickname;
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

    public String getReward() {
        return reward;
    }

    public String getStoreName() {
        return storeName;
    }

    public String[] getTagArr() {
        return tagArr;
    }

    public String getWagetype() {
        return wagetype;
    }

    public String getWorkday() {
        return workday;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTagArr(String... tagArr) {
        this.tagArr = tagArr;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

    public void setWorkday(String workday) {
        this.workday = workday;
    }
}
