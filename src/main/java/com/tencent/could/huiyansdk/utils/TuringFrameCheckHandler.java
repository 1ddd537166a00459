/*
 * Receives the outcome of the network frame check and records it for the detection flow. Both
 * callbacks log, report an event, and set turingCheckResult.passed on the SDK's current
 * AuthResultInfo, false on failure and true on success. Both then mark the frame check finished on
 * the owning DetectState and ask it to try finishing. A network error therefore counts as a failed
 * check and does not leave the flow waiting.
 */
package com.tencent.could.huiyansdk.utils;

import com.tencent.could.component.common.net.NetworkCallback;
import com.tencent.could.huiyansdk.api.SdkInstance;
import com.tencent.could.huiyansdk.entity.AuthResultInfo;
import com.tencent.could.huiyansdk.entity.TuringCheckResult;
import com.tencent.could.huiyansdk.entity.TuringImageResult;
import com.tencent.could.huiyansdk.manager.EventReporter;

public class TuringFrameCheckHandler implements NetworkCallback {
    private final String TAG = "TuringFaceHandler";
    public final DetectState owner;

    public TuringFrameCheckHandler(DetectState owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed(String errorMessage) {
        SdkLogger.LoggerHolder.INSTANCE.printLog(TAG, "frame check network error: "+errorMessage);
        // onFailed receives only a message string, so the event is reported with code 0 and that
        // message.
        String reportMessage = EventReporter.formatError(0L, errorMessage);
        EventReporter.ReporterHolder.INSTANCE.reportEvent("AuthCheckStage", "GetTuringFrameCheckError", reportMessage);
        AuthResultInfo resultInfo = SdkInstance.getInstance().authResultInfo;
        if (resultInfo != null) {
            // A result object is created when none exists so that passed can be written; if there
            // is no AuthResultInfo, the outcome is dropped but the finish flags below still
            // advance.
            if (resultInfo.turingCheckResult == null) {
                resultInfo.turingCheckResult = new TuringCheckResult();
            }
            resultInfo.turingCheckResult.passed = false;
        }
        DetectState.setFrameCheckFinished(owner, true);
        DetectState.tryFinishCheck(owner);
    }

    @Override
    public void onSuccess(Object data) {
        // The payload is cast without a check, so it must be a TuringImageResult.
        TuringImageResult result = (TuringImageResult) data;
        SdkLogger.LoggerHolder.INSTANCE.printLog(TAG, "TuringImageResult: " + result.toString());
        EventReporter.ReporterHolder.INSTANCE.reportEvent("AuthCheckStage", "GetTuringFrameCheckSuccess", "");
        AuthResultInfo resultInfo = SdkInstance.getInstance().authResultInfo;
        if (resultInfo != null) {
            if (resultInfo.turingCheckResult == null) {
                resultInfo.turingCheckResult = new TuringCheckResult();
            }
            resultInfo.turingCheckResult.passed = true;
        }
        DetectState.setFrameCheckFinished(owner, true);
        DetectState.tryFinishCheck(owner);
    }
}
