// Stands in for Feasycom's Bluetooth SPP callbacks (com.feasycom.controler, Bluetooth device SDK not rebuilt).
package com.feasycom.controler;

import android.bluetooth.BluetoothDevice;

import com.feasycom.bean.BluetoothDeviceWrapper;

public class FscSppCallbacksImp {

    public void sppDeviceFound(BluetoothDeviceWrapper device, int rssi) {
    }

    public void sppConnected(BluetoothDevice device) {
    }

    public void sppDisconnected(BluetoothDevice device) {
    }

    public void connectProgressUpdate(BluetoothDevice device, int status) {
    }

    public void packetReceived(byte[] data, String strValue, String hexString) {
    }

    public void sendPacketProgress(BluetoothDevice device, int percentage, byte[] sendByte) {
    }

    public void otaProgressUpdate(int percentage, int status) {
    }

    public void atCommandCallBack(String command, String param, String status) {
    }

    public void startScan() {
    }

    public void stopScan() {
    }
}
