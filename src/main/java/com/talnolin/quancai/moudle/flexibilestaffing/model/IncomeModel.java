/*
 * Serializable bean for one income record, with seven String fields behind plain getters and
 * setters; it declares no constructor, so a new instance has every field null until a setter fills
 * it.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.model;

import java.io.Serializable;

public class IncomeModel implements Serializable{
    private String createTime;
    private String incomeId;
    private String incomeTime;
    private String projectName;
    private String identity;
    private String businessmanName;
    private String revenue;

    public String getBusinessmanName() {
        return businessmanName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIncomeId() {
        return incomeId;
    }

    public String getIncomeTime() {
        return incomeTime;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Revenue is kept as text and nothing here parses or rounds it, so a caller that sums amounts
     * must convert it first.
     */
    public String getRevenue() {
        return revenue;
    }

    public void setBusinessmanName(String businessmanName) {
        this.businessmanName = businessmanName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIncomeId(String incomeId) {
        this.incomeId = incomeId;
    }

    public void setIncomeTime(String incomeTime) {
        this.incomeTime = incomeTime;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }
}
