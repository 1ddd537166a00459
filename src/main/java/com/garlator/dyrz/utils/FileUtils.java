/*
 * Reads and writes whole text files in the app's private storage. read opens the named file and
 * hands the stream to readInStream, which buffers it fully and decodes it. Errors are printed or
 * ignored rather than thrown: read then returns an empty string, readInStream returns null, and
 * write silently does nothing.
 */
package com.garlator.dyrz.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils
{
    /**
     * 读取文件
     */
    public static String read(Context context, String fileName)
    {
        try{
            FileInputStream in = context.openFileInput(fileName);
            return readInStream(in);
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 读取流
     */
    public static String readInStream(InputStream inStream)
    {
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // Reads in 512-byte chunks until end of stream, so the whole content is held in
            // memory.
            byte[] buffer = new byte[512];
            int length = -1;
            while ((length = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, length);
            }

            outStream.close();
            inStream.close();
            // Decodes with the platform default charset, matching write's content.getBytes().
            return outStream.toString();
        } catch (IOException e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * 写文件
     */
    public static void write(Context context, String fileName, String content)
    {
        // A null content writes an empty file rather than failing.
        if (content == null)
            content = "";

        try {
            // MODE_PRIVATE replaces any existing file of that name rather than appending.
            FileOutputStream fos = context.openFileOutput(fileName,
                    Context.MODE_PRIVATE);
            fos.write(content.getBytes());

            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
