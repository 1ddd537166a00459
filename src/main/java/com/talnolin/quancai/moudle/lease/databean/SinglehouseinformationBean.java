package com.talnolin.quancai.moudle.lease.databean;

import com.talnolin.quancai.model.entity.resumePreview.MyResultBean;

/**
 * 单个房源详情，也带到房源编辑页
 */
public class SinglehouseinformationBean extends MyResultBean {
}
