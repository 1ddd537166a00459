// Stands in for Feasycom's Bluetooth SPP link (com.feasycom.controler, Bluetooth device SDK not rebuilt): no
// printer can be reached, so connecting and sending fail.
package com.feasycom.controler;

import android.content.Context;

public final class FscSppApiImp {

    private static final FscSppApiImp INSTANCE = new FscSppApiImp();

    private FscSppApiImp() {
    }

    public static FscSppApiImp getInstance(Context context) {
        return INSTANCE;
    }

    public boolean initialize() {
        return true;
    }

    public void setCallbacks(FscSppCallbacksImp callbacks) {
    }

    public boolean connect(String address) {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean send(byte[] packet) {
        return false;
    }

    public void disconnect() {
    }
}
