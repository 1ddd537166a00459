/*
 * Serializable rating item whose name is read-only, while grade and index have setters. A screen
 * can therefore record the chosen star count and the item's position after loading.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;

/**
 * 能力要求 / 面试评价项：名称、星级（0 未评，1~3）、序号（从1开始）
 */
public class HWAppraisalModel implements Serializable {

    private String name;
    private int grade;
    private int index;

    public String getName() {
        return name;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
