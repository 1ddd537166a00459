/*
 * Mutable holder for two independent string lists. Nothing here keeps them the same length or
 * relates their elements.
 */
package com.talnolin.quancai.model.entity;

import java.util.List;

public class StringLists {
    private List<String> list;
    private List<String> list2;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public List<String> getList2() {
        return list2;
    }

    public void setList2(List<String> list2) {
        this.list2 = list2;
    }
}
