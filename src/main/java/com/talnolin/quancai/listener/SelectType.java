/*
 * Enumerates the kinds of selection, each with a fixed int code and a fixed description string;
 * only the code has a getter.
 */
package com.talnolin.quancai.listener;

public enum  SelectType {
    IMAGE(0,"图片"),
    VIDEO(1,"视频"),
    ANYFILE(2,"任意文件"),
    ADDRESS(3,"地址"),
    SALARY(4,"薪资范围"),
    AGE(5,"年龄范围"),
    DATE(6,"日期选择");

    /**
     * The codes run from 0 to 6 in declaration order, so each equals its constant's ordinal().
     */
    private final int type;
    private final  String desc;

    SelectType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }
}
