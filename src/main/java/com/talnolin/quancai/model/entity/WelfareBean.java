package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * Pairs a key string with a value string and a selection flag that starts false and is toggled
 * through setSelected.
 */
public class WelfareBean implements Serializable {
    private boolean isSelected = false;
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The parameter is named selected and the field isSelected, so the assignment needs no this
     * prefix.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
