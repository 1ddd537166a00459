/*
 * Builds and shows a Bluetooth device picker dialog. Show fills the row list with bonded devices
 * and binds it to a two-line SimpleAdapter. It then registers a receiver for discovered devices
 * and starts discovery. Each found device is added through the same deduplicating add method, and
 * the list refreshes. Dismissing the dialog, including through the static Hide, cancels discovery
 * and unregisters the receiver.
 */
package com.talnolin.quancai.moudle.personal.blu;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.talnolin.quancai.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The printer picker of BluetoothPrintActivity: lists the paired devices and those found by a
 * discovery it starts, one row per device as a map with "title" (name, else address) and
 * "address". The caller handles the row taps.
 */
public class PrinterDeviceDialog {

    /**
     * Static, so Hide can reach the dialog of the last Show from anywhere. A second Show replaces
     * the reference.
     */
    private static Dialog dialog;
    private final BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
    /**
     * Backs the adapter directly, so changes become visible after notifyDataSetChanged. Each
     * address appears at most once.
     */
    private final List<HashMap<String, String>> devices = new ArrayList<>();
    private SimpleAdapter adapter;
    private View ly;

    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // adapter is already set when this runs, because Show creates it before registering
            // the receiver.
            add(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * The order matters. Rows and adapter come before the receiver registration, and the
     * registration comes before discovery starts, so no found device arrives before the list can
     * take it.
     */
    public void Show(Activity activity) {
        ly = LayoutInflater.from(activity).inflate(R.layout.dialog_printer_device, null);
        // Clearing lets a reused instance start fresh instead of keeping rows from an earlier
        // Show.
        devices.clear();
        for (BluetoothDevice device : bluetooth.getBondedDevices()) {
            add(device);
        }
        adapter = new SimpleAdapter(activity, devices, android.R.layout.simple_list_item_2,
                new String[]{"title", "address"}, new int[]{android.R.id.text1, android.R.id.text2});
        ((ListView) ly.findViewById(R.id.list_item)).setAdapter(adapter);
        activity.registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        bluetooth.startDiscovery();
        dialog = new Dialog(activity);
        dialog.setTitle("选择打印设备");
        dialog.setContentView(ly);
        // Undoes both steps of this Show when the dialog closes, so each registration is matched
        // by one unregister.
        dialog.setOnDismissListener(d -> {
            bluetooth.cancelDiscovery();
            activity.unregisterReceiver(foundReceiver);
        });
        dialog.show();
    }

    /**
     * Ignores a null device. It drops any device whose address is already listed, so a bonded
     * printer that discovery finds again stays a single row. A null name falls back to the address
     * as the title.
     */
    private void add(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        for (HashMap<String, String> row : devices) {
            if (device.getAddress().equals(row.get("address"))) {
                return;
            }
        }
        HashMap<String, String> row = new HashMap<>();
        row.put("title", device.getName() == null ? device.getAddress() : device.getName());
        row.put("address", device.getAddress());
        devices.add(row);
    }

    /**
     * Null-safe. Dismissing runs the listener set in Show, and clearing the reference makes a
     * second call do nothing.
     */
    public static void Hide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Returns the inflated layout, which is null before Show; the caller reaches the list through
     * it.
     */
    public View getly() {
        return ly;
    }

    public BluetoothAdapter getbluetooth() {
        return bluetooth;
    }
}
