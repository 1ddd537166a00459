/*
 * Runs an identity check that pairs a name and ID-card number with a face liveness check, as a
 * chain of asynchronous steps on one shared instance. authFace checks camera permission, stores
 * the context and calls submitIdentity, whose server reply supplies a face token.
 * startFaceLiveness hands that token to the HuiYan SDK, and its result triggers fetchAuthResult; a
 * returned code then goes either to AuthorityActivity or to submitAuthCode, which exchanges it for
 * an access token. Each request builds its payload the same way: URL-encoded, encrypted with a
 * certificate chosen by build type, signed with the app key, Base64-encoded and posted as form
 * fields. Every outcome in this class is reported through ResultDispatcher.resultCallBack with
 * authType, and authFace must store the context before the later steps read it.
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
import com.garlator.dyrz.utils.ResultDispatcher;
import com.garlator.dyrz.utils.CryptoUtils;
import com.garlator.dyrz.utils.CommonUtils;
import com.garlator.okhttp.OkHttpUtils;
import com.garlator.okhttp.builder.PostFormBuilder;
import com.garlator.okhttp.callback.StringCallback;
import com.tencent.could.huiyansdk.api.CreateFaceIdToken;
import com.tencent.could.huiyansdk.api.HuiYanAuth;
import com.tencent.could.huiyansdk.api.HuiYanAuthResultListener;
import com.tencent.could.huiyansdk.entity.AuthConfig;
import com.tencent.could.huiyansdk.enums.PageColorStyle;

import java.net.URLDecoder;
import java.net.URLEncoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Singleton whose context and authType are shared by all steps of a run, so a second authFace call
 * before the first run finishes replaces the context that the first run's later steps will use.
 */
public class FaceAuthClient {
    /**
     * Volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile FaceAuthClient instance;
    // auth type reported with every result callback
    private Integer authType = 3;
    /**
     * Set only by authFace, after the permission check passes. startFaceLiveness reads it to
     * initialize the SDK, and fetchAuthResult reads it to start AuthorityActivity.
     */
    private Context context;


    /**
     * Private, so instances come only from getInstance.
     */
    private FaceAuthClient() {
    }

    /**
     * 调用人脸识别API获取Token,随后进行活体检测
     */
    private void submitIdentity(final String userName, final String idcard) {
        try {
            // The whole query string is URL-encoded as one value, so '&' and '=' become %26 and
            // %3D; for example name=A&id_card=1 becomes name%3DA%26id_card%3D1. These same encoded
            // bytes feed both the encryption and the signature.
            String encvalue = URLEncoder.encode("name=" + userName + "&id_card=" + idcard +
                    "&transaction_id=" + AppInfoHolder.getInstance().getTransactionId() + "&client_type=android", "UTF-8");
            // Sandbox builds use rootCaCertificate and other builds use serverCertificate. The
            // choice is kept in verifyCert so the response signature is checked against the same
            // certificate the request was encrypted with.
            String certificate = AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX ? AppCredentials.rootCaCertificate : AppCredentials.serverCertificate;
            byte[] encrypeBytes = CryptoUtils.publicKeyEnc(certificate, encvalue.getBytes());
            String sign = Base64.encodeToString(CryptoUtils.sign(encvalue.getBytes(), DyrzSdk.getInstance().getAppKey()), Base64.DEFAULT);
            String params = Base64.encodeToString(encrypeBytes, Base64.DEFAULT);
            // Sandbox and production use different hosts, and the endpoint path from AuthPaths is
            // appended after /v1.
            String basePath = AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX ? "http://203.0.113.10/sp" : "http://api.example";
            final String verifyCert = certificate;
            // Sign and params are Base64 strings, which can contain '+', '/', '=' and, with
            // Base64.DEFAULT, line breaks. They are therefore URL-encoded again before being added
            // as form fields.
            PostFormBuilder postBuilder = OkHttpUtils.post()
                    .url(basePath + "/v1" + AuthPaths.getFaceIdPath)
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(sign, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(params, "UTF-8"))
                    .addParams("enc_alg", "RSA");
            // Connect and read timeouts are 60 * 1000 = 60000 ms, and the write timeout evaluates
            // to 60 * 100 = 6000 ms. The callback runs later, so this method returns before any
            // result is reported.
            postBuilder.build().connTimeOut(60 * 1000).writeTimeOut(60 * 100).readTimeOut(60 * 1000).execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network or HTTP-level failure is reported as 3001, and the chain stops
                    // here.
                    ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), authType);
                }

                @Override
                public void onResponse(String json, int id) {
                    try {
                        // The body is URL-decoded before JSON parsing. A body that is not a JSON
                        // object makes the parse or the cast throw, which the catch below reports
                        // as 3002.
                        String value = URLDecoder.decode(json, "UTF-8");
                        JSONObject jsonObject = (JSONObject) new JSONTokener(value).nextValue();
                        // When encrypted is false, the server has returned a plain error envelope,
                        // which the else branch handles.
                        if (jsonObject.getBoolean("encrypted")) {
                            String response = jsonObject.getString("biz_response");
                            String responseSign = jsonObject.getString("biz_response_sign");
                            // biz_response is Base64 ciphertext decrypted with the app key. The
                            // signature is checked over the decrypted bytes, so decryption has to
                            // come first.
                            byte[] decValue = CryptoUtils.privateKeyDec(Base64.decode(response, Base64.DEFAULT), DyrzSdk.getInstance().getAppKey());
                            boolean verify = CryptoUtils.verifySign(verifyCert, Base64.decode(responseSign, Base64.DEFAULT), decValue);
                            if (!verify) {
                                ResultDispatcher.resultCallBack("2002", "验签错误", authType);
                                return;
                            }
                            // The decrypted bytes are themselves URL-encoded JSON, so they are
                            // decoded a second time before parsing.
                            value = URLDecoder.decode(new String(decValue, "UTF-8"), "UTF-8");
                            JSONObject job = (JSONObject) new JSONTokener(value).nextValue();
                            int verifyResult = job.getInt("verify");
                            // Only verify == 1 continues. Any other value is turned into a message
                            // by CommonUtils.getVerifyErrInfo and reported as 2004.
                            if (verifyResult != 1) {
                                ResultDispatcher.resultCallBack("2004", CommonUtils.getVerifyErrInfo(verifyResult), authType);
                                return;
                            }
                            boolean success = job.getBoolean("success");
                            if (!success) {
                                ResultDispatcher.resultCallBack("2003", "实名认证处理失败", authType);
                                return;
                            }
                            // The transaction ID check runs only when the reply carries
                            // transactionId, so a reply without that key passes.
                            if (job.has("transactionId")) {
                                String tsId = job.getString("transactionId");
                                if (!ResultDispatcher.verifyTransactionID(tsId)) {
                                    ResultDispatcher.resultCallBack("2014", "流水号异常", authType);
                                    return;
                                }
                            }
                            // Liveness starts only here, after the signature, verify, success and
                            // transaction checks have all passed. A missing faceIdToken throws and
                            // is reported as 3002.
                            String token = job.getString("faceIdToken");
                            startFaceLiveness(token);
                        } else {
                            // In the unencrypted branch, biz_response is plain JSON. Its
                            // error_code is mapped by CommonUtils.getServerErrCode, and
                            // error_message is passed through unchanged.
                            String response = jsonObject.getString("biz_response");
                            JSONObject job = (JSONObject) new JSONTokener(response).nextValue();
                            String errcode = CommonUtils.getServerErrCode(job.getString("error_code"));
                            String errmsg = job.getString("error_message");
                            ResultDispatcher.resultCallBack(errcode, errmsg, authType);
                        }
                    } catch (Exception e) {
                        ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            // These outer catches cover synchronous failures while encoding, encrypting, signing
            // or building the request, before anything is sent.
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), authType);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
        }
    }

    /**
     * The unsynchronized first check skips locking once the instance exists. The second check
     * inside the lock stops two racing threads from each creating an instance.
     */
    public static FaceAuthClient getInstance() {
        if (instance == null) {
            synchronized (FaceAuthClient.class) {
                if (instance == null) {
                    instance = new FaceAuthClient();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for a run. The result arrives later through ResultDispatcher, not as a return
     * value.
     */
    public void authFace(Context context, String userName, String idcard) {
        // Runtime camera permission applies only above API 22, so older devices skip this check. A
        // denied permission reports 4000 without storing the context or contacting the server.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int perm = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            if (perm != PackageManager.PERMISSION_GRANTED) {
                ResultDispatcher.resultCallBack("4000", "摄像头权限未开启", authType);
                return;
            }
        }
        // Stored before the request because the liveness and result steps, which run from
        // callbacks, read this field.
        this.context = context;
        submitIdentity(userName, idcard);
    }

    private void startFaceLiveness(final String faceIdToken) {
        // The SDK is initialized on every run with the context stored by authFace. The token
        // supplier simply returns the token captured from submitIdentity's reply.
        HuiYanAuth.init(context);
        HuiYanAuth.setFaceIdTokenCreateFunction(new CreateFaceIdToken() {
            @Override
            public String getCustomerFaceIdToken() {
                return faceIdToken;
            }
        });
        AuthConfig authConfig = new AuthConfig();
        authConfig.setPageColorStyle(PageColorStyle.Light);
        // The debug license is used for sandbox builds and the release license otherwise, matching
        // the certificate and host choices in the request methods.
        authConfig.setAuthLicense(AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX ? "YTFaceSDK_Debug.license" : "YTFaceSDK_Release.license");
        HuiYanAuth.startHuiYanAuth(authConfig, new HuiYanAuthResultListener() {
            @Override
            public void onSuccess(String response) {
                // After a successful liveness check, the auth result is fetched and its reply is
                // processed.
                fetchAuthResult(true);
            }

            @Override
            public void onFail(int err, String errMsg, String extraInfo) {
                // The SDK error code is offset by 100000, so err 5 is reported as "100005".
                // fetchAuthResult(false) still sends the result request but ignores the reply;
                // only a network error on that request would report a second result, 3001.
                ResultDispatcher.resultCallBack(String.valueOf(Integer.valueOf("100000")+err), errMsg, authType);
                fetchAuthResult(false);
            }
        });

    }

    /**
     * fetchResult decides whether the server reply is acted on; the request is sent either way.
     */
    private void fetchAuthResult(final Boolean fetchResult) {
        try {
            // Same envelope as submitIdentity, carrying only the transaction ID and client type.
            String encvalue = URLEncoder.encode("transaction_id=" + AppInfoHolder.getInstance().getTransactionId() + "&client_type=android", "UTF-8");
            String certificate = AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX ? AppCredentials.rootCaCertificate : AppCredentials.serverCertificate;
            byte[] encrypeBytes = CryptoUtils.publicKeyEnc(certificate, encvalue.getBytes());
            String sign = Base64.encodeToString(CryptoUtils.sign(encvalue.getBytes(), DyrzSdk.getInstance().getAppKey()), Base64.DEFAULT);
            String params = Base64.encodeToString(encrypeBytes, Base64.DEFAULT);
            String basePath = AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX ? "http://203.0.113.10/sp" : "http://api.example";
            final String verifyCert = certificate;
            PostFormBuilder postBuilder = OkHttpUtils.post()
                    .url(basePath + "/v1" + AuthPaths.getAuthInfoPath)
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(sign, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(params, "UTF-8"))
                    .addParams("enc_alg", "RSA");
            postBuilder.build().connTimeOut(60 * 1000).writeTimeOut(60 * 100).readTimeOut(60 * 1000).execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), authType);
                }

                @Override
                public void onResponse(String json, int id) {
                    // the response is only evaluated after a successful liveness check
                    if (fetchResult) {
                        try {
                            String value = URLDecoder.decode(json, "UTF-8");
                            JSONObject jsonObject = (JSONObject) new JSONTokener(value).nextValue();
                            if (jsonObject.getBoolean("encrypted")) {
                                String response = jsonObject.getString("biz_response");
                                String responseSign = jsonObject.getString("biz_response_sign");
                                byte[] decValue = CryptoUtils.privateKeyDec(Base64.decode(response, Base64.DEFAULT), DyrzSdk.getInstance().getAppKey());
                                boolean verify = CryptoUtils.verifySign(verifyCert, Base64.decode(responseSign, Base64.DEFAULT), decValue);
                                if (!verify) {
                                    ResultDispatcher.resultCallBack("2002", "验签错误", authType);
                                    return;
                                }
                                value = URLDecoder.decode(new String(decValue, "UTF-8"), "UTF-8");
                                JSONObject job = (JSONObject) new JSONTokener(value).nextValue();
                                int verifyResult = job.getInt("verify");
                                if (verifyResult != 1) {
                                    // Unlike submitIdentity, a failed verify here reports 1004
                                    // with the server's own msg field.
                                    ResultDispatcher.resultCallBack("1004", job.getString("msg"), authType);
                                    return;
                                }
                                boolean success = job.getBoolean("success");
                                if (!success) {
                                    ResultDispatcher.resultCallBack("2003", "实名认证处理失败", authType);
                                    return;
                                }
                                if (job.has("transactionId")) {
                                    String tsId = job.getString("transactionId");
                                    if (!ResultDispatcher.verifyTransactionID(tsId)) {
                                        ResultDispatcher.resultCallBack("2014", "流水号异常", authType);
                                        return;
                                    }
                                }
                                // The code is read before the branch, so a missing code throws and
                                // is reported as 3002 on both paths.
                                String authCode = job.getString("code");
                                // When the app is trusted, the code goes to AuthorityActivity
                                // together with auth_type and api_auth=true. Otherwise it is
                                // exchanged for an access token in this class.
                                if (AppInfoHolder.getInstance().getAppTrust()) {
                                    Intent intent = new Intent(context, AuthorityActivity.class);
                                    // NEW_TASK is needed because the stored context may not be an
                                    // Activity, and starting an activity from a non-activity
                                    // context requires this flag.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", authCode);
                                    bundle.putInt("auth_type", authType);
                                    bundle.putBoolean("api_auth", true);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                } else {
                                    submitAuthCode(authCode);
                                }
                            } else {
                                String response = jsonObject.getString("biz_response");
                                JSONObject job = (JSONObject) new JSONTokener(response).nextValue();
                                String errcode = CommonUtils.getServerErrCode(job.getString("error_code"));
                                String errmsg = job.getString("error_message");
                                ResultDispatcher.resultCallBack(errcode, errmsg, authType);
                            }
                        } catch (Exception e) {
                            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
                            e.printStackTrace();
                        }
                    }

                }
            });
        } catch (JSONException e) {
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), authType);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
        }
    }

    /**
     * Final step: exchanges the auth code for an access token using the same signed, encrypted
     * envelope as the earlier requests.
     */
    private void submitAuthCode(final String authCode) {
        try {
            String encvalue = URLEncoder.encode("code=" + authCode, "UTF-8");
            String certificate = AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX ? AppCredentials.rootCaCertificate : AppCredentials.serverCertificate;
            byte[] encrypeBytes = CryptoUtils.publicKeyEnc(certificate, encvalue.getBytes());
            String sign = Base64.encodeToString(CryptoUtils.sign(encvalue.getBytes(), DyrzSdk.getInstance().getAppKey()), Base64.DEFAULT);
            String params = Base64.encodeToString(encrypeBytes, Base64.DEFAULT);
            String basePath = AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX ? "http://203.0.113.10/sp" : "http://api.example";
            final String verifyCert = certificate;
            PostFormBuilder postBuilder = OkHttpUtils.post()
                    .url(basePath + "/v1" + AuthPaths.tokenPath)
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(sign, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(params, "UTF-8"))
                    .addParams("enc_alg", "RSA");
            // No explicit timeouts are set here, unlike the two earlier requests.
            postBuilder.build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), authType);
                }

                @Override
                public void onResponse(String json, int id) {
                    try {
                        String value = URLDecoder.decode(json, "UTF-8");
                        JSONObject jsonObject = (JSONObject) new JSONTokener(value).nextValue();
                        if (jsonObject.getBoolean("encrypted")) {
                            String response = jsonObject.getString("biz_response");
                            String responseSign = jsonObject.getString("biz_response_sign");
                            byte[] decValue = CryptoUtils.privateKeyDec(Base64.decode(response, Base64.DEFAULT), DyrzSdk.getInstance().getAppKey());
                            boolean verify = CryptoUtils.verifySign(verifyCert, Base64.decode(responseSign, Base64.DEFAULT), decValue);
                            if (!verify) {
                                ResultDispatcher.resultCallBack("2002", "验签错误", authType);
                                return;
                            }
                            value = URLDecoder.decode(new String(decValue, "UTF-8"), "UTF-8");
                            JSONObject job = (JSONObject) new JSONTokener(value).nextValue();
                            // This reply is not checked for a verify field. Success and the
                            // optional transaction ID are the only checks before the token is
                            // read.
                            boolean success = job.getBoolean("success");
                            if (!success) {
                                ResultDispatcher.resultCallBack("2003", "实名认证处理失败", authType);
                                return;
                            }
                            if (job.has("transactionId")) {
                                String tsId = job.getString("transactionId");
                                if (!ResultDispatcher.verifyTransactionID(tsId)) {
                                    ResultDispatcher.resultCallBack("2014", "流水号异常", authType);
                                    return;
                                }
                            }
                            String token = job.getString("access_token");
                            // The only success report in this class: code 0 plus the access token,
                            // sent through the four-argument overload.
                            ResultDispatcher.resultCallBack("0", "认证成功", token, authType);
                        } else {
                            String response = jsonObject.getString("biz_response");
                            JSONObject job = (JSONObject) new JSONTokener(response).nextValue();
                            String errcode = CommonUtils.getServerErrCode(job.getString("error_code"));
                            String errmsg = job.getString("error_message");
                            ResultDispatcher.resultCallBack(errcode, errmsg, authType);
                        }
                    } catch (Exception e) {
                        ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
                    }
                }
            });
        } catch (JSONException e) {
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), authType);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
        }
    }
}
