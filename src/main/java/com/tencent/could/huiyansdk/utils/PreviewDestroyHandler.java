/*
 * Reacts to the camera preview being torn down by flagging it on the shared DetectState and
 * stopping frame gathering on the camera view.
 */
package com.tencent.could.huiyansdk.utils;

import com.tencent.could.huiyansdk.view.CameraDateGatherView;
import com.tencent.turingcam.PreviewCallback;

public class PreviewDestroyHandler implements PreviewCallback {
    private final String TAG = "TuringFaceHandler";
    public final DetectState owner;
    public final CameraDateGatherView gatherView;

    public PreviewDestroyHandler(DetectState owner, CameraDateGatherView gatherView) {
        this.owner = owner;
        this.gatherView = gatherView;
    }

    @Override
    public void onPreviewDestroyed() {
        // The flag is set before the view is stopped; if gatherView is null, only the flag and the
        // log change.
        DetectState.setPreviewDestroyed(owner, true);
        SdkLogger.LoggerHolder.INSTANCE.printLog(TAG, "onPreviewDestroyed!");
        if (gatherView != null) {
            gatherView.stopGather();
        }
    }
}
