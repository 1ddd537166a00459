/*
 * Stores strings as files: saveToSDCard writes to the root of external storage, while writing and
 * read use the app's private storage through the Context. read and writing need the constructor
 * that takes a Context, because the no-argument one leaves context null. Text is converted with
 * the platform default charset both ways.
 */
package com.telrovex.sdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileService
{
    Context context;

    public void saveToSDCard(String filename, String content) throws Exception
    {
        // The name is resolved under the external storage root, and an existing file of that name
        // is overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), filename);
        FileOutputStream outStream = new FileOutputStream(file);
        outStream.write(content.getBytes());
        outStream.close();
    }

    public String read(String filename) throws Exception
    {
        FileInputStream inStream = context.openFileInput(filename);
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;

        // Copies in 1024-byte chunks until read returns -1, so files of any length end up in one
        // byte array.
        while ((len = inStream.read(buffer)) != -1)
        {
            arrayOutputStream.write(buffer, 0, len);
        }
        byte[] data = arrayOutputStream.toByteArray();
        return new String(data);
    }

    public void writing(String filename, String content) throws Exception
    {
        // MODE_PRIVATE replaces any earlier content of the file rather than appending to it.
        FileOutputStream outStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
        outStream.write(content.getBytes());
        outStream.close();
    }

    public FileService()
    {
    }

    public FileService(Context context)
    {
        this.context = context;
    }

}
