/*
 * Renders a string as a black-and-white QR code bitmap and can paint a scaled logo over its
 * center. createQRImage encodes the text with ZXing, trims the matrix with cropMatrix, turns it
 * into ARGB pixels, and passes the result to overlayBitmap when a logo is given. The two helpers
 * keep no state.
 */
package com.talnolin.quancai.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {

    // 覆盖到底层图片
    private static Bitmap overlayBitmap(Bitmap backBitmap, Bitmap frontBitmap)
    {
        // Returns null when the base is missing or has a zero dimension, and returns the base
        // unchanged when the logo is missing or zero-sized.
        if (backBitmap == null)
        {
            return null;
        }

        if (frontBitmap == null)
        {
            return backBitmap;
        }

        int baseWidth = backBitmap.getWidth();
        int baseHeight = backBitmap.getHeight();
        int frontWidth = frontBitmap.getWidth();
        int frontHeight = frontBitmap.getHeight();

        if (baseWidth == 0 || baseHeight == 0)
        {
            return null;
        }

        if (frontWidth == 0 || frontHeight == 0)
        {
            return backBitmap;
        }

        // The ratio sets the logo's drawn width to 0.9/4 of the base width. A 400-pixel code with
        // a 100-pixel logo gives 400*0.9/4/100 = 0.9, so the logo is drawn 90 pixels wide.
        Bitmap bmOverlay = null;

        // 创建一个相同大小的图像
        float ratio = baseWidth * 0.9f / 4 / frontWidth;
        bmOverlay = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);

        try
        {
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(backBitmap, 0, 0, null);
            // Scaling pivots on the base's center, so a logo placed centered in unscaled
            // coordinates stays centered after it shrinks or grows.
            canvas.scale(ratio,ratio, baseWidth / 2, baseHeight / 2);
            canvas.drawBitmap(frontBitmap, (baseWidth - frontWidth) / 2, (baseHeight - frontHeight) / 2, null);
            canvas.save();
            canvas.restore();
            return bmOverlay;
        }
        catch (Exception ex)
        {
            ex.getStackTrace();
        }

        return null;
    }

    private static BitMatrix cropMatrix(BitMatrix matrix)
    {
        // getEnclosingRectangle gives the left, top, width and height of the set modules. The copy
        // starts at that corner and takes one more column and row than reported, which drops the
        // margin the writer added.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1; //宽度
        int resHeight = rec[3] + 1; //高度

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++)
        {
            for (int j = 0; j < resHeight; j++)
            {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    public static Bitmap createQRImage(String url, int widthPix, int heightPix, Bitmap logo)
    {
        try
        {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is ZXing's highest error correction, so the code stays readable with the
            // most modules hidden, for example under a logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // The writer encodes the text as UTF-8 according to the CHARACTER_SET hint.
            BitMatrix matrix = multiFormatWriter.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // After cropping, the bitmap size follows the matrix, not widthPix and heightPix.
            matrix = cropMatrix(matrix);

            int width = matrix.getWidth();
            int height = matrix.getHeight();

            // Pixels are row-major at index y * width + x, as setPixels with stride width expects.
            int[] bitmapPixels = new int[width * height];
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    if (matrix.get(x, y))
                    {
                        bitmapPixels[y * width + x] = Color.BLACK;
                    }
                    else
                    {
                        bitmapPixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(bitmapPixels, 0, width, 0, 0, width, height);

            if (logo != null)
            {
                bitmap = overlayBitmap(bitmap, logo);
            }
            return bitmap;
        }
        catch (Exception e)
        {
            // Any encoding or drawing failure yields null instead of throwing.
            return null;
        }
    }
}
