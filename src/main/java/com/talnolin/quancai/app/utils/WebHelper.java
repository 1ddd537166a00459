/*
 * Lets a WebView page record a front-camera video through a video capture activity. A file-chooser
 * request is checked, its callback is kept in the shared instance, and the capture intent is
 * started with a fixed request code. The hosting activity must pass its result to
 * receiveH5FaceVerifyResult, which delivers the video Uri, or null, and clears the stored
 * callbacks. A new request overwrites a pending callback, so one request at a time is tracked.
 */
package com.talnolin.quancai.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Arrays;

/**
 * 腾讯云 H5 刷脸页面：识别页面、网页设置、录制视频并把结果交回网页
 */
public class WebHelper {
    private static final int REQUEST_VIDEO = 17;
    private static final WebHelper INSTANCE = new WebHelper();
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;

    public static WebHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 地址属于腾讯云刷脸页面
     */
    public boolean isTencentH5FaceVerify(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        String host = uri == null ? null : uri.getHost();
        // Matches the exact host or any subdomain of it; a host that only ends in the same letters
        // without the dot does not match.
        return host != null && (host.equals("qcloud.com") || host.endsWith(".qcloud.com"));
    }

    /**
     * 刷脸页面请求录制视频
     */
    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        if (params != null) {
            return webView != null && isTencentH5FaceVerify(webView.getUrl())
                    && Arrays.toString(params.getAcceptTypes()).contains("video");
        }
        return acceptType != null && acceptType.contains("video");
    }

    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> callback, String acceptType, Activity activity) {
        if (acceptType == null || !acceptType.contains("video")) {
            return false;
        }
        uploadMessage = callback;
        startRecord(activity);
        return true;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                       WebChromeClient.FileChooserParams params) {
        if (!isTencentH5FaceVerify(webView, params, null)) {
            return false;
        }
        filePathCallback = callback;
        startRecord(activity);
        return true;
    }

    private void startRecord(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);//前置摄像头
        activity.startActivityForResult(intent, REQUEST_VIDEO);
    }

    /**
     * 录制结果交回网页；取消时回传空结果
     */
    public void receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_VIDEO) {
            return;
        }
        Uri result = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (filePathCallback != null) {
            // The array callback is tried first, and it receives null rather than an empty array
            // when nothing was recorded.
            filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
        }
        // Both are cleared after delivery so a later result cannot reach a request that has
        // already been answered.
        filePathCallback = null;
        uploadMessage = null;
    }
}
