/*
 * Converts bitmaps: one applies a matrix to the whole image, the other JPEG-encodes it at full
 * quality and hands the bytes to CommonUtils.getBASE64.
 */
package com.garlator.dyrz.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    /**
     * 按矩阵变换整张位图
     */
    public static Bitmap getBitmap(Bitmap bitmap, Matrix matrix, boolean filter) {
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, filter);
    }

    /**
     * 位图转JPEG的base64字符串
     */
    public static String bmpToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels are lost here.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return CommonUtils.getBASE64(out.toByteArray());
    }
}
