// Replacement for UtilCode's ImageUtils (com.blankj:utilcode): decodes an image file.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageUtils {

    private ImageUtils() {
    }

    public static Bitmap getBitmap(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : BitmapFactory.decodeFile(filePath);
    }
}
