package com.alipay.face.download;

/**
 * 资源清单中的一个库文件
 */
public class LibItem {
}
