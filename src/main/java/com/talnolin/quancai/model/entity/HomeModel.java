package com.talnolin.quancai.model.entity;

/**
 * 首页数据条目
 */
public class HomeModel {
}
