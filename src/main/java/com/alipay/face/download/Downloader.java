package com.alipay.face.download;

import android.content.Context;

/**
 * 下载器接口
 *
 */
public interface Downloader {
    /**
     * 初始化下载器
     * @param context 上下文
     */
    public void init(Context context);

    /**
     * 开始下载
     * @param context 上下文
     * @param task 下载道具
     * @param listener 下载监听回调
     * @return 下载句柄
     */
    public DownloadTask startDownload(Context context, DownloadItem task, DownloadListener listener);

    /**
     * 下载回调接口
     *
     */
    public interface DownloadListener {
        /**
         * 开始下载回调
         * @param task 下载句柄
         */
        public void onStart(DownloadTask task);

        /**
         * 下载完成回调
         * @param task 下载句柄
         */
        public void onComplete(DownloadTask task);

        /**
         * 下载错误回调
         * @param task 下载句柄
         * @param resultCode 错误码
         * @param resultMessage 错误信息
         */
        public void onError(DownloadTask task, int resultCode, String resultMessage);

        /**
         * 正在下载回调
         * @param task 下载句柄
         * @param total 本次下载需要下载的总byte数
         * @param present 已经下载的总Byte数
         */
        public void onProgress(DownloadTask task, long total, long present);
    }

    /**
     * 该接口为实际下载句柄
     *
     */
    public interface DownloadTask {
        /**
         * 取消下载
         */
        public void cancel();

        /**
         * 获得下载道具信息
         * @return 下载道具
         */
        public DownloadItem getDownloadItem();

        /**
         * 获得下载状态
         * @return 下载状态
         */
        public int getStatus();
    }

    /**
     * 注销下载器
     */
    public void destroy();
}
