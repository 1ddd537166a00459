/*
 * Describes one task entry with its id, texts, point values and counters. Every accessor is a
 * plain get or set and the class has no logic of its own, so any rule linking these values is kept
 * by its callers.
 */
package com.talnolin.quancai.moudle.personal.bean;

import java.io.Serializable;

public class ScoreTaskModel implements Serializable {

    /**
     * 任务的id
     */
    private int taskData;
    private String taskName;
    private String taskDescription;
    /**
     * Because the field itself is named getIntegralNumber, its accessors become
     * getGetIntegralNumber and setGetIntegralNumber, and bean-style tools see the property as
     * getIntegralNumber.
     */
    private double getIntegralNumber;
    /**
     * task starts at 1 while every other numeric field starts at 0, so a freshly built instance
     * already reports a task value of 1.
     */
    private int task=1;
    /**
     * 任务的数量
     */
    private int performNumber;
    /**
     * A plain int with no bounds enforced here, so negative or zero values are stored exactly as
     * given.
     */
    private int signTime;

    /**
     * 任务是否不完成，
     */
    private boolean whetherNotSign;

    /**
     * 任务积分奖励分数
     */

    private double signPoints;

    public double getGetIntegralNumber() {
        return getIntegralNumber;
    }

    public int getPerformNumber() {
        return performNumber;
    }

    public double getSignPoints() {
        return signPoints;
    }

    public int getSignTime() {
        return signTime;
    }

    public int getTask() {
        return task;
    }

    public int getTaskData() {
        return taskData;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * The boolean getter uses the "is" prefix, so bean tools name the property whetherNotSign. It
     * reads false until the setter is called.
     */
    public boolean isWhetherNotSign() {
        return whetherNotSign;
    }

    public void setGetIntegralNumber(double getIntegralNumber) {
        this.getIntegralNumber = getIntegralNumber;
    }

    public void setPerformNumber(int performNumber) {
        this.performNumber = performNumber;
    }

    public void setSignPoints(double signPoints) {
        this.signPoints = signPoints;
    }

    public void setSignTime(int signTime) {
        this.signTime = signTime;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public void setTaskData(int taskData) {
        this.taskData = taskData;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setWhetherNotSign(boolean whetherNotSign) {
        this.whetherNotSign = whetherNotSign;
    }

    @Override
    public String toString() {
        return "ScoreTaskModel{" +
                "taskData=" + taskData +
                ", taskName='" + taskName + '\'' +
                ", taskDescription='" + taskDescription + '\'' +
                ", getIntegralNumber=" + getIntegralNumber +
                ", task=" + task +
                ", performNumber=" + performNumber +
                ", signTime=" + signTime +
                ", whetherNotSign=" + whetherNotSign +
                ", signPoints=" + signPoints +
                '}';
    }
}
