package com.talnolin.quancai.moudle.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Process;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.zxing.activity.CaptureActivity;
import com.talnolin.quancai.moudle.zxing.activity.CatureSuccessActivity;
import com.talnolin.quancai.moudle.zxing.camera.CameraManager;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The QR scanner (jobs.md 1.16; Home ▸ iv_scan ▸ CaptureActivity ▸ CatureSuccessActivity). The camera is
 * a device: its preview frames are handed in as the camera hands them over, built from a QR image
 * that zxing encodes; the scanner's own decode path reads them.
 */
public class ScanJobsTest extends AppTest {

    /**
     * Home's scan button, with what the phone must allow (the camera, all-files access from Android 11)
     * granted, on silent (no beep), and the preview surface up.
     */
    private static CaptureActivity openScanner(String phone) {
        signIn(phone);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(92 /* OP_MANAGE_EXTERNAL_STORAGE */, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        click(index.findViewById(R.id.iv_scan));
        CaptureActivity scanner = (CaptureActivity) next();
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        scanner.surfaceCreated(preview.getHolder());
        return scanner;
    }

    /** The frame the camera hands over (NV21, luminance first) while it looks at text as a QR code, or at nothing. */
    private static void cameraSees(String text) throws Exception {
        Field f = CameraManager.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(CameraManager.get());
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        if (text != null) {
            int side = Math.min(size.width, size.height) - 20;
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (qr.get(x, y)) frame[(y + 10) * size.width + x + 10] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        idle();
    }

    // Scanner (store sign-in by its shop code): a frame without a code is passed over and scanning goes
    // on; the next one holds the store's code, which reports me to that store, and the result says so.
    @Test
    public void scanStoreCodeReportsToTheStore() throws Exception {
        openScanner("13800000071");
        cameraSees(null);
        assertNull(next());

        cameraSees("shop-1001");
        Activity result = next();
        assertEquals(CatureSuccessActivity.class, result.getClass());
        assertEquals("门店扫码报道成功", ((TextView) result.findViewById(R.id.tv_status)).getText().toString());
    }

    // A web-login code must carry its token: one without is refused and no result screen opens.
    @Test
    public void loginCodeWithoutTokenIsRefused() throws Exception {
        CaptureActivity scanner = openScanner("13800000072");
        cameraSees("{\"type\":3,\"account\":\"13800000072\"}");
        assertNull(next());
        assertEquals("未知二维码信息，请重试！", ((TextView) scanner.findViewById(R.id.snackbar_text)).getText().toString());
    }
}
