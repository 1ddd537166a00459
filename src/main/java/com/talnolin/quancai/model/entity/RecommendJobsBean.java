package com.talnolin.quancai.model.entity;

/**
 * 推荐职位的实体类
 */
public class RecommendJobsBean extends BaseJobBean {
}
