/*
 * General-purpose list row that the multi-type adapter library places by the value of getItemType.
 * The constructors chain into one another, and each fills only some of the fields; the rest keep
 * Java defaults of 0, null or false. Apart from the select flag, which has a setter, no field
 * changes after construction.
 */
package com.talnolin.quancai.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 通用条目：类型、数量、名称、编码1~4、是否选中
 */
public class ItemModel implements MultiItemEntity, Serializable {
    /**
     * A caller-defined category returned by getType, kept separate from itemType.
     */
    private int type;
    /**
     * Reported by getItemType. Only the (type, itemType, name) constructor sets it, so every other
     * instance reports 0.
     */
    private int itemType;
    private int amount;
    private String name;
    private String code;
    private String code2;
    private String code3;
    private String code4;
    private boolean select;

    public ItemModel(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public ItemModel(int type, String name, boolean select) {
        this(type, name);
        this.select = select;
    }

    public ItemModel(int type, int itemType, String name) {
        this(type, name);
        this.itemType = itemType;
    }

    public ItemModel(int type, String name, String code, String code2) {
        this(type, name);
        this.code = code;
        this.code2 = code2;
    }

    public ItemModel(int type, String name, String code, String code2, String code3) {
        this(type, name, code, code2);
        this.code3 = code3;
    }

    /**
     * The parameter order is reversed compared with (int, String). Here name stays null and only
     * code and type are set.
     */
    public ItemModel(String code, int type) {
        this.code = code;
        this.type = type;
    }

    /**
     * Leaves type and itemType at 0 and name null.
     */
    public ItemModel(String code, String code2) {
        this.code = code;
        this.code2 = code2;
    }

    public ItemModel(String code, String code2, String code3) {
        this(code, code2);
        this.code3 = code3;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCode2() {
        return code2;
    }

    public String getCode3() {
        return code3;
    }

    public String getCode4() {
        return code4;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
