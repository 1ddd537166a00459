/*
 * Drives a serial device file through a native library. The constructor makes sure the file is
 * readable and writable, running chmod through su if it is not. open() obtains a FileDescriptor
 * from the native open with the stored baud rate and flags, then wraps it in the input and output
 * streams that read and write use. close() calls the native close1 and drops the device and
 * streams. State codes go to the handler on every setState call, even when the code is unchanged.
 */
package com.telrovex.sdk.serial;

import android.os.Handler;

import com.telrovex.sdk.BasePrinterPort;
import com.telrovex.sdk.utils.XLog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SerialPort implements BasePrinterPort {
    private static String TAG = "WifiPrinter";

    private File comDevice;
    private FileInputStream mFileInputStream;
    private FileOutputStream mFileOutputStream;
    private FileDescriptor mFd;
    private int comBaudrate;
    private int comFlags;
    private Handler mHandler;
    private int mState;

    static {
        // Runs once, when the class is initialised; the native open and close1 methods resolve
        // against this library.
        System.loadLibrary("serial_port");
    }

    /**
     * Throws SecurityException when access cannot be obtained, after reporting state 102 to the
     * handler.
     */
    public SerialPort(File device, int baudrate, int flags, Handler mHandler)
            throws SecurityException, IOException {
        this.comDevice = device;
        this.comBaudrate = baudrate;
        this.comFlags = flags;
        this.mHandler = mHandler;
        this.mState = 103;
        if ((!device.canRead()) || (!device.canWrite())) {
            try {
                // su hands the -c command to a shell, so the path goes in single quotes (a ' in it as
                // '\''). Read and write are all the port needs; no execute bit is set.
                Process suProcess = Runtime.getRuntime().exec(new String[]{"/system/bin/su", "-c",
                        "chmod 666 '" + device.getAbsolutePath().replace("'", "'\\''") + "'"});
                // Access counts as granted only when su exits with 0 and the file is both readable
                // and writable when checked again.
                if ((suProcess.waitFor() != 0) || (!device.canRead()) || (!device.canWrite())) {
                    throw new SecurityException();
                }
            } catch (Exception e) {
                setState(102);
                e.printStackTrace();
                throw new SecurityException();
            }
        }
    }

    /**
     * Unlike a change-only notifier, this sends a message and a log line even when the state is
     * unchanged.
     */
    private synchronized void setState(int state) {
        int oldState = this.mState;
        this.mState = state;
        XLog.i(TAG, "setState() " + oldState + " -> " + this.mState);
        if (this.mHandler != null) {
            mHandler.obtainMessage(this.mState).sendToTarget();
        }
    }

    /**
     * comDevice becomes null, so a later open() returns false without touching the state.
     */
    public void close() {
        XLog.i(TAG, "close()");
        close1();
        this.comDevice = null;
        this.mFileInputStream = null;
        this.mFileOutputStream = null;
        if (mState != 102) {
            setState(103);
        }
    }

    public int connecttype() {
        return 0;
    }

    public boolean isconnected() {
        return true;
    }

    public boolean open(String ip, int port) {
        return false;
    }

    /**
     * A null buffer throws instead of returning an error code; otherwise it returns the
     * available() count taken before the read, or -1 when no stream is open or the read fails.
     */
    public int read(byte[] buffer) {
        if (buffer == null) {
            throw new NullPointerException("buffer is null!");
        }
        int readLen = -1;
        try {
            if (null != this.mFileInputStream) {
                readLen = this.mFileInputStream.available();
                if(readLen >0){
                    this.mFileInputStream.read(buffer);
                }
            }
        } catch (IOException e) {
            XLog.i(TAG, "read error");
            e.printStackTrace();
            return -1;
        }
        new StringBuilder().append("read length:").append(readLen).toString();
        return readLen;
    }

    /**
     * Returns buffer.length on success, -1 on IOException, -2 on any other exception and -3 before
     * open() has succeeded.
     */
    public int write(byte[] buffer) {
        if (null != this.mFileOutputStream) {
            try {
                this.mFileOutputStream.write(buffer);
                this.mFileOutputStream.flush();
                return buffer.length;
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -2;
        }
        return -3;
    }

    /**
     * On a null descriptor or an exception from native open, it reports 102 and returns false; on
     * success it creates both streams over the same descriptor and reports 101.
     */
    public boolean open() {
        try {
            if(this.comDevice == null){
                return false;
            }
            mFd = open(this.comDevice.getAbsolutePath(), this.comBaudrate,
                    this.comFlags);
        } catch (Exception e) {
            mFd = null;
            e.printStackTrace();
        }
        if (mFd == null) {
            XLog.e(TAG, "native open returns null");
            setState(102);
            return false;
        }
        this.mFileInputStream = new FileInputStream(mFd);
        this.mFileOutputStream = new FileOutputStream(mFd);
        setState(101);
        return true;
    }

    private static native FileDescriptor open(String path, int baudrate,
                                              int flags);

    public native void close1();
}
