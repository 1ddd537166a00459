/*
 * Tip row reporting item type 10, so an adapter can lay it out apart from the 11 of
 * HasInterviewTipBean.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 简历预览提示条目
 */
public class UnInterviewTipBean implements MultiItemEntity {
    private final String tip;

    public UnInterviewTipBean(String tip) {
        this.tip = tip;
    }

    @Override
    public int getItemType() {
        return 10;
    }
}
