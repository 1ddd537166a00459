package com.talnolin.quancai.moudle.lease.databean;

import com.talnolin.quancai.model.entity.resumePreview.MyResultBean;

/**
 * 我的房源列表项（已上架/已下架）
 */
public class MyhouseingResultBean extends MyResultBean {
}
