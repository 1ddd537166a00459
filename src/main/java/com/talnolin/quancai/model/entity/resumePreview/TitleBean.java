/*
 * Section-header row holding a title. getItemType always returns 0, the number the multi-type
 * adapter maps to its layout.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 简历预览分组标题
 */
public class TitleBean implements MultiItemEntity {
    private final String title;

    public TitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
