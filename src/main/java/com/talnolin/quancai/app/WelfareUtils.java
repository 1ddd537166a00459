/*
 * Shared helpers for welfare values: a two-decimal formatter (3.456 formats as 3.46, and 2 as
 * 2.00) and the code-to-name map from StringUtil.
 */
package com.talnolin.quancai.app;

import com.talnolin.quancai.utils.StringUtil;

import java.text.DecimalFormat;
import java.util.HashMap;

public final class WelfareUtils {
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");//积分、金额保留两位小数

    /**
     * 福利编码与名称
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> getWelfareList() {
        return StringUtil.getWelfareMap();
    }
}
