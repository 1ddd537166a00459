// Stands in for Feasycom's found-device record (com.feasycom.bean, Bluetooth device SDK not rebuilt).
package com.feasycom.bean;

public class BluetoothDeviceWrapper {
}
