package com.talnolin.quancai.moudle.lease.databean;

import com.talnolin.quancai.moudle.lease.request.IntentionRegisterRequest;

/**
 * 租房意向详情：字段与登记意向的请求相同
 */
public class IntentDtailsBean extends IntentionRegisterRequest {
}
