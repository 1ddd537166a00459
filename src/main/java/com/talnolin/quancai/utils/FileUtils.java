/*
 * Reads assets and files fully into memory through readBytes, converts between files and Base64,
 * and compresses bitmaps to JPEG files in the app's album directory. Uri-to-path lookups go to
 * UriPathUtils. I/O errors are printed and then become null returns, or are ignored in
 * base64ToFile.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写
 */
public class FileUtils {

    /**
     * 读取 assets 中的文本，读取失败返回 null
     */
    public static String readAssetsTxt(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(readBytes(in), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String fileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // NO_WRAP puts the whole Base64 text on one line.
            return Base64.encodeToString(readBytes(in), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void base64ToFile(String base64, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            // DEFAULT decoding also accepts input that contains line breaks.
            out.write(Base64.decode(base64, Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片压缩为不超过 200K 的 jpg 文件
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Lowers quality by 10 until the JPEG fits in 200 KB, stopping at 10 even if it is still
        // larger. This is at most nine re-encodes: 90, 80, down to 10.
        while (bytes.size() > 200 * 1024 && quality > 10) {
            // Clearing the buffer discards the earlier attempt, so only the last encoding is
            // written.
            bytes.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        // The file is named after the current time in milliseconds.
        File file = new File(ImageFileUtils.getAlbumDir(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written file before returning null.
            file.delete();
            return null;
        }
        return file;
    }

    public static String getFilePathByUri(Context context, Uri uri) {
        return UriPathUtils.getPath(context, uri);
    }

    /**
     * Same as getFilePathByUri with the arguments in the other order.
     */
    public static String getRealFilePath(Uri uri, Context context) {
        return UriPathUtils.getPath(context, uri);
    }

    /**
     * Reads until end of stream, holding the whole content in memory; the caller owns and closes
     * the stream.
     */
    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
