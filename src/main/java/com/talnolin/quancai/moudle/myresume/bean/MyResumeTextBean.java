/*
 * Holds one text block of a resume for a multi-item list. The adapter picks the row layout from
 * getItemType, so itemType must be set before the bean is shown.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 我的简历文本内容--自我评价(1)、兴趣爱好(7)、发展期望(8)
 */
public class MyResumeTextBean implements MultiItemEntity, Serializable {

    /**
     * Stays 0 until setItemType is called.
     */
    private int itemType;
    private String content;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
