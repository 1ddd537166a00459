/*
 * Drives the scan loop on the main thread. The constructor sets the decode hints once and asks the
 * camera for the first frame. Each frame arrives as a DECODE message, and handleMessage tries to
 * decode it. A hit goes to the activity and ends the loop, and a miss asks for the next frame.
 * quitSynchronously stops the loop by dropping pending and later frames.
 */
package com.talnolin.quancai.moudle.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.talnolin.quancai.moudle.zxing.activity.CaptureActivity;
import com.talnolin.quancai.moudle.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan of CaptureActivity: asks the camera for a frame, decodes it with zxing and hands a
 * found code to the activity, else asks for the next frame.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * Used both as the message what asked of the camera and as the only one handled.
     */
    private static final int DECODE = 1;
    private final CaptureActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Cleared by quitSynchronously so that a frame arriving later is ignored.
     */
    private boolean running = true;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so the decoding in handleMessage runs on the main thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Without formats the reader tries every format it knows.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Hints are set once here. decodeWithState reuses them, whereas decode would replace them.
        reader.setHints(hints);
        // Starts the loop. The camera must already be open, because requestPreviewFrame does
        // nothing without one.
        CameraManager.get().requestPreviewFrame(this, DECODE);
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        // Drops frames after quitSynchronously, including one from a callback that was already
        // set.
        if (!running || message.what != DECODE) {
            return;
        }
        Result result = null;
        try {
            // Uses the whole frame as the crop, without mirroring. For a 640 by 480 frame, only
            // the first 307200 bytes (the luminance plane) are read.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    (byte[]) message.obj, message.arg1, message.arg2, 0, 0, message.arg1, message.arg2, false))));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Resetting in finally clears the reader's state after every frame, whether the frame
            // had a code or not.
            reader.reset();
        }
        if (result != null) {
            // No new frame is requested, so the loop stops here.
            activity.handleDecode(result, null);
        } else {
            // A miss keeps the loop going, one frame at a time.
            CameraManager.get().requestPreviewFrame(this, DECODE);
        }
    }

    /**
     * Sets the flag first, then removes queued frames. A frame posted after this is still caught
     * by the flag check.
     */
    public void quitSynchronously() {
        running = false;
        removeMessages(DECODE);
    }
}
