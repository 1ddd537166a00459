package com.alipay.face.download;

/**
 * 资源清单中的一个模型文件
 */
public class ModelItem {
}
