/*
 * Wraps one page of list results of element type T together with its type, type name, page number
 * and size. Through MultiItemEntity it tells a multi-type list adapter that it is item type 4.
 */
package com.talnolin.quancai.moudle.post.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:岗位列表返回数据bean<br>
 */
public class PostListResultBean<T> implements MultiItemEntity, Serializable {
    private String typename;
    private String type;
    private String pagenum;
    /**
     * size is stored separately from list, and nothing here keeps it equal to list.size().
     */
    private int size;
    private List<T> list;

    @Override
    public int getItemType() {
        // Every instance returns 4, whatever its type field holds, so an adapter choosing layouts
        // by item type treats all of them alike.
        return 4;
    }
    public String getType() {
        return type;
    }

    public List<T> getList() {
        return list;
    }

    public String getPagenum() {
        return pagenum;
    }

    public int getSize() {
        return size;
    }

    public String getTypename() {
        return typename;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
