package com.selvalio.umshare;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public interface ActivityResultHandler {
    /**
     * 声明
     *
     * @param context     上下文
     * @param view        当前View
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回数据
     */
    void onActivityResult(Context context, View view, int requestCode, int resultCode, Intent data);
}
