package com.telrovex.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import com.telrovex.sdk.PrinterConstants;
import com.telrovex.sdk.PrinterInstance;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Builds the printer commands and sends them through PrinterInstance.mPrinter: ESC/POS for text,
 * codes, images and page mode, TSPL for labels. Text goes out in mPrinter.charsetName. The
 * PrinterInstance methods check that mPrinter exists before calling these.
 */
public class PrintUtils {
    /**
     * GS I G: the printer answers two bytes, byte 0 is 1 when Bluetooth is linked, byte 1 when USB is.
     */
    public static final byte[] ORDER_QUERY_CONNECT_TYPE = bytes(0x1D, 0x49, 0x47);

    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * Joins byte arrays and text (encoded in the printer's charset) into one command.
     */
    private static byte[] join(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            byte[] bytes = part instanceof byte[] ? (byte[]) part
                    : String.valueOf(part).getBytes(Charset.forName(PrinterInstance.mPrinter.charsetName));
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    private static void send(Object... parts) {
        PrinterInstance.mPrinter.sendBytesData(join(parts));
    }

    /**
     * ESC $ and GS $: absolute horizontal and (page mode) vertical position in dots.
     */
    private static byte[] at(int x, int y) {
        return bytes(0x1B, 0x24, x % 256, x / 256, 0x1D, 0x24, y % 256, y / 256);
    }

    /**
     * Scales the bitmap down to width dots (keeping its aspect) when it is wider.
     */
    private static Bitmap fit(Bitmap bitmap, int width) {
        if (width <= 0 || bitmap.getWidth() <= width) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
    }

    /**
     * One bit a dot, rows of (width + 7) / 8 bytes, high bit first, 1 for black. Transparent
     * dots are white. With dithering each dot's grey error is carried to the next dot of the row.
     */
    private static byte[] dots(Bitmap bitmap, boolean isDithering) {
        int width = bitmap.getWidth();
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[rowBytes * bitmap.getHeight()];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            int error = 0;
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int grey = Color.alpha(pixel) < 128 ? 255
                        : (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                grey += error;
                boolean black = grey < 128;
                error = isDithering ? grey - (black ? 0 : 255) : 0;
                if (black) {
                    data[y * rowBytes + x / 8] |= 0x80 >> (x % 8);
                }
            }
        }
        return data;
    }

    /**
     * GS v 0: raster image.
     */
    private static byte[] raster(Bitmap bitmap, boolean isDithering) {
        int rowBytes = (bitmap.getWidth() + 7) / 8;
        int height = bitmap.getHeight();
        return join(bytes(0x1D, 0x76, 0x30, 0, rowBytes % 256, rowBytes / 256, height % 256, height / 256), dots(bitmap, isDithering));
    }

    /**
     * TSPL: clears the label buffer and places the bitmap at 0,0 (TSPL takes 0 for a black dot).
     */
    private static byte[] labelBitmap(Bitmap bitmap, boolean isDithering) {
        byte[] data = dots(bitmap, isDithering);
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) ~data[i];
        }
        return join("CLS\r\nBITMAP 0,0," + (bitmap.getWidth() + 7) / 8 + "," + bitmap.getHeight() + ",0,", data, "\r\n");
    }

    private static byte[] labelT(Bitmap bitmap, boolean isDithering, boolean isBlackMark, int leftLabel, int topLabel, int feed) {
        return join((isBlackMark ? "BLINE" : "GAP") + " 2 mm,0\r\nREFERENCE " + leftLabel + "," + topLabel + "\r\n",
                labelBitmap(bitmap, isDithering), "PRINT 1\r\nFEED " + feed + "\r\n");
    }

    private static void barcode(int type, int width, int height, int position, int font, byte[] content) {
        send(bytes(0x1D, 0x77, width, 0x1D, 0x68, height, 0x1D, 0x48, position, 0x1D, 0x66, font, 0x1D, 0x6B, type, content.length), content);
    }

    /**
     * ESC Z: QR code of the given version (0 picks the smallest that fits), error level M and
     * module size width, at x, y.
     */
    public static void pringQr(int x, int y, int width, int version, String data, String decryData) {
        byte[] content = join(data);
        send(at(x, y), bytes(0x1B, 0x5A, version, 0x4D, width, content.length % 256, content.length / 256), content);
    }

    public static void pringCode(int codeType, String data, int width, int height, int textPosition, int fontType, int fontSize, String codepage) {
        barcode(codeType, width, height, textPosition, fontType, data.getBytes(Charset.forName(codepage)));
    }

    public static void printCode(Barcode barcode) {
        barcode(barcode.type, barcode.width, barcode.height, barcode.position, 0, join(barcode.content));
    }

    public static void printBmp(int x, int y, Bitmap bitmap) {
        send(at(x, y), raster(bitmap, false));
    }

    /**
     * ESC t code page, ESC ! print mode, GS ! width and height multiples, ESC 3 line spacing.
     */
    public static void printText(int codepage, int texttype, int xmulti, int ymulti, int descent, String content) {
        send(bytes(0x1B, 0x74, codepage, 0x1B, 0x21, texttype, 0x1D, 0x21, xmulti << 4 | ymulti, 0x1B, 0x33, descent), content, "\n");
    }

    public static void printText(String text) {
        send(text, "\n");
    }

    /**
     * ESC L page mode, ESC W print area from startPoint to endPoint across (to the page end down),
     * ESC r colour (1 prints the second colour).
     */
    public static void start(int startPoint, int endPoint, int doubleColor) {
        int width = endPoint - startPoint;
        send(bytes(0x1B, 0x4C, 0x1B, 0x57, startPoint % 256, startPoint / 256, 0, 0, width % 256, width / 256, 0xFF, 0xFF, 0x1B, 0x72, doubleColor));
    }

    /**
     * FF: prints the page and leaves page mode.
     */
    public static void print() {
        send(bytes(0x0C));
    }

    /**
     * GS I type; returns the reply as text, or "" when none comes within 1000 ms. The caller
     * clears PrinterInstance.returnData first.
     */
    public static String sendFindPrint(int type) {
        send(bytes(0x1D, 0x49, type));
        long time = System.currentTimeMillis();
        while (PrinterInstance.returnData == null && System.currentTimeMillis() - time <= 1000) {
            SystemClock.sleep(10);
        }
        byte[] data = PrinterInstance.returnData;
        return data == null ? "" : new String(data);
    }

    /**
     * Vendor command 1F 11 08: power off.
     */
    public static void powerOff() {
        send(bytes(0x1F, 0x11, 0x08));
    }

    /**
     * Prints a line tail dots long, black from dot start to dot end of each row.
     */
    public static void drawVerticalLine(int start, int end, int tail) {
        int rowBytes = end / 8 + 1;
        byte[] data = new byte[rowBytes * tail];
        for (int y = 0; y < tail; y++) {
            for (int x = start; x <= end; x++) {
                data[y * rowBytes + x / 8] |= 0x80 >> (x % 8);
            }
        }
        send(bytes(0x1D, 0x76, 0x30, 0, rowBytes % 256, rowBytes / 256, tail % 256, tail / 256), data);
    }

    /**
     * GS ( K function 49: print density.
     */
    public static void setPrintDesity(int density) {
        send(bytes(0x1D, 0x28, 0x4B, 0x02, 0x00, 0x31, density));
    }

    /**
     * GS ( K function 50: print speed.
     */
    public static void setPrintSpeed(int speed) {
        send(bytes(0x1D, 0x28, 0x4B, 0x02, 0x00, 0x32, speed));
    }

    /**
     * GS ( K function 51 (vendor): paper type, 0 continuous, 1 gap label, 2 black mark.
     */
    public static void setPageType(int type) {
        send(bytes(0x1D, 0x28, 0x4B, 0x02, 0x00, 0x33, type));
    }

    /**
     * GS FF: feeds the label to its print start position.
     */
    public static void calibrate() {
        send(bytes(0x1D, 0x0C));
    }

    /**
     * ESC a alignment, then the image scaled down to mPixels dots wide.
     */
    public static void printBmp(Bitmap bitmap, PrinterConstants.PAlign align, int mPixels, boolean isDithering) {
        send(bytes(0x1B, 0x61, align.ordinal()), raster(fit(bitmap, mPixels), isDithering), bytes(0x0A));
    }

    /**
     * Colour images print through their grey level, as printBmp does.
     */
    public static void printColorImg2Gray(Bitmap bitmap, PrinterConstants.PAlign align, int mPixels, boolean isDithering) {
        printBmp(bitmap, align, mPixels, isDithering);
    }

    /**
     * TSPL label of width x height mm (8 dots a mm) with a gap of gap mm, printed num times.
     */
    public static void printLabel(Bitmap bitmap, int width, int height, int num, int gap) {
        PrinterInstance.mPrinter.sendFiveBytesData(join("SIZE " + width + " mm," + height + " mm\r\nGAP " + gap + " mm,0\r\n",
                labelBitmap(fit(bitmap, width * 8), false), "PRINT " + num + "\r\n"));
    }

    /**
     * Prints one more label with the RFID data last written.
     */
    public static void printRfid() {
        send("PRINT 1\r\n");
    }

    public static void printRfid(String ascii, String epc) {
        send("RFID ASCII,\"" + ascii + "\"\r\nRFID EPC,\"" + epc + "\"\r\nPRINT 1\r\n");
    }

    public static void printLabelT32(Bitmap bitmap, boolean isBlackCloud, boolean isDithering, boolean isBlackMark, int leftLabel, int topLabel, int feed) {
        PrinterInstance.mPrinter.sendFiveBytesDataT3200(labelT(bitmap, isDithering, isBlackMark, leftLabel, topLabel, feed));
    }

    public static void printLabelT3280(Bitmap bitmap, boolean isBlackCloud, boolean isDithering, boolean isBlackMark, int leftLabel, int topLabel, int feed) {
        PrinterInstance.mPrinter.sendFiveBytesDataT3280(labelT(bitmap, isDithering, isBlackMark, leftLabel, topLabel, feed));
    }

    public static void printLabelT600AC(Bitmap bitmap, int density, int speed, int printCount) {
        PrinterInstance.mPrinter.sendFiveBytesDataT6000AC(join("DENSITY " + density + "\r\nSPEED " + speed + "\r\n",
                labelBitmap(bitmap, false), "PRINT " + printCount + "\r\n"));
    }

    public static void printLabelPT80(Bitmap bitmap, int density, int speed, int leftOffSet, int topOffSet, int gap, int printwidth, int printCount) {
        PrinterInstance.mPrinter.sendBytesData80DC(join("DENSITY " + density + "\r\nSPEED " + speed + "\r\nGAP " + gap + " mm,0\r\nREFERENCE "
                + leftOffSet + "," + topOffSet + "\r\n", labelBitmap(fit(bitmap, printwidth), false), "PRINT " + printCount + "\r\n"));
    }

    /**
     * GS 8 L function 67: stores the image in the printer under key "I" + index.
     */
    public static void onDownImgIntoPrinter(Bitmap bitmap, int index) {
        byte[] data = dots(bitmap, false);
        int size = data.length + 11;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        send(bytes(0x1D, 0x38, 0x4C, size, size >> 8, size >> 16, size >> 24, 0x30, 0x43, 0x30, 'I', '0' + index, 0x01,
                width % 256, width / 256, height % 256, height / 256, 0x31), data);
    }

    /**
     * GS ( L function 69: prints the image stored under key "I" + index.
     */
    public static void onPrintDownPrinter(int index) {
        send(bytes(0x1D, 0x28, 0x4C, 0x06, 0x00, 0x30, 0x45, 'I', '0' + index, 0x01, 0x01));
    }
}
