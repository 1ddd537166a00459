/*
 * Turns a Uri into a local file path. File Uris return their path directly. Content Uris first try
 * the media store's data column, and otherwise copy the content into the internal cache directory.
 */
package com.talnolin.quancai.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 转文件路径
 */
public class UriPathUtils {

    /**
     * file 类型直接取路径；content 类型先查媒体库路径，查不到时把内容复制到缓存目录后返回该文件路径
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        // Query errors, such as a provider without a DATA column, are caught and fall through to
        // the copy below.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The stored path is used only if the file exists there.
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache file is named after the last path segment with '/' replaced; a null segment
        // gives the name "null". A later copy with the same name overwrites the earlier one.
        File file = new File(context.getCacheDir(), String.valueOf(uri.getLastPathSegment()).replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // The whole content is read into memory before it is written.
            out.write(FileUtils.readBytes(in));
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
