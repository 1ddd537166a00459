/*
 * A field-less list item whose only behaviour is reporting adapter item type 21.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 分割线
 */

public class LineBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 21;
    }
}
