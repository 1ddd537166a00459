/*
 * Lets the user choose a Bluetooth printer and print one of two QR-code label layouts. onCreate
 * builds a QR image from the share URL plus the stored account, puts it into both layouts, and
 * turns the layouts into bitmaps 200 ms later. The spinner picks which bitmap and label size are
 * sent. Picking a device reconnects PrinterInstance to it, and the print button checks the device
 * and page count, confirms, requests location permission and prints on a new thread. From Android
 * 12 the printer setup waits for Bluetooth scan and connect permission. onDestroy unregisters the
 * bond receiver and closes the printer connection.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.personal.blu.BluetoothConnectReceiver;
import com.talnolin.quancai.moudle.personal.blu.PrinterDeviceDialog;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.BitmapUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.QrCodeUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.telrovex.sdk.PrinterInstance;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;

import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressLint("LogNotTimber")
public class BluetoothPrintActivity extends AppCompatActivity {

    private final String logTag = "BluetoothPrintActivity";
    /**
     * Created during construction on the main thread, so it posts to the main looper; it is used
     * only for the delayed bitmap capture.
     */
    private final android.os.Handler handler = new Handler();

    private RxPermissions rxPermissions;
    private RxErrorHandler rxErrorHandler;

    private View rootView;
    private TextView deviceNameView;

    private PrinterDeviceDialog deviceDialog;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothConnectReceiver connectReceiver;

    /**
     * printBitmap is the bitmap sent to the printer. topBitmap and bottomBitmap are the two
     * captured layouts, and both stay null until the delayed capture runs.
     */
    private Bitmap printBitmap, topBitmap, bottomBitmap;
    /**
     * An empty value means no printer has been chosen. The print click stops while it is empty,
     * and the connection toasts compare device addresses against it.
     */
    private String address = "";
    /**
     * pageCount comes from the page field on each print press, and copyCount is reset to 1 before
     * every print.
     */
    private int pageCount = 1;
    private int copyCount = 1;
    /**
     * Label size passed to printLabel in the order height, width; the spinner sets 40 by 50 for
     * the first layout and 60 by 50 for the second.
     */
    private int labelWidth = 40;
    private int labelHeight = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_print);
        rootView = findViewById(R.id.ll_root);

        TextView tvTitle = findViewById(R.id.tv_title);
        EditText etPage = findViewById(R.id.et_page);
        Spinner spinner = findViewById(R.id.spinner1);
        deviceNameView = findViewById(R.id.tv_chose_equipment);
        LinearLayout llPrint = findViewById(R.id.ll_print);
        ImageView iv1 = findViewById(R.id.iv_qr_1);
        ImageView iv2 = findViewById(R.id.iv_qr_2);
        LinearLayout llQrType1 = findViewById(R.id.ll_qr_type_1);
        LinearLayout llQrType2 = findViewById(R.id.ll_qr_type_2);

        tvTitle.setText("蓝牙打印");

        String account = SharedPrefUtils.getAccount(this);
        // The QR content is the share URL with the account appended, at 500 by 500, with the
        // launcher icon bitmap passed as the last argument.
        Bitmap bitmap = QrCodeUtils.createQRImage(Api.Urls.SHARE_QRCODE_URL.getUrl() + account, 500, 500,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        iv1.setImageBitmap(bitmap);
        iv2.setImageBitmap(bitmap);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (deviceDialog == null) {
            deviceDialog = new PrinterDeviceDialog();
        }

        // The receiver handles pairing requests and bond changes. It is registered here and
        // unregistered in onDestroy, so those two calls must stay matched.
        connectReceiver = new BluetoothConnectReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(connectReceiver, filter);

        // The snapshots are taken after a delay so the layouts holding the QR bitmaps have been
        // drawn. printBitmap starts as the top bitmap, matching spinner position 0.
        handler.postDelayed(() -> {
            topBitmap = BitmapUtils.getCacheBitmapFromView(llQrType1);
            bottomBitmap = BitmapUtils.getCacheBitmapFromView(llQrType2);
            printBitmap = topBitmap;
        }, 200);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 selects the first layout at width 40. Any other position selects the
                // second layout at width 60. Height stays 50 in both cases.
                if (position == 0) {
                    printBitmap = topBitmap;
                    labelHeight = 50;
                    labelWidth = 40;
                } else {
                    printBitmap = bottomBitmap;
                    labelHeight = 50;
                    labelWidth = 60;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        deviceNameView.setOnClickListener(view -> {
            if (CommonUtils.singleClick(view)) {
                return;
            }
            // With the adapter disabled, the device list never opens and only a toast is shown.
            if (!bluetoothAdapter.isEnabled()) {
                showMessage("请打开手机蓝牙连接");
                return;
            }
            deviceDialog.Show(this);
            // The item listener is attached to the list inside the dialog's view after Show, and
            // this happens again on each tap of the device row.
            ListView list = deviceDialog.getly().findViewById(R.id.list_item);
            list.setOnItemClickListener((adapterView, itemView, position, id) -> {
                // Each list item is a map with "address" and "title" keys. The address is kept for
                // the print check and the connection toasts, and the title is shown in the device
                // row.
                HashMap<String, String> items = (HashMap<String, String>) adapterView.getItemAtPosition(position);
                address = items.get("address");
                String title = items.get("title");
                deviceNameView.setText(title);
                // Discovery is cancelled and the dialog hidden first. The current connection is
                // then dropped, so connect targets only the newly chosen address.
                deviceDialog.getbluetooth().cancelDiscovery();
                PrinterDeviceDialog.Hide();
                PrinterInstance.getConnectDevice().disconnect();
                PrinterInstance.getConnectDevice().connect(address);
            });
        });
        llPrint.setOnClickListener(view -> {
            if (CommonUtils.singleClick(view)) {
                return;
            }
            if (TextUtils.isEmpty(address)) {
                showMessage("请先选择打印设备");
                return;
            }
            copyCount = 1;
            String pageNumberStr = etPage.getText().toString();
            if (TextUtils.isEmpty(pageNumberStr)) {
                showMessage("请输入打印页数");
                return;
            } else {
                try {
                    // "0" stops with a toast. Text that does not parse as an int falls back to 1,
                    // for example "abc" or "99999999999", which is beyond int range and throws.
                    pageCount = Integer.parseInt(pageNumberStr);
                    if (pageCount == 0) {
                        showMessage("输入页数必须大于零");
                        return;
                    }
                } catch (Exception e) {
                    pageCount = 1;
                }
            }
            new CustomAlertDialog.Builder(BluetoothPrintActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("您确定要打印吗？")
                    .setIcon(null)
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        // Location permissions are requested before every print. The explaining
                        // snackbar appears only when they are not already granted, but the request
                        // runs either way.
                        String[] permissions = new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                        };
                        if (!AppUtils.checkPermissions(this, permissions)) {
                            SnackbarUtils.show(this, rootView,
                                    "定位权限说明：", "用于蓝牙打印机获取设备标识操作");
                        }
                        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // printLabel runs on a new thread instead of the UI thread. It
                                // reads printBitmap, the label size and the counts as they are
                                // when the thread runs.
                                new Thread(() -> PrinterInstance.mPrinter.printLabel(printBitmap, labelHeight, labelWidth, pageCount, copyCount)).start();
                            }

                            @Override
                            public void onRequestPermissionFailure(List<String> permissions) {
                                showMessage("手机权限请求失败");
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                showMessage("需要获取手机权限");
                            }
                        }, rxPermissions, rxErrorHandler, permissions);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });
        // Both objects are assigned before any click can run, and before the Bluetooth request
        // just below uses them.
        rxPermissions = new RxPermissions(this);
        rxErrorHandler = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        // On Android 12 and later, initPrinter runs only after scan and connect are granted, and a
        // denial leaves only a toast with no printer callbacks registered. Older versions call
        // initPrinter directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
            };
            if (!AppUtils.checkPermissions(this, permissions)) {
                SnackbarUtils.show(this, rootView,
                        "蓝牙权限说明：", "用于蓝牙打印机的使用操作");
            }
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    initPrinter();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    showMessage("手机权限请求失败");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    showMessage("需要获取手机权限");
                }
            }, rxPermissions, rxErrorHandler, permissions);
        } else {
            initPrinter();
        }
    }

    /**
     * Null or empty messages are dropped instead of showing an empty toast.
     */
    private void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * A context that is not an Activity has no task to start into, so NEW_TASK is added, together
     * with CLEAR_TOP.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BluetoothPrintActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Calls getPrinterInstance with this activity before the connection callbacks are registered.
     */
    private void initPrinter() {
        PrinterInstance.getPrinterInstance(this);
        registerPrinterCallbacks();
    }

    @Override
    protected void onDestroy() {
        // The receiver is registered unconditionally in onCreate, so it is unregistered
        // unconditionally here before the printer connection is closed.
        unregisterReceiver(connectReceiver);
        PrinterInstance.getPrinterInstance(this).closeConnection();
        super.onDestroy();
    }

    private void registerPrinterCallbacks() {
        // Each callback posts its toast through runOnUiThread. A toast shows only when the device
        // address matches the chosen address, so events from other devices produce nothing.
        PrinterInstance.setPutySppCallbacksImp(new PrinterInstance.PutySppCallbacksImp() {
            @Override
            public void sppConnected(BluetoothDevice connectedDe) {
                runOnUiThread(() -> showConnectedToast(connectedDe));
            }

            @Override
            public void sppDisconnected(BluetoothDevice connectedDe) {
                runOnUiThread(() -> showDisconnectedToast(connectedDe));
            }

            private void showConnectedToast(BluetoothDevice connectedDe) {
                if (!TextUtils.isEmpty(address) && address.equals(connectedDe.getAddress())) {
                    showMessage("蓝牙连接成功");
                }
            }

            private void showDisconnectedToast(BluetoothDevice connectedDe) {
                if (!TextUtils.isEmpty(address) && address.equals(connectedDe.getAddress())) {
                    showMessage("蓝牙连接断开");
                }
            }
        });
    }
}
