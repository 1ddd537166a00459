// Stands in for Feasycom's Bluetooth SPP link (com.feasycom.controler, Bluetooth device SDK not rebuilt): no
// printer is reached. A connect to a valid device address opens the link, and what is sent over it is kept
// in sent, in order, as the printer would receive it.
package com.feasycom.controler;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.io.ByteArrayOutputStream;

public final class FscSppApiImp {

    private static final FscSppApiImp INSTANCE = new FscSppApiImp();

    /** The bytes sent to the connected device. */
    public final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    private FscSppCallbacksImp callbacks;
    private BluetoothDevice device;

    private FscSppApiImp() {
    }

    public static FscSppApiImp getInstance(Context context) {
        return INSTANCE;
    }

    public boolean initialize() {
        return true;
    }

    public void setCallbacks(FscSppCallbacksImp callbacks) {
        this.callbacks = callbacks;
    }

    public boolean connect(String address) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        if (callbacks != null) {
            callbacks.sppConnected(device);
        }
        return true;
    }

    public boolean isConnected() {
        return device != null;
    }

    public synchronized boolean send(byte[] packet) {
        if (device == null) {
            return false;
        }
        sent.write(packet, 0, packet.length);
        return true;
    }

    public void disconnect() {
        BluetoothDevice was = device;
        device = null;
        if (was != null && callbacks != null) {
            callbacks.sppDisconnected(was);
        }
    }
}
