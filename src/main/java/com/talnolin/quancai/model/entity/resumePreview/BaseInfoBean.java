/*
 * Wraps one ResumePreviewBean.VitaeinfoBean as a list item of type 1 for the com.chad.library
 * multi-item adapter; getData returns the same wrapped reference, unchecked and uncopied.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 基本信息
 */

public class BaseInfoBean implements MultiItemEntity{
    ResumePreviewBean.VitaeinfoBean bean;

    public BaseInfoBean(ResumePreviewBean.VitaeinfoBean bean) {
        this.bean = bean;
    }

    public ResumePreviewBean.VitaeinfoBean getData() {
        return bean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
