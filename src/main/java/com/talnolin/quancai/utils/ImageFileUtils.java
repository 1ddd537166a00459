/*
 * Finds the app's picture directories and saves bitmaps as JPEG into the public Pictures folder,
 * then asks the media scanner to index the new file.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 相册目录与图片保存
 */
public class ImageFileUtils {

    /**
     * 相册中本应用的目录
     */
    public static File getAlbumDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "quancai");
        // The mkdirs result is ignored; a directory that already exists is fine.
        dir.mkdirs();
        return dir;
    }

    /**
     * 应用缓存中的图片目录
     */
    public static File getAlbumCacheDir(Context context) {
        // Uses the internal cache when getExternalCacheDir returns null, as when external storage
        // is unavailable.
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cache, "album");
        dir.mkdirs();
        return dir;
    }

    /**
     * 图片保存到相册并通知媒体库，返回文件路径，失败返回 null
     */
    public static String saveFile(Context context, Bitmap bitmap) {
        File file = new File(getAlbumDir(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Compresses at full quality straight into the file stream, which try-with-resources
            // closes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Broadcast only after the stream has closed, so the scanner indexes the complete file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
