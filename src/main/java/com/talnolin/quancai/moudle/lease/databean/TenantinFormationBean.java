package com.talnolin.quancai.moudle.lease.databean;

public class TenantinFormationBean extends SearchCallBean {
}
