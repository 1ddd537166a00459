package com.talnolin.quancai.moudle.lease.databean;

/**
 * 租客意向列表项：与意向模糊查询的结果同形
 */
public class TenantinFormationBean extends SearchCallBean {
}
