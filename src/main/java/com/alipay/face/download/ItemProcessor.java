package com.alipay.face.download;

/**
 * 下载项处理器
 *
 */
public interface ItemProcessor {

    /**
     * 是否能处理该类型的下载项
     *
     * @param item 下载项
     * @return ture：能处理<br/>
     * false：不能处理
     *
     */
    public boolean canProcess(DownloadItem item);

    /**
     * 处理下载项
     *
     * @param item 下载项
     * @return ture：处理成功<br/>
     * false：处理失败
     *
     */
    public boolean process(DownloadItem item);

}
