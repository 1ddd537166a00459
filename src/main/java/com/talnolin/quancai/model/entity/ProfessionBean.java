/*
 * Recursive category node holding a code, name, rank, selection flag, count and a list of child
 * nodes of the same type, so one instance can hold a whole tree. Each node keeps its own selection
 * state, so selecting a parent does not mark its children.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;
import java.util.List;

public class ProfessionBean implements Serializable{

    private int code;
    private String name;
    private int rank;    //等级
    private boolean isSelect;
    private int num;
    /**
     * Null for a leaf unless set, so recursive code must stop on null as well as on an empty list.
     */
    private List<ProfessionBean> list;    //子目录


    public ProfessionBean() {
    }

    /**
     * num is not a parameter and stays 0 for nodes made this way.
     */
    public ProfessionBean(int code, String name, int rank, boolean isSelect, List<ProfessionBean> list) {
        this.code = code;
        this.name = name;
        this.rank = rank;
        this.isSelect = isSelect;
        this.list = list;
    }

    public int getCode() {
        return code;
    }

    public List<ProfessionBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getRank() {
        return rank;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ProfessionBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The list is printed through its own toString, which calls this method on each child, so the
     * output includes every descendant and grows with the size of the tree.
     */
    @Override
    public String toString() {
        return "ProfessionBean{" +
                "code=" + code +
                ", name='" + name + '\'' +
                ", rank=" + rank +
                ", isSelect=" + isSelect +
                ", num=" + num +
                ", list=" + list +
                '}';
    }
}
