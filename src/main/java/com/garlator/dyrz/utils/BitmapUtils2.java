/*
 * Scales a bitmap proportionally, either to a target width (resizeBitmap) or to a target height
 * (resizeBitmapY). The other side is worked out from the aspect ratio and truncated to whole
 * pixels. The source bitmap is recycled once the scaled copy exists, so callers must use only the
 * returned bitmap.
 */
package com.garlator.dyrz.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtils2
{
    /**
     * 按指定宽度等比缩放位图，缩放后回收原图。
     * @param bitmap 原图
     * @param image_width 缩放后的宽度
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int image_width)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) image_width) / width;

        Matrix matrix = new Matrix();

        //计算出缩放比例，目标高度取整
        float scaleHeight = ((int) ((float) height / width * image_width)) / (float) height;
        //缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);

        // Filtering is on (true), so the downscaled pixels are smoothed rather than sampled.
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        //回收资源
        bitmap.recycle();
        return scaledBitmap;
    }

    public static Bitmap resizeBitmapY(Bitmap bitmap, int image_height)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleHeight = ((float) image_height) / height;

        Matrix matrix = new Matrix();

        //计算出缩放比例，目标宽度取整
        float scaleWidth = ((int) ((float) width / height * image_height)) / (float) width;
        //缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        //回收资源
        bitmap.recycle();
        return scaledBitmap;
    }

}
