/*
 * Serializable salary-range option with a display name, a second name, a code and bounds. The
 * bounds are kept as strings, so any numeric range check must parse min and max first. name2 and
 * code have getters only.
 */
package com.talnolin.quancai.model;

import java.io.Serializable;

/**
 * 薪资区间选项
 */
public class SalaryBean implements Serializable {
    private String name;
    private String name2;
    private String code;
    private String min;
    private String max;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public String getCode() {
        return code;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
