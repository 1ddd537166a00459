/*
 * Renders a view's current appearance into a new ARGB_8888 bitmap.
 */
package com.talnolin.quancai.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtils {

    /**
     * 把控件当前的显示内容画成图片
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // A zero size, as before layout, becomes 1 px because createBitmap rejects zero
        // dimensions; the result is then a blank 1x1 image.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
