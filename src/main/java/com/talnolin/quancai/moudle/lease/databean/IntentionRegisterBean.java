package com.talnolin.quancai.moudle.lease.databean;

import com.talnolin.quancai.moudle.lease.request.IntentionRegisterRequest;

/**
 * 登记或修改租房意向的返回：回显所登记的意向
 */
public class IntentionRegisterBean extends IntentionRegisterRequest {
}
