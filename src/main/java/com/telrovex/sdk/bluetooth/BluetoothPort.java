/*
 * Opens an RFCOMM link to a Bluetooth device through the default adapter, exposes the socket's
 * streams for byte reads and writes, and reports state codes to a Handler. open() calls
 * connect2Device, which tries a secure socket first; if that throws, it closes the socket, waits
 * two seconds and tries once more with an insecure socket through ReTryConnect. On success it
 * takes both streams and starts a thread that posts each byte the printer sends to the handler.
 * close() releases the socket and device, and every state change goes through setState, which only
 * notifies when the code actually changes.
 */
package com.telrovex.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.telrovex.sdk.BasePrinterPort;
import com.telrovex.sdk.utils.XLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothPort implements BasePrinterPort {

    private static final String TAG = "BluetoothPort";
    /**
     * Fixed service UUID shared by the secure attempt and the insecure retry.
     */
    private final UUID PRINTER_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public BluetoothDevice mDevice;
    public BluetoothSocket mSocket;
    public BluetoothAdapter mAdapter;
    /**
     * Holds 103 after construction and close, 101 after a successful connect and 102 after a
     * failed one; outside the constructors it changes only through setState.
     */
    public int mState;
    public String mDeviceAddress;
    private Handler mHandler;
    private Context mContext;
    /**
     * Each port keeps its own streams, set by its successful connect.
     */
    public OutputStream outputStream;
    public InputStream inputStream;

    /**
     * With a null device the address stays null, so open() ends on the failure path: both socket
     * attempts throw, the retry reports failure, and the state becomes 102.
     */
    public BluetoothPort(BluetoothDevice device, Handler handler) {
        mHandler = handler;
        mDevice = device;
        if (device != null) {
            mDeviceAddress = device.getAddress();
        }
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        mState = 103;
    }

    /**
     * getRemoteDevice throws IllegalArgumentException for an address that is not a valid Bluetooth
     * hardware address.
     */
    public BluetoothPort(String address, Handler handler) {
        mHandler = handler;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        mDevice = mAdapter.getRemoteDevice(address);
        mDeviceAddress = address;
        mState = 103;
    }

    public boolean verifyEncryption(String macAddress) {
        return true;
    }

    @SuppressLint("NewApi")
    private boolean ReTryConnect() {
        XLog.i(TAG, "android SDK version is:" + Build.VERSION.SDK_INT);
        boolean connectFail = false;
        try {
            mSocket = mDevice.createInsecureRfcommSocketToServiceRecord(PRINTER_UUID);
            mSocket.connect();
        } catch (Exception e) {
            XLog.i(TAG, "connect failed:");
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            connectFail = true;
            e.printStackTrace();
        }
        return connectFail;
    }

    /**
     * Returns true on success; when the socket is already connected it returns at once, leaving
     * the state and streams untouched.
     */
    private boolean connect2Device() {
        boolean connectFail = false;
        if (mSocket != null && mSocket.isConnected() == true) {
            return true;
        }
        // close() sets mDevice to null, so a reopen after close rebuilds the device from the saved
        // address.
        if (mDevice == null && mDeviceAddress != null) {
            mDevice = mAdapter.getRemoteDevice(mDeviceAddress);
        }
        // Discovery still running on the adapter slows down a connection attempt, so it is stopped
        // first.
        if (mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }

        try {
            mSocket = mDevice.createRfcommSocketToServiceRecord(PRINTER_UUID);
            mSocket.connect();

        } catch (IOException e) {
            XLog.v(TAG, "ConnectThread failed. retry.");
            e.printStackTrace();
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
                // Two-second pause before the single retry with the insecure socket.
                Thread.sleep(2000);
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            connectFail = ReTryConnect();
        } catch (Exception e2) {
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
                Thread.sleep(2000);
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            connectFail = ReTryConnect();
        }

        if (!connectFail) {
            try {
                inputStream = mSocket.getInputStream();
                outputStream = mSocket.getOutputStream();
                // A one-byte buffer means each read yields at most one byte, and each byte becomes
                // its own handler message.
                final byte[] buffer = new byte[1];
                // Forwards single-byte replies from the printer to the handler
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int readLen;
                        while (true) {
                            try {
                                readLen = inputStream.read(buffer);
                                // A negative count means the stream has ended; an IOException, as
                                // when the socket closes, also ends the loop below.
                                if (readLen < 0) {
                                    break;
                                }
                                if(readLen>0){
                                    new StringBuilder().append("读取到的东西").append(readLen).toString();
                                }
                                if (inputStream != null && (readLen == 1)) {
                                    if (mHandler != null) {
                                        Message message = mHandler.obtainMessage();
                                        message.what = 1;
                                        // The byte is sign-extended, so a reply byte of 0xFF
                                        // arrives as arg1 = -1 and 0x7F arrives as 127.
                                        message.arg1 = (int) buffer[0];
                                        mHandler.sendMessage(message);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                });
                thread.start();
            } catch (IOException e) {
                XLog.e(TAG, "Get Stream failed");
                connectFail = true;
                e.printStackTrace();
            }
        }
        // The state is set to 102 before close(), so close() keeps 102 instead of replacing it
        // with 103.
        if (connectFail) {
            setState(102);
            close();
        } else {
            setState(101);
        }
        return !connectFail;
    }

    /**
     * The message's what field is the state code itself; repeated calls with the same code send
     * nothing.
     */
    private synchronized void setState(int state) {
        if (mState != state) {
            mState = state;
            if (mHandler != null) {
                mHandler.obtainMessage(mState).sendToTarget();
            }
        }
    }

    public boolean open(String ip, int port) {
        return false;
    }

    public boolean open() {
        // From 101 or 103 it connects directly; from 102 it calls close() first to drop the old
        // socket, and the state stays 102 until the new attempt succeeds.
        if (mState == 101 || mState == 103) {
        } else {
            close();
        }
        return connect2Device();
    }

    public void close() {
        XLog.i(TAG, "close()");
        try {
            if (mSocket != null) {
                mSocket.close();
            }
        } catch (IOException e) {
            XLog.i(TAG, "close socket failed");
            e.printStackTrace();
        }
        mDevice = null;
        mSocket = null;
        if (mState != 102) {
            setState(103);
        }
    }

    public int connecttype() {
        return 1;
    }

    /**
     * Returns the count from available() taken before the read: 0 when nothing is waiting, and -1
     * when there is no stream or an exception occurs.
     */
    public int read(byte[] buffer) {
        int result = -1;
        try {
            if (null != inputStream) {
                result = inputStream.available();
                if (result > 0) {
                    inputStream.read(buffer);
                }
            }
        } catch (IOException e) {
            XLog.w(TAG, "read error");
            e.printStackTrace();
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        new StringBuilder().append("read length:").append(result).toString();
        return result;
    }

    /**
     * Polls available() every 50 ms: a timeout of 200 gives checks at about 50, 100, 150 and 200
     * ms, and because the loop is do-while, a timeout of 0 still gives one check. It returns 0
     * when nothing arrived in time.
     */
    public int read(int timeoutMillis, byte[] buffer) {
        int result = -1;
        try {
            do {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                result = inputStream.available();
                if (result > 0) {
                    break;
                }
                timeoutMillis -= 50;
            } while (timeoutMillis > 0);
            if (result > 0) {
                inputStream.read(buffer);
            }
        } catch (IOException e) {
            XLog.w(TAG, "read error1");
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns buffer.length after write and flush, -3 when no stream is set, -1 on IOException and
     * -2 on any other exception.
     */
    public int write(byte[] buffer) {
        try {
            if (null == outputStream) {
                return -3;
            }
            outputStream.write(buffer);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            XLog.w(TAG, "write error.");
            return -1;
        } catch (Exception e) {
            XLog.w(TAG, "write error.");
            e.printStackTrace();
            return -2;
        }
        return buffer.length;
    }

    /**
     * Reflects only the socket's own connected flag; it is false once close() has dropped the
     * socket.
     */
    public boolean isconnected() {
        if (mSocket == null) {
            return false;
        }
        return mSocket.isConnected();
    }
}
