/*
 * Builds and shows a CustomAlertDialog with cancelable set to false, no icon, the given title and
 * message, a "确定" button wired to the listener and a "取消" button with no listener.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.content.DialogInterface;

/**
 * 弹框工厂
 */
public class DialogFactory {
    public static void show(Context context, String title, String content, DialogInterface.OnClickListener listener){
        new CustomAlertDialog.Builder(context)
                .setCancelable(false)
                .setIcon(null)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();

    }

}
