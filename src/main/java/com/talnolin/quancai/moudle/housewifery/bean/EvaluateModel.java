/*
 * Holds one evaluation: who wrote it (userId and a from identity value), who is evaluated, the
 * position, the text and an optional attachment id, plus nickname, practitioner id and creation
 * time. Both argument constructors copy evaluatedId into employerUserId as well, so the two start
 * equal. The no-arg constructor leaves every field null and from at 0. Fields that have no
 * constructor parameter are filled only through setters.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

/**
 * 评价用户
 */

public class EvaluateModel implements Serializable {
    /**
     * from 登录身份
     * userId string //用户主键id
     * evaluatedId string //被评价人id
     * positionId string//岗位id
     * content string //评价内容
     */
    private String practitioneId;//从业者id
    private String nickName;
    /**
     * Starts equal to evaluatedId when either argument constructor is used. setEvaluatedId does
     * not touch it, so the two can drift apart afterwards.
     */
    private String employerUserId;//雇主id
    private String createTime;//评价时间

    /**
     * Identity of the evaluator, stored as an int. It is 0 when the no-arg constructor is used and
     * nothing is set.
     */
    private int from;
    private String userId;
    private String evaluatedId;
    private String positionId;
    private String content;
    private String accessoryId;

    public EvaluateModel() {
    }

    /**
     * accessoryId stays null with this constructor. Use the six-argument form when an attachment
     * exists.
     */
    public EvaluateModel(int from, String userId, String evaluatedId, String positionId, String content) {
        this.from = from;
        this.userId = userId;
        this.evaluatedId = evaluatedId;
        this.employerUserId = evaluatedId;
        this.positionId = positionId;
        this.content = content;
    }


    /**
     * accessoryId comes before positionId here, and both are Strings, so the compiler will not
     * catch the two being swapped at a call site.
     */
    public EvaluateModel(int from, String userId, String evaluatedId, String accessoryId, String positionId, String content) {
        this.from = from;
        this.userId = userId;
        this.evaluatedId = evaluatedId;
        this.employerUserId = evaluatedId;
        this.accessoryId = accessoryId;
        this.positionId = positionId;
        this.content = content;
    }

    public String getAccessoryId() {
        return accessoryId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmployerUserId() {
        return employerUserId;
    }

    public String getEvaluatedId() {
        return evaluatedId;
    }

    public int getFrom() {
        return from;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPractitioneId() {
        return practitioneId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmployerUserId(String employerUserId) {
        this.employerUserId = employerUserId;
    }

    /**
     * Changes evaluatedId only. employerUserId keeps the value it got from the constructor.
     */
    public void setEvaluatedId(String evaluatedId) {
        this.evaluatedId = evaluatedId;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPractitioneId(String practitioneId) {
        this.practitioneId = practitioneId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
