/*
 * Serializable list item that is either an existing seal image, given by its address and creation
 * time, or an upload entry marked by isUpload and a resource id. The three-argument constructor
 * builds the first kind and the two-argument one the second, leaving the other kind's fields at
 * their defaults.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

public class CommonsealModel implements Serializable {
    private String commonsealUrl ; // 印章地址
    private String createTime ;      // 创建时间
    private  boolean isSelect =false ;  // 是否选中
    private boolean isUpload =false ; //是否是上传按钮
    /**
     * Starts at -1 and keeps that value unless the two-argument constructor or setResId changes
     * it, so seal entries built otherwise report -1.
     */
    private int resId = -1;

    public CommonsealModel() {
    }

    /**
     * isUpload stays false and resId stays -1 for entries built this way.
     */
    public CommonsealModel(String commonsealUrl, String createTime, boolean isSelect) {
        this.commonsealUrl = commonsealUrl;
        this.createTime = createTime;
        this.isSelect = isSelect;
    }

    /**
     * commonsealUrl and createTime stay null and isSelect stays false for entries built this way.
     */
    public CommonsealModel(int resId, boolean isUpload) {
        this.resId = resId;
        this.isUpload = isUpload;
    }

    public String getCommonsealUrl() {
        return commonsealUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setCommonsealUrl(String commonsealUrl) {
        this.commonsealUrl = commonsealUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }
}
