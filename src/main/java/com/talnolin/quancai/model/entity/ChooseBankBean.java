/*
 * Immutable bank choice. The constructor sets the name, the int icon value and the code once, and
 * the getters only read them.
 */
package com.talnolin.quancai.model.entity;

/**
 * 银行选项：名称、图标、编码
 */
public class ChooseBankBean {
    private final String name;
    private final int icon;
    private final String code;

    public ChooseBankBean(String name, int icon, String code) {
        this.name = name;
        this.icon = icon;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }
}
