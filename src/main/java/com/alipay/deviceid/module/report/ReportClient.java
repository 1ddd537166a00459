/*
 * Holds one shared client that sends device reports and log text through RPC services built by
 * ServiceFactoryImpl for the first given appId. uploadAndWait builds a request, runs the report
 * RPC on a new thread, and polls every 50 ms for up to five minutes before turning the reply into
 * a ReportResponse. The last reply is also kept in a static field. sendLog encodes the text, calls
 * the bug-track service and reads the success flag from the JSON reply.
 */
package com.alipay.deviceid.module.report;

import android.content.Context;

import com.alipay.deviceid.module.rpc.deviceFp.BugTrackMessageService;
import com.alipay.deviceid.module.rpc.report.open.OpenReportService;
import com.alipay.deviceid.module.rpc.report.open.model.ReportRequest;
import com.alipay.deviceid.module.rpc.report.open.model.ReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

public final class ReportClient {

    private static ReportClient instance = null;

    private static ReportResult  lastResult;

    /**
     * Returns null for a null context or an empty appId. Otherwise the first successful call
     * creates the instance, and later calls return that same instance and ignore their appId.
     */
    public static ReportClient getInstance(Context context, String appId) {
        if (context == null) {
            return null;
        }
        if (StringUtils.isEmpty(appId)) {
            return null;
        }
        if (instance == null) {
            instance = new ReportClient(context, appId);
        }
        return instance;
    }

    private ServiceFactory         serviceFactory = null;
    private BugTrackMessageService bugTrackService = null;
    private OpenReportService      reportService = null;

    private ReportClient(Context context, String appId) {
        ServiceConfig serviceConfig = new ServiceConfig();
        serviceConfig.appId = appId;

        // initialize all services.
        serviceFactory = new ServiceFactoryImpl(context);
        // uploadAndWait and sendLog each check their service for null before calling it.
        bugTrackService = serviceFactory.create(BugTrackMessageService.class, serviceConfig);
        reportService = serviceFactory.create(OpenReportService.class, serviceConfig);
    }

    public final ReportResponse uploadAndWait(Context context, ReportParams params) throws InterruptedException {
        final ReportRequest request = RequestBuilder2.build(context, params);
        if (reportService == null) {
            return null;
        }
        // Each call waits on its own holder, so the loop below waits for this call's reply, not an
        // earlier one.
        lastResult = null;
        final AtomicReference<ReportResult> result = new AtomicReference<ReportResult>();
        
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(reportService.reportData(request));
                } catch (Throwable t) {
                    ReportResult failed = new ReportResult();
                    failed.success = false;
                    failed.resultCode = "static data rpc upload error, " + StringUtils.stackTraceOf(t);
                    result.set(failed);
                    Logger.log("Rpc failed.");
                    Logger.log(StringUtils.stackTraceOf(t));
                }
            }
        }).start();
        
        int waitTime = 5 * 60 * 1000;  /* rpc最多等5分钟 */
        // Stops once the reply arrives or the budget goes negative. 300000 ms in 50 ms steps
        // allows up to 6001 sleeps, so an RPC that never returns leaves result null after about
        // five minutes.
        while (result.get() == null && waitTime >= 0) {
            final int wait = 50;
            Thread.sleep(wait);
            waitTime -= wait;
        }
        
        ReportResult reply = result.get();
        lastResult = reply;
        return RequestBuilder2.parseResult(reply);
    }

    public final boolean sendLog(String logData) throws JSONException {
        if (StringUtils.isEmpty(logData)) {
            return false;
        }

        String rpcResult = null;
        if (bugTrackService != null) {
            try {
                rpcResult = bugTrackService.logCollect(StringUtils.encode(logData));
            } catch (Exception e) {
                rpcResult = null;
            }
        }

        boolean success = false;
        if (!StringUtils.isEmpty(rpcResult)) {
            // A reply that is not JSON, or that lacks success, makes this throw JSONException to
            // the caller. RPC exceptions and empty replies instead give false.
            JSONObject rpcResultJson = new JSONObject(rpcResult);
            success = (Boolean) rpcResultJson.get("success");
        }
        
        return success;
    }
}
