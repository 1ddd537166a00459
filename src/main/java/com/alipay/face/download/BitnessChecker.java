package com.alipay.face.download;

import android.content.Context;

/**
 * 位数检查器
 *
 */
public interface BitnessChecker {
    /**
     * 该设备号是否64位
     * @param context 上下文
     * @return ture：是64位<br/>
     * false：不是64位
     */
    public boolean is64Bit(Context context);
}
