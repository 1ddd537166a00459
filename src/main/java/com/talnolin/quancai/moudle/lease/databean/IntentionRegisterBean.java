package com.talnolin.quancai.moudle.lease.databean;

import com.talnolin.quancai.moudle.lease.request.IntentionRegisterRequest;

public class IntentionRegisterBean extends IntentionRegisterRequest {
}
