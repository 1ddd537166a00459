package com.alipay.face.download;

import android.content.Context;

import java.util.List;

/**
 * 资源检测器
 * 用于检测SDK的本地资源是否符合要求
 *
 */
public interface ResourceChecker {
    /**
     * 检测资源完整性
     * @param context 上下文
     * @param manifest 资源清单
     * @param libItems 需要下载的库列表
     * @param modItems 需要下载的模型列表
     * @return 检测结果
     */
    public int checkRes(Context context, ResourceManifest manifest, List<DownloadItem> libItems, List<DownloadItem> modItems);

    /**
     * 是否静态编译版本
     * @return ture：静态编译<br/>
     * false：非静态编译
     */
    public boolean isStaticBuild();

    /**
     * 初始化检查器
     * @param context 上下文
     * @param input 输入
     */
    void init(Context context, String input);


}
