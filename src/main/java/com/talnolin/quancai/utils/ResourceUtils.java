/*
 * Thin static wrappers over a Context's Resources for reading asset text, drawables, bitmaps,
 * strings and string arrays. Each call goes straight to context.getResources() and keeps nothing
 * between calls. getAssetsTextFile is the only method with its own logic: it reads an asset line
 * by line and joins the lines again.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public abstract class ResourceUtils {

    //region Method

    /**
     * 获取 assets 资源管理器
     *
     * @param context Context
     * @return {@link AssetManager}
     */
    public static AssetManager getAssets(Context context) {
        return context.getResources().getAssets();
    }

    /**
     * 获取 assets 文本文件
     *
     * @param context  Context
     * @param fileName 文件名
     * @return 文本内容
     */
    public static String getAssetsTextFile(Context context, String fileName) {
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            // An InputStreamReader created without a charset decodes with the platform default.
            inputReader = new InputStreamReader(getAssets(context).open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            String result = "";
            int num = 0;
            // readLine strips each line terminator, so the lines are rejoined with a single \n
            // each. For example, "a\r\nb\n" becomes "a\nb" with no trailing newline, and an empty
            // file gives "".
            while ((line = bufReader.readLine()) != null) {
                if (num == 0) {
                    result = line;
                } else {
                    result = result + "\n" + line;

                }
                num++;
            }
            return result;
        } catch (IOException e) {
            // A missing or unreadable asset ends up here, and the method then returns null.
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the wrapped reader, so the second close has
            // no effect.
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * 获取 Drawable
     *
     * @param context    Context
     * @param resourceId 资源 ID
     */
    public static Drawable getDrawable(Context context, @DrawableRes int resourceId) {
        return context.getResources().getDrawable(resourceId);
    }

    public static BitmapDrawable getBitmapDrawable(Context context, @DrawableRes int resourceId) {
        // The cast throws ClassCastException when the resource is not a bitmap, such as a vector
        // or shape drawable. getBitmap below has the same limit.
        return (BitmapDrawable) context.getResources().getDrawable(resourceId);
    }

    public static Bitmap getBitmap(Context context, @DrawableRes int resourceId) {
        return ((BitmapDrawable) getDrawable(context, resourceId)).getBitmap();
    }

    /**
     * 获取 String
     *
     * @param context    Context
     * @param resourceId 资源 ID
     */
    public static String getString(Context context, @StringRes int resourceId) {
        return context.getResources().getString(resourceId);
    }

    /**
     * 获取 String 数组
     *
     * @param context    Context
     * @param resourceId 资源 ID
     */
    public static String[] getStringArray(Context context, @ArrayRes int resourceId) {
        return context.getResources().getStringArray(resourceId);
    }

    /**
     * 获取 List<String>
     *
     * @param context    Context
     * @param resourceId 资源 ID
     */
    public static List<String> getStringList(Context context, @ArrayRes int resourceId) {
        // Copies the array into a new ArrayList, so callers get a list they can modify.
        List<String> list = new ArrayList<>();
        for (String name : getStringArray(context, resourceId)) {
            list.add(name);
        }
        return list;
    }

    //endregion
}
