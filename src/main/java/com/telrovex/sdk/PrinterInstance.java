/*
 * Drives a printer over one Bluetooth SPP connection held in a static FscSppApiImp. A lazily
 * created singleton registers one callback that forwards each SPP event to an optional
 * PutySppCallbacksImp, also hands scan results to an optional DeviceFoundImp, and stores each
 * received packet in the static returnData. Query methods clear returnData, send a command, then
 * spin for up to one second until the callback fills it, so a reply is matched to its request only
 * by timing. Send methods cut byte arrays into fixed-size chunks, sleep between chunks and obey
 * the static stop and pause flags. Most print methods check that the singleton exists and hand the
 * work to PrintUtils.
 */
package com.telrovex.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.feasycom.bean.BluetoothDeviceWrapper;
import com.feasycom.controler.FscSppApiImp;
import com.feasycom.controler.FscSppCallbacksImp;
import com.telrovex.sdk.utils.Barcode;
import com.telrovex.sdk.utils.PrintUtils;
import com.telrovex.sdk.utils.XLog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrinterInstance {
    /**
     * Checked by the chunked send loops after each chunk has gone out; when true the send returns
     * -3 even partway through a payload. Volatile so a value set on another thread is seen inside
     * the spin loops.
     */
    public static volatile boolean isstopwritedata = false;
    /**
     * While true, a chunked send spins after its current chunk until this clears or the stop flag
     * is set.
     */
    public static volatile boolean ispausewritedata = false;
    /**
     * Last packet delivered by packetReceived. Queries set it to null before sending, so any
     * non-empty value seen afterwards is taken as the reply.
     */
    public static volatile byte[] returnData;
    /**
     * First byte of the last non-empty packet as a signed value, so a byte 0xFF is stored as -1.
     */
    public static int cacheNumber;
    /**
     * Singleton checked by most print methods; closeConnection sets it back to null.
     */
    public static PrinterInstance mPrinter;
    public String charsetName = "gbk";
    /**
     * Created and initialized once for the process; closeConnection does not clear it, so a later
     * instance reuses the same API object.
     */
    private static FscSppApiImp fscSppApi;
    /**
     * Static listener fields can be set before or after the instance exists; while null, the
     * matching events are simply not forwarded.
     */
    private static PutySppCallbacksImp putySppCallbacksImp;
    private static DeviceFoundImp deviceFoundImp;

    private PrinterInstance(Context context) {
        // Only the first construction creates and initializes the API; a construction after
        // closeConnection skips this and only registers a new callback object.
        if (fscSppApi == null) {
            fscSppApi = FscSppApiImp.getInstance(context);
            fscSppApi.initialize();
        }
        // Each callback method forwards to putySppCallbacksImp when one is set, so registering a
        // listener later still receives subsequent events.
        fscSppApi.setCallbacks(new FscSppCallbacksImp() {
            @Override
            public void atCommandCallBack(String atCommand, String action, String result) {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.atCommandCallBack(atCommand, action, result);
                }
            }

            @Override
            public void connectProgressUpdate(BluetoothDevice device, int connectProgress) {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.connectProgressUpdate(device, connectProgress);
                }
            }

            @Override
            public void otaProgressUpdate(int current, int total) {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.otaProgressUpdate(current, total);
                }
            }

            @Override
            public void packetReceived(byte[] data, String type, String name) {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.packetReceived(data, type, name);
                }
                // Stored after the listener has been called, so a listener runs before any waiting
                // query sees the packet. The array reference is kept as is.
                returnData = data;
                // An empty packet still replaces returnData, but the wait loops require length
                // above zero, so it does not end a wait.
                if (data.length > 0) {
                    cacheNumber = data[0];
                }

            }

            @Override
            public void sendPacketProgress(BluetoothDevice device, int totalPackets, byte[] sentPacket) {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.sendPacketProgress(device, totalPackets, sentPacket);
                }
            }

            @Override
            public void sppConnected(BluetoothDevice device) {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.sppConnected(device);
                }
            }

            @Override
            public void sppDeviceFound(BluetoothDeviceWrapper device, int rssi) {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.sppDeviceFound(device, rssi);
                }
                // Scan results are the one event delivered to both listeners.
                if (deviceFoundImp != null) {
                    deviceFoundImp.sppDeviceFound(device, rssi);
                }
            }

            @Override
            public void sppDisconnected(BluetoothDevice device) {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.sppDisconnected(device);
                }
            }

            @Override
            public void startScan() {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.startScan();
                }
            }

            @Override
            public void stopScan() {
                if (putySppCallbacksImp != null) {
                    putySppCallbacksImp.stopScan();
                }
            }
        });

    }

    /**
     * Synchronized so concurrent first calls create a single instance. The context is only used
     * when the SPP API does not exist yet; later calls return the existing instance and ignore it.
     */
    public static synchronized PrinterInstance getPrinterInstance(Context context) {
        if (mPrinter == null) {
            mPrinter = new PrinterInstance(context);
        }
        return mPrinter;
    }

    /**
     * Static but calls through mPrinter, so getPrinterInstance must have run first. Result is a
     * bitmask: bit 0 when the first reply byte is 0x01, bit 1 when the second is 0x01. Reply
     * {0x01, 0x01} gives 3, {0x00, 0x01} gives 2; no reply within a second or fewer than two bytes
     * gives 0.
     */
    public static int queryConnectStatus() {
        returnData = null;
        mPrinter.sendBytesData(PrintUtils.ORDER_QUERY_CONNECT_TYPE);
        long time = System.currentTimeMillis();
        // Busy-waits on the clock for about 1000 ms and leaves early once the callback has stored
        // a non-empty packet.
        while (System.currentTimeMillis() - time <= 1000) {
            if (returnData != null && returnData.length > 0) {
                break;
            }
        }
        int real = 0;
        if (returnData == null || returnData.length < 2) {
            return real;
        }
        int prefix = returnData[0];
        int usbReal = returnData[1];
        if (prefix == 0x01) {
            real = real | 0x01;
        }
        if (usbReal == 0x01) {
            real = real | 0x02;
        }
        return real;
    }

    /***
     * 初始化打印机
     */
    public void initPrinter() {
        // Goes through sendBytesData, so this two-byte command takes the single-send path followed
        // by the 55 ms pause.
        byte[] command = new byte[]{0x1B, 0x40};
        sendBytesData(command);
    }


    /**
     * Returns the first two reply bytes as signed ints, or {0, 0} when nothing arrives within a
     * second or the reply is shorter than two bytes.
     */
    public int[] getPrintV() {
        returnData = null;
        byte[] command = new byte[]{0x1d, 0x28, 0x48, 0x02, 0x00, 0x32, 0x30};
        sendBytesData(command);
        long time = System.currentTimeMillis();
        while (System.currentTimeMillis() - time <= 1000) {
            if (returnData != null && returnData.length > 0) {
                break;
            }
        }
        if (returnData != null && returnData.length >= 2) {
            int[] value = new int[2];
            value[0] = returnData[0];
            value[1] = returnData[1];
            return value;
        }
        return new int[2];
    }


    /****
     * 向打印机发送数据
     */
    public int sendBytesData(byte[] srcData) {
        // Returns srcData.length on success, -1 when the SPP API was never created, -2 for null or
        // empty input, and -3 when a send fails or the stop flag ends the transfer.
        if (fscSppApi == null) {
            XLog.e("PrinterInstance", "sendBytesData failed! myPrinterPort is null");
            return -1;
        }

        if (srcData == null || srcData.length == 0) {
            XLog.w("PrinterInstance", "sendBytesData failed! srcData is null or srcData has no srcData!");
            return -2;
        }

        // Splits into 512-byte chunks plus a remainder. For 1300 bytes: fullChunks is 2, lastData
        // holds 276 bytes, so sends cover 0-511, 512-1023, then 1024-1299. For exactly 1024 bytes
        // lastData has length 0 and that zero-length array is still passed to send.
        int fullChunks = srcData.length / 512;
        // One 512-byte buffer is refilled for each full chunk instead of allocating per chunk.
        byte[] data = new byte[512];
        byte[] lastData = new byte[srcData.length - fullChunks * 512];

        if (fullChunks >= 1) {
            boolean success;
            for (int i = 0; i <= fullChunks - 1; i++) {
                System.arraycopy(srcData, i * 512, data, 0, 512);
                success = fscSppApi.send(data);
                if (!success) {
                    return -3;
                }
                // Fixed 60 ms pause after every full chunk, so a 10-chunk payload sleeps at least
                // 600 ms. An interrupt is only printed and does not stop the transfer.
                try {
                    Thread.sleep(60);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Stop and pause are checked only between chunks; chunks already sent stay sent.
                if (isstopwritedata) {
                    return -3;
                } else {
                    // Spins without sleeping while paused, leaving only when pause clears or stop
                    // is set.
                    while (ispausewritedata) {
                        if (isstopwritedata) {
                            return -3;
                        }
                    }
                }
            }

            // The remainder goes out after the loop with no stop or pause check after it.
            System.arraycopy(srcData, fullChunks * 512, lastData, 0, srcData.length - fullChunks * 512);
            success = fscSppApi.send(lastData);
            if (!success) {
                return -3;
            }
        } else {
            // Payloads under 512 bytes go out in one send.
            boolean success;
            success = fscSppApi.send(srcData);
            if (!success) {
                return -3;
            }
        }
        // A 55 ms pause follows every successful call, including single-send ones.
        try {
            Thread.sleep(55);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return srcData.length;

    }

    /**
     * Same return codes as sendBytesData, but with 500-byte chunks, 20 ms between chunks and no
     * final pause. For 1200 bytes: two 500-byte sends, then 200 bytes.
     */
    public int sendFiveBytesData(byte[] srcData) {
        if (fscSppApi == null) {
            XLog.e("PrinterInstance", "sendBytesData failed! myPrinterPort is null");
            return -1;
        }

        if (srcData == null || srcData.length == 0) {
            XLog.w("PrinterInstance", "sendBytesData failed! srcData is null or srcData has no srcData!");
            return -2;
        }
        String uuid = System.currentTimeMillis() + "";
        int fullChunks = srcData.length / 500;
        byte[] data = new byte[500];
        byte[] lastData = new byte[srcData.length - fullChunks * 500];

        if (fullChunks >= 1) {
            boolean success;
            for (int i = 0; i <= fullChunks - 1; i++) {
                System.arraycopy(srcData, i * 500, data, 0, 500);
                success = fscSppApi.send(data);
                if (!success) {
                    return -3;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isstopwritedata) {
                    return -3;
                } else {
                    while (ispausewritedata) {
                        if (isstopwritedata) {
                            return -3;
                        }
                    }
                }
            }

            System.arraycopy(srcData, fullChunks * 500, lastData, 0, srcData.length - fullChunks * 500);
            success = fscSppApi.send(lastData);
            if (!success) {
                return -3;
            }
        } else {
            boolean success;
            success = fscSppApi.send(srcData);
            if (!success) {
                return -3;
            }
        }
        uuid = System.currentTimeMillis() + "";
        return srcData.length;

    }

    /**
     * Same pattern with 1024-byte chunks, 10 ms between chunks and no final pause. For 3000 bytes:
     * two 1024-byte sends, then 952 bytes.
     */
    public int sendFiveBytesDataT6000AC(byte[] srcData) {
        if (fscSppApi == null) {
            XLog.e("PrinterInstance", "sendBytesData failed! myPrinterPort is null");
            return -1;
        }

        if (srcData == null || srcData.length == 0) {
            XLog.w("PrinterInstance", "sendBytesData failed! srcData is null or srcData has no srcData!");
            return -2;
        }
        String uuid = System.currentTimeMillis() + "";
        int fullChunks = srcData.length / (1024);
        byte[] data = new byte[1024];
        byte[] lastData = new byte[srcData.length - fullChunks * 1024];

        if (fullChunks >= 1) {
            boolean success;
            for (int i = 0; i <= fullChunks - 1; i++) {
                System.arraycopy(srcData, i * 1024, data, 0, 1024);
                success = fscSppApi.send(data);
                if (!success) {
                    return -3;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isstopwritedata) {
                    return -3;
                } else {
                    while (ispausewritedata) {
                        if (isstopwritedata) {
                            return -3;
                        }
                    }
                }
            }

            System.arraycopy(srcData, fullChunks * 1024, lastData, 0, srcData.length - fullChunks * 1024);
            success = fscSppApi.send(lastData);
            if (!success) {
                return -3;
            }
        } else {
            boolean success;
            success = fscSppApi.send(srcData);
            if (!success) {
                return -3;
            }
        }
        uuid = System.currentTimeMillis() + "";
        return srcData.length;

    }

    /**
     * Same pattern with 512-byte chunks, 55 ms after each full chunk and another 55 ms after the
     * last send.
     */
    public int sendFiveBytesDataT3200(byte[] srcData) {
        if (fscSppApi == null) {
            XLog.e("PrinterInstance", "sendBytesData failed! myPrinterPort is null");
            return -1;
        }

        if (srcData == null || srcData.length == 0) {
            XLog.w("PrinterInstance", "sendBytesData failed! srcData is null or srcData has no srcData!");
            return -2;
        }
        String uuid = System.currentTimeMillis() + "";
        int fullChunks = srcData.length / (512);
        byte[] data = new byte[512];
        byte[] lastData = new byte[srcData.length - fullChunks * 512];

        if (fullChunks >= 1) {
            boolean success;
            for (int i = 0; i <= fullChunks - 1; i++) {
                System.arraycopy(srcData, i * 512, data, 0, 512);
                success = fscSppApi.send(data);
                if (!success) {
                    return -3;
                }
                try {
                    Thread.sleep(55);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isstopwritedata) {
                    return -3;
                } else {
                    while (ispausewritedata) {
                        if (isstopwritedata) {
                            return -3;
                        }
                    }
                }
            }

            System.arraycopy(srcData, fullChunks * 512, lastData, 0, srcData.length - fullChunks * 512);
            success = fscSppApi.send(lastData);
            if (!success) {
                return -3;
            }
        } else {
            boolean success;
            success = fscSppApi.send(srcData);
            if (!success) {
                return -3;
            }
        }
        try {
            Thread.sleep(55);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        uuid = System.currentTimeMillis() + "";
        return srcData.length;

    }

    /**
     * Same pattern with 1024-byte chunks, 50 ms after each full chunk and another 50 ms after the
     * last send.
     */
    public int sendFiveBytesDataT3280(byte[] srcData) {
        if (fscSppApi == null) {
            XLog.e("PrinterInstance", "sendBytesData failed! myPrinterPort is null");
            return -1;
        }

        if (srcData == null || srcData.length == 0) {
            XLog.w("PrinterInstance", "sendBytesData failed! srcData is null or srcData has no srcData!");
            return -2;
        }
        String uuid = System.currentTimeMillis() + "";
        int fullChunks = srcData.length / (1024);
        byte[] data = new byte[1024];
        byte[] lastData = new byte[srcData.length - fullChunks * 1024];

        if (fullChunks >= 1) {
            boolean success;
            for (int i = 0; i <= fullChunks - 1; i++) {
                System.arraycopy(srcData, i * 1024, data, 0, 1024);
                success = fscSppApi.send(data);
                if (!success) {
                    return -3;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isstopwritedata) {
                    return -3;
                } else {
                    while (ispausewritedata) {
                        if (isstopwritedata) {
                            return -3;
                        }
                    }
                }
            }

            System.arraycopy(srcData, fullChunks * 1024, lastData, 0, srcData.length - fullChunks * 1024);
            success = fscSppApi.send(lastData);
            if (!success) {
                return -3;
            }
        } else {
            boolean success;
            success = fscSppApi.send(srcData);
            if (!success) {
                return -3;
            }
        }
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        uuid = System.currentTimeMillis() + "";
        return srcData.length;

    }

    /**
     * Packs consecutive arrays into groups of at most 512 bytes without splitting any array, then
     * sends each group. Returns the number of input arrays, not bytes; -1, -2 and -3 mean the same
     * as in sendBytesData.
     */
    public int sendBytesData2(ArrayList<byte[]> srcData) {
        if (fscSppApi == null) {
            XLog.e("PrinterInstance", "sendBytesData failed! myPrinterPort is null");
            return -1;
        }

        if (srcData == null || srcData.size() == 0) {
            XLog.w("PrinterInstance", "sendBytesData failed! srcData is null or srcData has no srcData!");
            return -2;
        }

        ArrayList<byte[]> groups = new ArrayList<>();

        byte[] group = new byte[0];
        int groupLength = 0;
        for (byte[] bytes : srcData) {
            // A new group starts when adding this array would pass 512. Sizes 300, 200, 100:
            // 300+200=500 stays together, 500+100=600 flushes the 500-byte group and starts a new
            // one with 100. An array longer than 512 bytes is still sent whole.
            if (groupLength + bytes.length > 512) {
                //超出
                groups.add(group);
                group = new byte[0];
                groupLength = 0;
            }
            groupLength = groupLength + bytes.length;
            // Copies the group into a larger array per input array, since byte arrays cannot grow
            // in place.
            byte[] joined = new byte[group.length + bytes.length];
            System.arraycopy(group, 0, joined, 0, group.length);
            System.arraycopy(bytes, 0, joined, group.length, bytes.length);
            group = joined;
        }
        // The trailing group is sent only when it holds bytes.
        if (group.length > 0) {
            groups.add(group);
        }

        for (byte[] bytes : groups) {
            boolean success;
            success = fscSppApi.send(bytes);
            if (!success) {
                return -3;
            }
            // 20 ms pause after each group, including the last, before the stop and pause checks.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (isstopwritedata) {
                return -3;
            } else {
                while (ispausewritedata) {
                    if (isstopwritedata) {
                        return -3;
                    }
                }
            }
        }
        return srcData.size();

    }

    /**
     * Same pattern as sendBytesData with 512-byte chunks, but 100 ms after each full chunk and
     * after the final send.
     */
    public int sendBytesData80DC(byte[] srcData) {
        if (fscSppApi == null) {
            XLog.e("PrinterInstance", "sendBytesData failed! myPrinterPort is null");
            return -1;
        }

        if (srcData == null || srcData.length == 0) {
            XLog.w("PrinterInstance", "sendBytesData failed! srcData is null or srcData has no srcData!");
            return -2;
        }

        int fullChunks = srcData.length / 512;
        byte[] data = new byte[512];
        byte[] lastData = new byte[srcData.length - fullChunks * 512];

        if (fullChunks >= 1) {
            boolean success;
            for (int i = 0; i <= fullChunks - 1; i++) {
                System.arraycopy(srcData, i * 512, data, 0, 512);
                success = fscSppApi.send(data);
                if (!success) {
                    return -3;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isstopwritedata) {
                    return -3;
                } else {
                    while (ispausewritedata) {
                        if (isstopwritedata) {
                            return -3;
                        }
                    }
                }
            }

            System.arraycopy(srcData, fullChunks * 512, lastData, 0, srcData.length - fullChunks * 512);
            success = fscSppApi.send(lastData);
            if (!success) {
                return -3;
            }
        } else {
            boolean success;
            success = fscSppApi.send(srcData);
            if (!success) {
                return -3;
            }
        }
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return srcData.length;

    }

    /**
     * 关闭连接
     */
    public void closeConnection() {
        // Disconnects but keeps the SPP API and both listeners. Clearing mPrinter makes the print
        // methods refuse work until getPrinterInstance builds a new instance.
        if (fscSppApi == null) {
            XLog.e("printer", "close failed! myPrinterPort is null");
        } else {
            fscSppApi.disconnect();
        }
        mPrinter = null;
    }

    /**
     * 打印二维码
     */
    public boolean pringQr(int x, int y, int width, int version, String data, String decryData) {
        // Logs when the singleton is gone, otherwise delegates; returns false on both paths, and
        // the next four methods behave the same way.
        if (mPrinter == null) {
            XLog.e("printer", "close failed! myPrinterPort is null");
        } else {
            PrintUtils.pringQr(x, y, width, version, data, decryData);
        }
        return false;
    }

    /**
     * 打印一维码
     */
    public boolean pringCode(int codeType, String data, int width, int height, int textPosition, int fontType, int fontSize, String codepage) {
        if (mPrinter == null) {
            XLog.e("printer", "close failed! myPrinterPort is null");
        } else {
            PrintUtils.pringCode(codeType, data, width, height, textPosition, fontType, fontSize, codepage);
        }
        return false;
    }

    /**
     * 打印图片
     */
    public boolean pringBmp(int x, int y, Bitmap bitMap) {
        if (mPrinter == null) {
            XLog.e("printer", "close failed! myPrinterPort is null");
        } else {
            PrintUtils.printBmp(x, y, bitMap);
        }
        return false;
    }

    /**
     * 打印文本
     */
    public boolean pringText(int codepage, int texttype, int xmulti, int ymulti, int descent, String content) {
        if (mPrinter == null) {
            XLog.e("printer", "close failed! myPrinterPort is null");
        } else {
            PrintUtils.printText(codepage, texttype, xmulti, ymulti, descent, content);
        }
        return false;
    }

    /***
     * 开始打印
     *
     */
    public boolean start(int startPoint, int endPoint, int doubleColor) {
        if (mPrinter == null) {
            XLog.e("printer", "close failed! myPrinterPort is null");
        } else {
            PrintUtils.start(startPoint, endPoint, doubleColor);
        }
        return false;
    }


    public String findPrinterInfo(int type) {
        // returnData is cleared before the singleton check, so it is reset even when null is
        // returned.
        returnData = null;
        if (mPrinter == null) {
            return null;
        }
        String content = null;
        // Only type codes 0x41 to 0x46 inclusive are sent; 0x47 returns null without contacting
        // the printer.
        if (type >= 0x41 && type <= 0x46) {
            content = PrintUtils.sendFindPrint(type);
        }
        return content;
    }

    /**
     * Delegates when the singleton exists but returns false on both paths.
     */
    public boolean print() {
        if (mPrinter == null) {
            return false;
        }

        PrintUtils.print();
        return false;
    }

    public boolean isSupportUpgrade() {
        returnData = null;
        // Sent directly through the SPP API, bypassing chunking and pauses; a failed send is
        // retried once after 100 ms, and a second failure returns false.
        byte[] command = new byte[]{0x1d, 0x49, 0x40};
        boolean success = fscSppApi.send(command);
        if (!success) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            success = fscSppApi.send(command);
            if (!success) {
                return false;
            }
        }
        long time = System.currentTimeMillis();
        while (System.currentTimeMillis() - time <= 1000) {
            if (returnData != null && returnData.length > 0) {
                break;
            }
        }
        String content = "";
        if (returnData != null && returnData.length > 0) {
            // Decoded with the platform default charset.
            content = new String(returnData, 0, returnData.length);
        }
        // Cleared after reading so a later wait does not mistake this reply for its own.
        returnData = null;

        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Keeps only the digits of the reply and parses them. "V1.0.2" gives 102 and true; "V1.0"
        // gives 10 and false; a reply with no digits, or too many for a long, throws
        // NumberFormatException and returns false.
        String nonDigits = "[^0-9]";
        Pattern pattern = Pattern.compile(nonDigits);
        Matcher matcher = pattern.matcher(content);
        String numberVersion = matcher.replaceAll("").trim();
        content = content + "   " + numberVersion;

        long verison;
        try {
            verison = Long.valueOf(numberVersion);
        } catch (NumberFormatException e) {
            return false;
        }
        if (verison >= 101) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same send, retry-once and one-second wait as isSupportUpgrade; returns "" when both sends
     * fail or no reply arrives.
     */
    public String getQueryVersion() {
        returnData = null;
        byte[] command = new byte[]{0x1d, 0x49, 0x41};
        boolean success = fscSppApi.send(command);
        if (!success) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            success = fscSppApi.send(command);
            if (!success) {
                return "";
            }
        }
        long time = System.currentTimeMillis();
        while (System.currentTimeMillis() - time <= 1000) {
            if (returnData != null && returnData.length > 0) {
                break;
            }
        }
        String content = "";
        if (returnData != null && returnData.length > 0) {
            content = new String(returnData, 0, returnData.length);
        }
        // When the reply starts with an underscore, every underscore is removed, so "_V1_2"
        // becomes "V12". Upper-casing does not affect the underscore test.
        if (!TextUtils.isEmpty(content) && content.toUpperCase().startsWith("_")) {
            content = content.replace("_", "");
        }
        returnData = null;
        return content;
    }

    /**
     * Returns true once the request is handed to PrintUtils.
     */
    public boolean powerOff() {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.powerOff();
        return true;
    }

    public boolean drawLine(int start, int end, int tail) {
        if (mPrinter == null) {
            return false;
        }
        // Any negative argument returns false without sending.
        if (start >= 0 && end >= 0 && tail >= 0) {
            PrintUtils.drawVerticalLine(start, end, tail);
            return true;
        }
        return false;
    }

    public boolean setPrintDesity(int density) {
        if (mPrinter == null) {
            return false;
        }
        // Density must be 0 to 14 inclusive; 15 returns false.
        if (density >= 0 && density <= 14) {
            PrintUtils.setPrintDesity(density);
            return true;
        }
        return false;
    }

    public boolean setPrintSpeed(int speed) {
        if (mPrinter == null) {
            return false;
        }
        // Speed must be 0 to 4 inclusive.
        if (speed >= 0 && speed <= 4) {
            PrintUtils.setPrintSpeed(speed);
            return true;
        }
        return false;
    }

    public boolean setPageType(int type) {
        if (mPrinter == null) {
            return false;
        }
        // Page type must be 0 to 2 inclusive.
        if (type <= 2 && type >= 0) {
            PrintUtils.setPageType(type);
            return true;
        }
        return false;
    }

    /**
     * Delegates when the singleton exists but returns false on both paths.
     */
    public boolean calibrate() {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.calibrate();
        return false;
    }

    /***
     * 打印图片的方法。
     *
     * @param bitMap  图片对象
     * @param align   图片打印方向
     */
    public boolean printImage(Bitmap bitMap, PrinterConstants.PAlign align, int mPixels, boolean isDithering) {
        // Returns true once the bitmap is handed to PrintUtils; no further result is reported
        // back.
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printBmp(bitMap, align, mPixels, isDithering);
        return true;
    }

    public boolean printLabel(Bitmap bitMap, int width, int height) {
        if (mPrinter == null) {
            return false;
        }
        // Fixes the label count and gap at 1 each.
        PrintUtils.printLabel(bitMap, width, height, 1, 1);
        return true;
    }

    public boolean printLabel(Bitmap bitMap, int width, int height, int num, int gap) {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printLabel(bitMap, width, height, num, gap);
        return true;
    }

    public boolean printLabel(Bitmap bitMap, int width, int height, int num, int gap, Handler handler) {
        if (mPrinter == null) {
            return false;
        }
        // Passes the same five values as the overload above.
        PrintUtils.printLabel(bitMap, width, height, num, gap);
        return true;
    }


    /***
     * 打印条形码方法
     */
    public boolean printCode(byte type, int width, int height, int position, String content) {
        if (mPrinter == null) {
            return false;
        }
        // Packs the barcode settings into a Barcode object for PrintUtils.
        Barcode barcode = new Barcode(type, width, height, position, content);
        PrintUtils.printCode(barcode);
        return true;
    }

    public boolean printColorImg2Gray(Bitmap bitMap, PrinterConstants.PAlign align, int mPixels, boolean isDithering) {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printColorImg2Gray(bitMap, align, mPixels, isDithering);
        return true;
    }

    public boolean printRfid() {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printRfid();
        return true;
    }

    public boolean printRfid(String ascii, String epc) {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printRfid(ascii, epc);
        return true;
    }

    public boolean printT20Label(Bitmap bitMap, int width, int height) {
        if (mPrinter == null) {
            return false;
        }
        // Same call as the three-argument printLabel.
        PrintUtils.printLabel(bitMap, width, height, 1, 1);
        return true;
    }

    public boolean printLabelT32(Bitmap bitMap, boolean isBlackCloud, boolean isDithering, boolean isBlackMark, int leftLabel, int topLabel, int feed) {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printLabelT32(bitMap, isBlackCloud, isDithering, isBlackMark, leftLabel, topLabel, feed);
        return true;
    }

    public boolean printLabelT3280(Bitmap bitMap, boolean isBlackCloud, boolean isDithering, boolean isBlackMark, int leftLabel, int topLabel, int feed) {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printLabelT3280(bitMap, isBlackCloud, isDithering, isBlackMark, leftLabel, topLabel, feed);
        return true;
    }

    public boolean printLabelT6000AC(Bitmap bitMap, int density, int speed, int printCount) {
        if (mPrinter == null) {
            return false;
        }
        // Delegates to PrintUtils.printLabelT600AC with density, speed and count unchanged.
        PrintUtils.printLabelT600AC(bitMap, density, speed, printCount);
        return true;
    }

    public boolean printLabelPT80(Bitmap bitMap, int density, int speed, int leftOffSet, int topOffSet, int gap, int printwidth, int printCount) {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printLabelPT80(bitMap, density, speed, leftOffSet, topOffSet, gap, printwidth, printCount);
        return true;
    }

    /**
     * 打印文本
     */
    public boolean printText(String text) {
        if (mPrinter == null) {
            return false;
        }
        PrintUtils.printText(text);
        return true;
    }

    public boolean getPrintState() {
        // Reads the connection state straight from the SPP API without checking mPrinter, so it
        // needs the API created by a first getPrinterInstance call.
        return fscSppApi.isConnected();
    }

    public boolean onDownImgIntoPrinter(Bitmap bitmap, int index) {
        if (mPrinter == null) {
            return false;
        }
        if (bitmap == null) {
            return false;
        }
        // Only slots 0 to 7 inclusive are accepted; a null bitmap is also rejected before any data
        // is sent.
        if (index < 0 || index > 7) {
            return false;
        }
        PrintUtils.onDownImgIntoPrinter(bitmap, index);
        return true;
    }

    public boolean onPrintDownPrinter(int index) {
        if (mPrinter == null) {
            return false;
        }
        // Same 0 to 7 slot range as onDownImgIntoPrinter.
        if (index < 0 || index > 7) {
            return false;
        }
        PrintUtils.onPrintDownPrinter(index);
        return true;
    }


    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    public static void setPutySppCallbacksImp(PutySppCallbacksImp putySppCallbacksImp) {
        PrinterInstance.putySppCallbacksImp = putySppCallbacksImp;
    }

    /**
     * Returns the shared SPP API, which is null until the first instance is created.
     */
    public static FscSppApiImp getConnectDevice() {
        return fscSppApi;
    }

    public static void setDeviceFoundImp(DeviceFoundImp deviceFoundImp) {
        PrinterInstance.deviceFoundImp = deviceFoundImp;
    }

    public void setLeftMargin(int margin) {
        // Margin is sent as a low byte then a high byte. For 300: 300 % 256 = 44 (0x2C) and 300 /
        // 256 = 1, giving {0x1D, 0x4C, 0x2C, 0x01}. Above 65535 the cast keeps only the low 8 bits
        // of the high part.
        byte[] command = new byte[]{0x1D, 0x4C, (byte) (margin % 256), (byte) (margin / 256)};
        sendBytesData(command);
    }

    /**
     * Receives only scan results, alongside whatever PutySppCallbacksImp gets.
     */
    public interface DeviceFoundImp {
        public void sppDeviceFound(BluetoothDeviceWrapper device, int rssi);
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs; each SPP
     * event reaches it through the forwarding callback.
     */
    public static class PutySppCallbacksImp {
        public void sppDeviceFound(BluetoothDeviceWrapper device, int rssi) {

        }

        public void sppConnected(BluetoothDevice device) {

        }

        public void sppDisconnected(BluetoothDevice device) {

        }

        /**
         * Runs before returnData is updated, so a query waiting on that packet has not yet been
         * released.
         */
        public void packetReceived(byte[] data, String type, String name) {

        }


        public void sendPacketProgress(BluetoothDevice device, int totalPackets, byte[] sentPacket) {

        }

        public void otaProgressUpdate(int current, int total) {

        }


        public void startScan() {

        }

        public void stopScan() {

        }

        public void atCommandCallBack(String atCommand, String action, String result) {

        }

        public void connectProgressUpdate(BluetoothDevice device, int connectProgress) {

        }

    }


}
