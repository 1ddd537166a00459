package com.alipay.face.download;

/**
 * 一个待下载的资源
 */
public class DownloadItem {
}
