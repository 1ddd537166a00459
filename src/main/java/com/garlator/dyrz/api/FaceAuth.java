/*
 * Runs a face-plus-identity check in two stages. authUserInfo checks camera and storage
 * permissions, saves the context, name and ID number in this singleton, and opens
 * DYTakePhotoActivity. authUser then reads the stored photo from "dyfacePhoto.data", signs and
 * encrypts the request, and posts it. A verified successful reply yields a code, which is either
 * handed to AuthorityActivity or exchanged for an access token through requestAccessToken. Every
 * outcome is reported through ResultDispatcher.resultCallBack with a string result code and
 * authType. authUser relies on fields that only authUserInfo sets, so authUserInfo must run first
 * on the same instance.
 */
package com.garlator.dyrz.api;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import com.garlator.dyrz.DyrzSdk;
import com.garlator.dyrz.config.AppCredentials;
import com.garlator.dyrz.config.AuthPaths;
import com.garlator.dyrz.model.AppInfoHolder;
import com.garlator.dyrz.ui.AuthorityActivity;
import com.garlator.dyrz.ui.DYTakePhotoActivity;
import com.garlator.dyrz.utils.CommonUtils;
import com.garlator.dyrz.utils.CryptoUtils;
import com.garlator.dyrz.utils.FileUtils;
import com.garlator.dyrz.utils.ResultDispatcher;
import com.garlator.okhttp.OkHttpUtils;
import com.garlator.okhttp.callback.StringCallback;

import java.net.URLDecoder;
import java.net.URLEncoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One shared instance per process. Its fields carry the user's input from authUserInfo across the
 * photo activity to authUser and to the asynchronous response callbacks.
 */
public class FaceAuth {
    /**
     * volatile is needed for the double-checked locking in getInstance. Without it, another thread
     * could see a non-null reference to an object that is not yet fully built.
     */
    private static volatile FaceAuth instance;//单例模式
    /**
     * Fixed at 10. It is sent with every callback and as the "auth_type" extra so that results
     * identify this flow; MobileAuth uses 1 for the same purpose.
     */
    private Integer authType = 10;

    /**
     * name, idCard and context stay null until authUserInfo stores them. If authUser runs before
     * that, string concatenation puts the text "null" into the request.
     */
    private String name;
    private String idCard;
    /**
     * Kept by a process-wide singleton until the next authUserInfo call replaces it. The response
     * callbacks use it later to start AuthorityActivity.
     */
    private Context context;


    /**
     * The first null check avoids taking the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static FaceAuth getInstance() {
        if (null == instance) {
            synchronized (FaceAuth.class) {
                if (null == instance) {
                    instance = new FaceAuth();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private FaceAuth() {

    }

    /**
     * Entry point for the face flow. On a permission failure it reports a 4000-series code and
     * returns without touching the stored fields or opening any screen.
     */
    public void authUserInfo(Context context, String name, String idcard) {
        // Runtime permission checks exist only above API 22, that is Android 6.0 and later. On
        // older versions this block is skipped and the flow always proceeds.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

            // A missing camera permission is checked first. It reports "4000" and returns, so any
            // name and ID number from an earlier call stay in place.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ResultDispatcher.resultCallBack("4000", "\u6444\u50cf\u5934\u6743\u9650\u672a\u5f00\u542f", authType);
                return;
            }

            // The storage error "4001" fires only when read and write permission are both not
            // granted. If either one is granted, execution continues to the stored-state step.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ResultDispatcher.resultCallBack("4001", "\u5b58\u50a8\u8bfb\u5199\u6743\u9650\u672a\u5f00\u542f", authType);
                    return;
                }
            }
        }
        // The inputs are stored before the activity starts, because authUser reads these fields
        // rather than taking parameters.
        this.context = context;
        this.name = name;
        this.idCard = idcard;

        // The intent carries no extras; the name and ID number exist only in this singleton's
        // fields.
        Intent apiFaceAuthIntent = new Intent(context, DYTakePhotoActivity.class);
        context.startActivity(apiFaceAuthIntent);
    }

    //请求人脸识别
    public void authUser() {

        try {

            // The photo comes from a file rather than a parameter. A null or empty result reports
            // "1012" and returns before anything is encrypted or sent.
            String facePhoto = FileUtils.read(context, "dyfacePhoto.data");
            if(facePhoto == null || facePhoto.length() == 0) {
                ResultDispatcher.resultCallBack("1012", "\u4e09\u8981\u7d20\u8ba4\u8bc1", authType);
                return;
            }

            // Builds a query-style string, for example
            // name=N&id_card=I&face_photo=P&transaction_id=T&client_type=android. The transaction
            // ID is read from AppInfoHolder at this moment.
            String rawRequest = "name=" + name + "&id_card=" + idCard + "&face_photo=" + facePhoto + "&transaction_id=" + AppInfoHolder.getInstance().getTransactionId() + "&client_type=android";
            // The whole string is URL-encoded once. The output is ASCII, so the default-charset
            // getBytes calls that follow yield the same bytes on any device.
            String bizRequest = URLEncoder.encode(rawRequest, "UTF-8");

            // A sandbox build uses rootCaCertificate and any other build uses serverCertificate.
            // The callback captures this same value and uses it to verify the reply's signature.
            String publicCertificate = (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) ? AppCredentials.rootCaCertificate : AppCredentials.serverCertificate;
            // The request is encrypted with the server-side public key and, separately, signed
            // with the app key. Both operations act on the same URL-encoded bytes.
            byte[] encBizRequest = CryptoUtils.publicKeyEnc(publicCertificate, bizRequest.getBytes());
            byte[] signBizRequest = CryptoUtils.sign(bizRequest.getBytes(), DyrzSdk.getInstance().getAppKey());

            // Base64.DEFAULT output contains line breaks and a trailing newline. Each value is
            // then URL-encoded again when it is added as a form parameter.
            String signedString = Base64.encodeToString(signBizRequest, Base64.DEFAULT);
            String encryptedString = Base64.encodeToString(encBizRequest, Base64.DEFAULT);

            // The base address follows the same sandbox test as the certificate, so the
            // certificate and endpoint always come from the same environment.
            String affix = (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) ? "http://203.0.113.10/sp" : "http://auth-server.example";
            String urlString = affix + "/v1/auth/facethreeele";

            // Posts the form fields app_id, charset, channel, sign, sign_alg, params and enc_alg.
            // Connect, write and read timeouts are each 60000 ms; the token request below sets
            // none.
            OkHttpUtils.post()
                    .url(urlString)
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(signedString, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(encryptedString, "UTF-8"))
                    .addParams("enc_alg", "RSA")
                    .build()
                    .connTimeOut(60000)
                    .writeTimeOut(60000)
                    .readTimeOut(60000)
                    .execute(new StringCallback() {
                        // Handles the HTTP body. When "encrypted" is true, the body holds an
                        // encrypted, signed result; when it is false, biz_response holds a plain
                        // error object. Each path ends in exactly one callback or in starting
                        // AuthorityActivity.
                        @Override
                        public void onResponse(String json, int id) {
                            try {

                                String jsonDecoded = URLDecoder.decode(json, "UTF-8");
                                // If the top-level JSON value is not an object, the cast throws.
                                // The catch below then reports "3002".
                                JSONObject jsObj = (JSONObject) new JSONTokener(jsonDecoded).nextValue();

                                boolean bEnc = jsObj.getBoolean("encrypted");
                                if (bEnc) {

                                    String bizResponse = jsObj.getString("biz_response");
                                    String bizResponseSign = jsObj.getString("biz_response_sign");

                                    byte[] bizResponseEnc = Base64.decode(bizResponse, Base64.DEFAULT);
                                    // The reply is decrypted with the app key. The signature is
                                    // then checked against the decrypted plaintext, not against
                                    // the Base64 ciphertext.
                                    byte[] decBizResponse = CryptoUtils.privateKeyDec(bizResponseEnc, DyrzSdk.getInstance().getAppKey());

                                    byte[] signBizResponse = Base64.decode(bizResponseSign, Base64.DEFAULT);
                                    // On a signature mismatch it reports "2002" and stops; the
                                    // plaintext is never parsed.
                                    if (!CryptoUtils.verifySign(publicCertificate, signBizResponse, decBizResponse)) {
                                        ResultDispatcher.resultCallBack("2002", "\u9a8c\u7b7e\u9519\u8bef", authType, facePhoto);
                                    } else {
                                        String decResponse = new String(decBizResponse, "UTF-8");
                                        // The plaintext is URL-decoded before parsing, which
                                        // mirrors how the request was encoded.
                                        decResponse = URLDecoder.decode(decResponse, "UTF-8");
                                        JSONObject bizObj = (JSONObject) new JSONTokener(decResponse).nextValue();
                                        // Only verify == 1 continues. Any other value, such as 0,
                                        // is mapped to a result code and message by CommonUtils
                                        // and ends the flow.
                                        int verify = bizObj.getInt("verify");
                                        if (verify != 1) {
                                            ResultDispatcher.resultCallBack(CommonUtils.getVerifyErrCode(verify), CommonUtils.getVerifyErrInfo(verify), authType, facePhoto);
                                        } else {
                                            // After a passed verification, success false still
                                            // ends the flow, with "2003".
                                            boolean bSuccess = bizObj.getBoolean("success");
                                            if (!bSuccess) {
                                                ResultDispatcher.resultCallBack("2003", "\u5b9e\u540d\u8ba4\u8bc1\u5904\u7406\u5931\u8d25", authType, facePhoto);
                                            } else {
                                                //流水号验证
                                                if(bizObj.has("transactionId")) {
                                                    // The transaction ID check runs only when the reply
                                                    // contains the field; if it is absent, the flow goes
                                                    // straight to reading "code". A mismatch reports
                                                    // "2014" and returns.
                                                    String tId = bizObj.getString("transactionId");
                                                    if (!ResultDispatcher.verifyTransactionID(tId)) {
                                                        ResultDispatcher.resultCallBack("2014", "\u6d41\u6c34\u53f7\u5f02\u5e38", authType, facePhoto);
                                                        return;
                                                    }
                                                }

                                                // If the app is trusted, the code goes to
                                                // AuthorityActivity with auth_type and
                                                // api_auth=true, and this method makes no callback
                                                // itself. Otherwise the code is exchanged here for
                                                // an access token.
                                                String code = bizObj.getString("code");
                                                if (AppInfoHolder.getInstance().getAppTrust()) {
                                                    Intent authorityActivityIntent = new Intent(context, AuthorityActivity.class);

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("code", code);
                                                    bundle.putInt("auth_type", authType);
                                                    bundle.putBoolean("api_auth", true);
                                                    authorityActivityIntent.putExtras(bundle);

                                                    context.startActivity(authorityActivityIntent);
                                                } else {
                                                    requestAccessToken(code, facePhoto);
                                                }
                                            }
                                        }
                                    }

                                } else {
                                    // In the unencrypted branch, biz_response is itself a JSON
                                    // string. Its error_code is mapped by getServerErrCode, and
                                    // its error_message is passed through unchanged.
                                    String bizResponse = jsObj.getString("biz_response");
                                    jsObj = (JSONObject) new JSONTokener(bizResponse).nextValue();

                                    String errorCode = jsObj.getString("error_code");
                                    String errorMessage = jsObj.getString("error_message");
                                    ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(errorCode), errorMessage, authType, facePhoto);
                                }
                            } catch (Exception e) {
                                // Any exception while handling the reply reports "3002" together
                                // with the photo; this covers parsing, Base64, decryption and
                                // missing keys.
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType, facePhoto);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport-level failures, such as a timeout or no connection, report
                            // "3001".
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), authType, facePhoto);
                        }


                    });

        } catch (JSONException jsonExc) {
            // These catches cover failures before the request is queued, such as encoding or
            // encryption errors. Unlike the callback paths, they do not pass facePhoto.
            ResultDispatcher.resultCallBack("3003", jsonExc.getLocalizedMessage(), authType);
        } catch (Exception exception) {
            ResultDispatcher.resultCallBack("3002", exception.getLocalizedMessage(), authType);
        }
    }

    //申请access_token
    private void requestAccessToken(String code, String facePhoto) {
        // Swaps the one-time code for an access token. The request body is only "code=<code>", and
        // it is signed, encrypted and posted the same way as authUser.
        try {
            String rawRequest = "code=" + code;
            String bizRequest = URLEncoder.encode(rawRequest, "UTF-8");

            String publicCertificate = (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) ? AppCredentials.rootCaCertificate : AppCredentials.serverCertificate;
            byte[] encBizRequest = CryptoUtils.publicKeyEnc(publicCertificate, bizRequest.getBytes());
            byte[] signBizRequest = CryptoUtils.sign(bizRequest.getBytes(), DyrzSdk.getInstance().getAppKey());

            String signedString = Base64.encodeToString(signBizRequest, Base64.DEFAULT);
            String encryptedString = Base64.encodeToString(encBizRequest, Base64.DEFAULT);

            String affix = (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) ? "http://203.0.113.10/sp" : "http://auth-server.example";
            // The path is built as "/v1" plus AuthPaths.tokenPath under the same
            // sandbox-or-production base address.
            String urlString = affix + "/v1" + AuthPaths.tokenPath;

            OkHttpUtils.post()
                    .url(urlString)
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(signedString, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(encryptedString, "UTF-8"))
                    .addParams("enc_alg", "RSA")
                    .build()
                    .execute(new StringCallback() {
                        // Parses the reply the same way as authUser, except that there is no
                        // "verify" field to check; only "success" and the optional transactionId
                        // gate the result.
                        @Override
                        public void onResponse(String json, int id) {
                            try {

                                String jsonDecoded = URLDecoder.decode(json, "UTF-8");
                                JSONObject jsObj = (JSONObject) new JSONTokener(jsonDecoded).nextValue();

                                boolean bEnc = jsObj.getBoolean("encrypted");
                                if (bEnc) {

                                    String bizResponse = jsObj.getString("biz_response");
                                    String bizResponseSign = jsObj.getString("biz_response_sign");

                                    byte[] bizResponseEnc = Base64.decode(bizResponse, Base64.DEFAULT);
                                    byte[] decBizResponse = CryptoUtils.privateKeyDec(bizResponseEnc, DyrzSdk.getInstance().getAppKey());

                                    byte[] signBizResponse = Base64.decode(bizResponseSign, Base64.DEFAULT);
                                    // A signature failure here also reports "2002" and carries the
                                    // photo, just as in the first request.
                                    if (!CryptoUtils.verifySign(publicCertificate, signBizResponse, decBizResponse)) {
                                        ResultDispatcher.resultCallBack("2002", "\u9a8c\u7b7e\u9519\u8bef", authType, facePhoto);
                                    } else {
                                        String decResponse = new String(decBizResponse, "UTF-8");
                                        decResponse = URLDecoder.decode(decResponse, "UTF-8");
                                        JSONObject bizObj = (JSONObject) new JSONTokener(decResponse).nextValue();

                                        boolean bSuccess = bizObj.getBoolean("success");
                                        if (!bSuccess) {
                                            ResultDispatcher.resultCallBack("2003", "\u5b9e\u540d\u8ba4\u8bc1\u5904\u7406\u5931\u8d25", authType, facePhoto);
                                        } else {
                                            //流水号验证
                                            if(bizObj.has("transactionId")) {
                                                // Same optional transaction ID check as above; a
                                                // mismatch reports "2014" and returns before the
                                                // token is read.
                                                String tId = bizObj.getString("transactionId");
                                                if (!ResultDispatcher.verifyTransactionID(tId)) {
                                                    ResultDispatcher.resultCallBack("2014", "\u6d41\u6c34\u53f7\u5f02\u5e38", authType, facePhoto);
                                                    return;
                                                }
                                            }

                                            // This is the only success path for the face flow. It
                                            // reports "0" with the token, authType and the photo.
                                            String accessToken = bizObj.getString("access_token");
                                            ResultDispatcher.resultCallBack("0", "\u8ba4\u8bc1\u6210\u529f", accessToken, authType, facePhoto);
                                        }

                                    }

                                } else {
                                    String bizResponse = jsObj.getString("biz_response");
                                    jsObj = (JSONObject) new JSONTokener(bizResponse).nextValue();

                                    String errorCode = jsObj.getString("error_code");
                                    String errorMessage = jsObj.getString("error_message");

                                    ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(errorCode), errorMessage, authType, facePhoto);
                                }
                            } catch (Exception e) {
                                // Reply-handling exceptions report "3002"; transport errors in
                                // onError report "3001".
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType, facePhoto);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), authType, facePhoto);
                        }

                    });

        } catch (JSONException jsonExc) {
            // Setup failures before sending report "3003" for JSONException and "3002" otherwise,
            // without the photo.
            ResultDispatcher.resultCallBack("3003", jsonExc.getLocalizedMessage(), authType);
        } catch (Exception exception) {
            ResultDispatcher.resultCallBack("3002", exception.getLocalizedMessage(), authType);
        }
    }

}
