/*
 * Mutable option entry for selection lists. It pairs a display key with a value code, an arbitrary
 * attached object, a selected flag and a rank. Each constructor fills a subset of these; anything
 * left out stays null, false or 0 until a setter changes it.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;

/**
 * 选项：key 为显示内容，value 为编码，object 为附带数据
 */
public class SelectOption implements Serializable {
    private String key;
    private String value;
    /**
     * Untyped payload: callers must cast what getObject returns back to the type they stored.
     */
    private Object object;
    private boolean selected;
    private int rank;
    private int position;

    public SelectOption() {
    }

    /**
     * Only value is set and key stays null, so code that displays getKey must handle null.
     */
    public SelectOption(String value) {
        this.value = value;
    }

    public SelectOption(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public SelectOption(String key, String value, boolean selected) {
        this(key, value);
        this.selected = selected;
    }

    public SelectOption(String key, String value, Object object) {
        this(key, value);
        this.object = object;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
