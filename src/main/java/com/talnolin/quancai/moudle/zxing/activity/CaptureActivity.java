/*
 * Runs a camera barcode-scanning screen and hands each decoded text to CapturePresenter. initData
 * reads the intent extras and prepares CameraManager and the inactivity timer. onResume asks for
 * camera permission and then calls startScanning, which opens the camera at once if the preview
 * surface exists or waits for surfaceCreated if it does not. handleDecode stops the camera and
 * routes the text to one of the presenter's requests, and the presenter answers through getResult,
 * which opens the result screen and finishes. The hasSurface flag and the handler field are shared
 * by the surface callbacks, startScanning and stopCamera, and onPause always stops the camera so
 * that each resume restarts scanning.
 */
package com.talnolin.quancai.moudle.zxing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.zxing.Result;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CaptureBinding;
import com.talnolin.quancai.moudle.zxing.camera.CameraManager;
import com.talnolin.quancai.moudle.zxing.decoding.CaptureActivityHandler;
import com.talnolin.quancai.moudle.zxing.decoding.InactivityTimer;
import com.talnolin.quancai.moudle.zxing.view.ViewfinderView;
import com.talnolin.quancai.utils.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class CaptureActivity extends BasicBindingActivity<CaptureBinding, CapturePresenter>
        implements SurfaceHolder.Callback, CapturePresenter.CaptureView {
    /**
     * Exists only while the camera is open; stopCamera quits it and sets it to null so the next
     * initCamera builds a fresh one.
     */
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * True from surfaceCreated until surfaceDestroyed; startScanning uses it to choose between
     * opening the camera now and registering for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Set on each startScanning and cleared when the ringer is not in normal mode; both
     * initBeepSound and playBeepAndVibrate check it.
     */
    private boolean playBeep;
    /**
     * One-shot flag: playBeepAndVibrate clears it, so only the first decode after startScanning
     * vibrates.
     */
    private boolean vibrate;
    /**
     * Together with decodeFormats, only ever set to null in this class and passed unchanged into
     * each new CaptureActivityHandler.
     */
    private String characterSet;
    private Vector decodeFormats;
    /**
     * Read from the "account" extra and used only in the log line; userId is sent with every
     * presenter request.
     */
    private String account;
    private String userId;

    @Override
    @Nullable
    public CapturePresenter obtainPresenter() {
        return new CapturePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    private static void onRxError(Context context, Throwable e) {
    }

    @Override
    protected CaptureBinding createBinding() {
        return CaptureBinding.inflate(this.getLayoutInflater());
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    /**
     * Relies on initData having created the timer before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        this.inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * Releases the camera whenever the screen leaves the foreground; onResume reopens it through
     * the permission request.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.stopCamera();
    }

    /**
     * CameraManager.init must run here because startScanning and stopCamera call
     * CameraManager.get(). A missing or empty "title" extra falls back to the built-in heading.
     */
    @Override
    public void initData(@Nullable Bundle extras) {
        String title = this.getIntent().getStringExtra("title");
        this.account = this.getIntent().getStringExtra("account");
        this.userId = this.getIntent().getStringExtra("userid");
        Timber.tag(className).i("initData: account[" + this.account + "] ---- userid[" +this.userId + "]");
        this.binding.appBar.rlLeftBack.setOnClickListener((v) -> {
            this.onBackClicked(v);
        });
        this.binding.appBar.tvTitle.setText(TextUtils.isEmpty(title) ? "扫描二维码" : title);
        CameraManager.init(this.getApplication());
        this.hasSurface = false;
        this.inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Requests permission again on every resume; only the success callback starts scanning, and
     * either failure shows a message and leaves the preview idle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PermissionUtil.launchCamera(
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        CaptureActivity.this.startScanning();
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        CaptureActivity.this.showMessage("权限申请失败");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        CaptureActivity.this.showMessage("权限申请失败,请自行开启");
                    }
                }, new RxPermissions(this),
                RxErrorHandler.builder().with(this).responseErrorListener((context, e)
                        -> CaptureActivity.onRxError(context, e)).build());
    }

    /**
     * The guard makes sure the camera is opened only once for each surface lifetime.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!this.hasSurface) {
            this.hasSurface = true;
            this.initCamera(holder);
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Clearing the flag makes the next startScanning wait for a new surface instead of opening the
     * camera on this one.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.hasSurface = false;
    }

    /**
     * Builds the player at most once, and only when beeping is allowed. The completion listener
     * rewinds to 0 so each later start replays the sound from its beginning. If loading fails,
     * mediaPlayer stays null and playBeepAndVibrate skips the sound.
     */
    private void initBeepSound() {
        if (this.playBeep && this.mediaPlayer == null) {
            // The volume keys and the player both use STREAM_MUSIC, so the keys change the beep's
            // loudness.
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            MediaPlayer.OnCompletionListener beepListener = (mediaPlayer) -> {
                mediaPlayer.seekTo(0);
            };
            this.mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = this.getResources().openRawResourceFd(R.raw.beep);

            try {
                this.mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                // The 0.1 gain is relative to the music stream's current volume.
                this.mediaPlayer.setVolume(0.1F, 0.1F);
                this.mediaPlayer.prepare();
            } catch (IOException e) {
                this.mediaPlayer = null;
            }
        }

    }

    /**
     * If opening the driver throws an IOException or a RuntimeException, the method returns
     * without a handler, so no decoding starts. An existing handler is reused rather than stacked.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException e) {
            return;
        } catch (RuntimeException e) {
            return;
        }

        if (this.handler == null) {
            this.handler = new CaptureActivityHandler(this, this.decodeFormats, this.characterSet);
        }
    }

    /**
     * A context that is not an Activity cannot start an activity without NEW_TASK, so that flag is
     * added, together with CLEAR_TOP.
     */
    public static void start(Context context, String title, String account, String userId) {
        Intent starter = new Intent(context, CaptureActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("account", account);
        starter.putExtra("userid", userId);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(starter);
    }

    public void drawViewfinder() {
        this.binding.viewfinderView.drawViewfinder();
    }

    public Handler getCaptureActivityHandler() {
        return this.handler;
    }

    public ViewfinderView getViewfinderView() {
        return this.binding.viewfinderView;
    }

    /**
     * On success the result screen gets the presenter's mode code and no message; on failure it
     * gets -1 and the error text, which it shows as a failure. For example, a successful insertQR
     * passes 2. On failure data must be a String, and the presenter passes its msg there.
     */
    @Override
    public void getResult(boolean isSuccess, Object data, int from) {
        if (isSuccess) {
            CatureSuccessActivity.start(this, from, null);
        } else {
            CatureSuccessActivity.start(this, -1, (String) data);
        }

        this.finish();
    }

    /**
     * Sound and vibration are gated separately, so a silent ringer still allows the one-time 200
     * ms vibration.
     */
    private void playBeepAndVibrate() {
        if (this.playBeep && this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }

        if (this.vibrate) {
            this.vibrate = false;
            Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }

    }

    /**
     * An empty result shows a failure message and leaves the camera running. Otherwise the camera
     * is stopped and the content hidden before the request is sent. Text that starts with "http"
     * or parses as JSON goes to requestData; anything else goes to insertQR with mode 2. For
     * example, "abc123" becomes insertQR(userId, "abc123", 2).
     */
    public void handleDecode(Result result, Bitmap barcode) {
        this.inactivityTimer.onActivity();
        this.playBeepAndVibrate();
        String resultString = result.getText();
        Timber.tag(className).i("scanCode-handleDecode-resultString: %s", resultString);
        if (TextUtils.isEmpty(resultString)) {
            this.showMessage("扫描失败");
        } else {
            this.showMessage("扫描成功");
            stopCamera();
            this.binding.rlContent.setVisibility(View.GONE);
            if (resultString.startsWith("http") || CommonUtils.isJsonString(resultString)) {
                this.presenter.requestData(this.userId, resultString);
            } else {
                this.presenter.insertQR(this.userId, resultString, 2);
            }

        }
    }

    /**
     * The callback registration and the decoder setup happen before the beep settings are
     * refreshed; the push-buffers type is set only on the path that waits for a surface.
     */
    private void startScanning() {
        SurfaceHolder surfaceHolder = this.binding.previewView.getHolder();
        this.binding.viewfinderView.setStart(true);
        if (this.hasSurface) {
            this.initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        this.decodeFormats = null;
        this.characterSet = null;
        this.playBeep = true;
        AudioManager audioService = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
        // Any ringer mode other than RINGER_MODE_NORMAL turns the beep off; vibration is not affected.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            this.playBeep = false;
        }

        this.initBeepSound();
        this.vibrate = true;
    }

    /**
     * Can be called when the handler is already null. The handler is quit before the driver is
     * closed.
     */
    private void stopCamera() {
        if (this.handler != null) {
            this.handler.quitSynchronously();
            this.handler = null;
        }

        this.binding.viewfinderView.setStart(false);
        CameraManager.get().closeDriver();
    }

}
