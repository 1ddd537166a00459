/*
 * Generic holder for one page of search results: a list of T kept under the field name
 * positionlist, returned exactly as set and null until set.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;
import java.util.List;

public class PostSearchBean<T> implements Serializable{

    private List<T> positionlist;

    public List<T> getPositionlist() {
        return positionlist;
    }

    public void setPositionlist(List<T> positionlist) {
        this.positionlist = positionlist;
    }
}
