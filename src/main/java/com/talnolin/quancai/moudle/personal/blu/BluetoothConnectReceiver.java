package com.talnolin.quancai.moudle.personal.blu;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telrovex.sdk.PrinterInstance;

/**
 * Registered by BluetoothPrintActivity for pairing and bond events: a printer that gets paired while
 * the screen is open is connected as soon as the bond is made. The pairing request itself is left
 * to the system's dialog.
 */
public class BluetoothConnectReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device != null && BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE) == BluetoothDevice.BOND_BONDED) {
            PrinterInstance.getConnectDevice().connect(device.getAddress());
        }
    }
}
