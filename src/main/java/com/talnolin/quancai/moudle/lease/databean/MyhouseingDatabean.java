package com.talnolin.quancai.moudle.lease.databean;

import com.talnolin.quancai.model.entity.resumePreview.MyResultBean;

/**
 * 从我的房源带到房源编辑页的房源信息
 */
public class MyhouseingDatabean extends MyResultBean {
}
