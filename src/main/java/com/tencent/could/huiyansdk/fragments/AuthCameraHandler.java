/*
 * Starts the face-capture pipeline once the camera is open. openCamera moves the work onto the UI
 * thread. startFaceDefender then posts the camera, its preview view and an optional text to the
 * singleton from f.a(), and schedules a delayed message on the detect state's handler. After that
 * it prepares the detect state's VideoRecorder with an H.264 encoder and MP4 muxer sized from the
 * camera preview. Everything reads and writes the fragment's shared DetectState, which is finally
 * published to the DetectManager singleton; nothing runs if that state is null.
 */
package com.tencent.could.huiyansdk.fragments;

import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Message;

import com.tencent.could.huiyansdk.api.SdkInstance;
import com.tencent.could.huiyansdk.entity.FlaggedText;
import com.tencent.could.huiyansdk.manager.DetectManager;
import com.tencent.could.huiyansdk.manager.EventReporter;
import com.tencent.could.huiyansdk.manager.VideoRecorder;
import com.tencent.could.huiyansdk.utils.DetectState;
import com.tencent.could.huiyansdk.utils.LogHolder;
import com.tencent.could.huiyansdk.utils.PreviewDestroyHandler;
import com.tencent.could.huiyansdk.view.CameraDateGatherView;
import com.tencent.could.huiyansdk.view.FaceCameraListener;
import com.tencent.turingcam.f;
import com.tencent.turingcam.h;

import java.lang.ref.WeakReference;

public class AuthCameraHandler implements FaceCameraListener {
    public final AuthingFragment fragment;

    public AuthCameraHandler(AuthingFragment authingFragment) {
        this.fragment = authingFragment;
    }

    public void openCamera() {
        // The event is reported right after the work is posted, so it does not wait for
        // startFaceDefender to finish. runOnUi drops the runnable with only a log when the
        // fragment has no activity, yet the event is still reported.
        this.fragment.runOnUi(() -> startFaceDefender());
        EventReporter.Holder.INSTANCE.report("AuthCheckStage", "OpenCameraSuccess", "");
    }

    private void startFaceDefender() {
        DetectState detectState = this.fragment.detectState;
        // A null detect state skips everything, including the video setup and the hand-off to
        // DetectManager.
        if (detectState != null) {
            CameraDateGatherView cameraDateGatherView = this.fragment.cameraView;
            LogHolder logger = LogHolder.Logs.SdkLogger;
            logger.info("TuringFaceHandler", "startTuringFaceDefender! Thread \uff1a " + Thread.currentThread().getName());
            PreviewDestroyHandler previewDestroyHandler = new PreviewDestroyHandler(detectState, cameraDateGatherView);
            // The PreviewDestroyHandler wraps the same detect state and view, and is assigned to
            // d_3 before either message below is posted.
            f.a().d_3 = new h(previewDestroyHandler);
            Camera currentCamera = cameraDateGatherView.getCurrentCamera();
            // Hand the camera and its preview view to the defender
            f cameraDefender = f.a();
            Message cameraMessage = Message.obtain();
            cameraMessage.obj = new Object[]{currentCamera, cameraDateGatherView};
            cameraMessage.what = 7;
            cameraDefender.b_3.a(cameraDefender.a, cameraMessage);
            detectState.defenderStartTime = System.currentTimeMillis();
            FlaggedText flaggedText = SdkInstance.getInstance().config.turingInfo;
            // An empty string is sent when the config has no turingInfo or its flag is off, so
            // message 5 is always posted.
            String str = flaggedText != null && flaggedText.enabled ? flaggedText.text : "";
            // Pass the extra text to the defender
            f infoDefender = f.a();
            // A null camera leaves c holding whatever reference it held before.
            if (currentCamera != null) {
                infoDefender.c = new WeakReference<>(currentCamera);
            }
            Message obtain = Message.obtain();
            obtain.what = 5;
            obtain.obj = str;
            infoDefender.b_3.a(infoDefender.a, obtain);
            // This delayed message is queued whether or not a camera was found, and it fires one
            // second after this point.
            Message obtainMessage = detectState.handler.obtainMessage();
            obtainMessage.what = 2;
            detectState.handler.sendMessageDelayed(obtainMessage, 1000L);
            // Without a camera, all VideoRecorder setup is skipped and its fields keep their
            // earlier values.
            if (currentCamera == null) {
                logger.info("TuringFaceHandler", "input camera == null!");
            } else {
                Camera.Size previewSize = currentCamera.getParameters().getPreviewSize();
                VideoRecorder videoRecorder = detectState.videoRecorder;
                int width = previewSize.width;
                int height = previewSize.height;
                videoRecorder.width = width;
                videoRecorder.height = height;
                // frameCount is reset so a new recording starts counting from zero.
                videoRecorder.frameCount = 0;
                // The preview height becomes the format width and the width becomes its height.
                // For example, a 640x480 preview yields a 480-wide by 640-high video format.
                MediaFormat createVideoFormat = MediaFormat.createVideoFormat("video/avc", height, width);
                // Find the first encoder that supports H.264
                MediaCodecInfo mediaCodecInfo = null;
                int codecCount = MediaCodecList.getCodecCount();
                // The outer loop stops at the first encoder that lists video/avc, and the inner
                // loop stops at the first matching type. mediaCodecInfo stays null when no encoder
                // qualifies.
                for (int i = 0; i < codecCount && mediaCodecInfo == null; i++) {
                    MediaCodecInfo codecInfoAt = MediaCodecList.getCodecInfoAt(i);
                    if (codecInfoAt.isEncoder()) {
                        String[] supportedTypes = codecInfoAt.getSupportedTypes();
                        boolean found = false;
                        for (int j = 0; j < supportedTypes.length && !found; j++) {
                            if (supportedTypes[j].equals("video/avc")) {
                                LogHolder.Logs.SdkLogger.debug("VideoRecorderManager", "found, video/avc");
                                found = true;
                            }
                        }
                        if (found) {
                            mediaCodecInfo = codecInfoAt;
                        }
                    }
                }
                // Prefer YUV420 semi-planar (21), then planar (19); -1 means unsupported
                int colorFormat;
                if (mediaCodecInfo != null) {
                    MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType("video/avc");
                    colorFormat = 21;
                    if (!videoRecorder.supportsColorFormat(21, capabilitiesForType.colorFormats)) {
                        colorFormat = 19;
                        if (!videoRecorder.supportsColorFormat(19, capabilitiesForType.colorFormats)) {
                            colorFormat = -1;
                        }
                    }
                } else {
                    colorFormat = -1;
                }
                // colorFormat is stored even when it is -1, so later code can compare against it.
                videoRecorder.colorFormat = colorFormat;
                if (colorFormat == -1) {
                    videoRecorder.videoSupported = false;
                    LogHolder.Logs.SdkLogger.info("VideoRecorderManager", "this phone not support video!");
                } else {
                    // The lock object is created only on the supported path, so it stays unset
                    // when video is unsupported.
                    videoRecorder.lock = new Object();
                    videoRecorder.videoSupported = true;
                    LogHolder.Logs.SdkLogger.info("VideoRecorderManager", "colorFormat: " + videoRecorder.colorFormat);
                    createVideoFormat.setInteger("color-format", videoRecorder.colorFormat);
                    createVideoFormat.setInteger("frame-rate", 30);
                    // Bitrate is two bits per pixel per second. For example, 640x480 gives 614400.
                    createVideoFormat.setInteger("bitrate", videoRecorder.width * videoRecorder.height * 2);
                    // One-second key-frame interval, which at 30 fps means a key frame about every
                    // 30 frames.
                    createVideoFormat.setInteger("i-frame-interval", 1);
                    try {
                        videoRecorder.encoder = MediaCodec.createEncoderByType("video/avc");
                        // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE; no surface or crypto is
                        // used.
                        videoRecorder.encoder.configure(createVideoFormat, null, null, 1);
                        videoRecorder.encoder.start();
                        videoRecorder.outputPath = videoRecorder.getFilePath("temp.mp4");
                        videoRecorder.tempPath = videoRecorder.getFilePath("temp_tmp.mp4");
                        // Output format 0 is MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4, writing
                        // to the temp.mp4 path.
                        videoRecorder.muxer = new MediaMuxer(videoRecorder.outputPath, 0);
                    } catch (Exception e) {
                        LogHolder.Logs.SdkLogger.info("VideoRecorderManager", "init error! e: " + e.getMessage());
                        // Any failure while creating the encoder, muxer or paths marks video
                        // unsupported. Fields already assigned before the failure keep their
                        // values.
                        videoRecorder.initFailed = true;
                        videoRecorder.videoSupported = false;
                    }
                }
            }
            // The state is read again from the fragment rather than from the local variable.
            DetectManager.Holder.INSTANCE.detectState = this.fragment.detectState;
        }
    }
}
