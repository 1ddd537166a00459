/*
 * Runs an Alipay account authorization and exchanges its result for a server-issued access token,
 * reporting every outcome through ResultDispatcher with authType. Both authAlipay overloads store
 * the Activity (and optionally a name and ID number) and call startAuthTask, which signs a sorted
 * parameter string and runs the Alipay AuthTask on a new thread. That thread posts the raw result
 * to handler, which on success passes the auth code to submitAuthCode. submitAuthCode encrypts and
 * signs the code for the server, checks the decrypted reply, and then either calls
 * requestAccessToken or opens AuthorityActivity with the returned code. requestAccessToken repeats
 * the encrypt, sign, decrypt and verify steps to obtain the token.
 */
package com.garlator.dyrz.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.garlator.dyrz.DyrzSdk;
import com.garlator.dyrz.config.AppCredentials;
import com.garlator.dyrz.config.AuthPaths;
import com.garlator.dyrz.model.AppInfoHolder;
import com.garlator.dyrz.ui.AuthorityActivity;
import com.garlator.dyrz.utils.AuthResult;
import com.garlator.dyrz.utils.ResultDispatcher;
import com.garlator.dyrz.utils.CryptoUtils;
import com.garlator.dyrz.utils.CommonUtils;
import com.garlator.okhttp.OkHttpUtils;
import com.garlator.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 支付宝认证
 */
public class AlipayAuth {
    /**
     * Set by both authAlipay overloads before startAuthTask runs; the background AuthTask and the
     * AuthorityActivity intent both read it.
     */
    private Activity activity;
    /**
     * Name and ID number come from the three-argument authAlipay. When both are non-empty,
     * submitAuthCode skips AuthorityActivity and requestAccessToken reports 1007 instead of 0. The
     * one-argument overload does not clear them, so on a reused instance values from an earlier
     * call still count.
     */
    private String realName;
    private String idCard;
    /**
     * Passed with every ResultDispatcher callback and put into the AuthorityActivity bundle as
     * auth_type; nothing in this class changes it from 4.
     */
    private Integer authType = 4;

    /**
     * Created with the no-argument Handler constructor, so handleMessage runs on the Looper of the
     * thread that built this object, not on the AuthTask worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what is 1 are handled, which is the value the worker thread in
            // startAuthTask sets; any other message is dropped without a callback.
            if (msg.what != 1) {
                return;
            }
            // The raw string returned by AuthTask.auth is parsed by AuthResult into a status, a
            // result code and an auth code.
            AuthResult aliResult = new AuthResult((String) msg.obj, true);
            String resultStatus = aliResult.getResultStatus();
            // Success needs both the status and the result code to match. In the error chain
            // below, the status is tested before the result code, so a status of 4000, 6001 or
            // 6002 wins over a result code of 1005 or 202.
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(aliResult.getResultCode(), "200")) {
                submitAuthCode(aliResult.getAuthCode());
            } else {
                // Each known status maps to a fixed message; only status 4000 is reported with
                // 2000, and every other failure here uses 2001.
                if (TextUtils.equals(resultStatus, "4000")) {
                    ResultDispatcher.resultCallBack("2000", "\u8bf7\u786e\u8ba4\u652f\u4ed8\u5b9d\u662f\u5426\u5b89\u88c5", authType);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ResultDispatcher.resultCallBack("2001", "\u7528\u6237\u4e2d\u9014\u53d6\u6d88", authType);
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    ResultDispatcher.resultCallBack("2001", "\u7f51\u7edc\u8fde\u63a5\u51fa\u9519", authType);
                } else if (TextUtils.equals(aliResult.getResultCode(), "1005")) {//支付宝服务账户被冻结
                    ResultDispatcher.resultCallBack("2001",
                            "\u8d26\u6237\u5df2\u51bb\u7ed3\uff0c\u5982\u6709\u7591\u95ee\uff0c\u8bf7\u8054\u7cfb\u652f\u4ed8\u5b9d\u6280\u672f\u652f\u6301",
                            authType);
                } else if (TextUtils.equals(aliResult.getResultCode(), "202")) {//其他系统异常
                    ResultDispatcher.resultCallBack("2001",
                            "\u7cfb\u7edf\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u6216\u8054\u7cfb\u652f\u4ed8\u5b9d\u6280\u672f\u652f\u6301",
                            authType);
                } else {
                    // An unrecognised status is passed on as the message text itself, so callers
                    // see the raw status string.
                    ResultDispatcher.resultCallBack("2001", resultStatus, authType);
                }
            }
        }
    };

    /**
     * 在子线程中调起支付宝授权
     */
    private void startAuthTask() {
        try {
            // The fixed string goes into target_id. The map always holds the same 11 keys, which
            // buildQueryString and buildSignature both rely on.
            Map<String, String> params = buildAuthParams(AppCredentials.partnerId, AppCredentials.appId, "dyrz_sdk_v1");
            String orderInfo = buildQueryString(params);

            //参数签名
            String key = CryptoUtils.des3decode("com.garlator.dyrz", AppCredentials.encodedBlob);
            // The key decoded on the line above signs the unencoded, sorted parameter string, and
            // the result comes back as "sign=" followed by the URL-encoded signature.
            final String sign = buildSignature(params, key);

            // The query string and the signature share one sort order, so the URL reads
            // apiname=...&app_id=...&...&target_id=...&sign=...; sign is always the last
            // parameter.
            final String authUrl = orderInfo + "&" + sign;

            // AuthTask.auth blocks while the Alipay flow runs, so it runs on a new thread and its
            // result returns to handler as a message rather than a return value.
            Runnable authRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(activity);
                    // 调用授权接口，获取授权结果
                    String result = authTask.auth(authUrl, true);

                    // what 1 is the only value handleMessage acts on, and msg.obj carries the raw
                    // result string.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        } catch (Exception e) {
            // Failures while building or signing the parameters, or while starting the thread,
            // report 3002; exceptions thrown inside the worker thread are not caught here.
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
        }
    }

    /**
     * Sends the Alipay auth code to the server. The payload is encrypted with a key chosen by
     * build mode and signed with the app key; the reply is decrypted with the app key and its
     * signature checked with the same build-mode key.
     */
    private void submitAuthCode(String code) {
        try {
            // The form fields are joined without encoding the values, then the whole string is
            // URL-encoded once on the next line; that encoded string, not the raw one, is what
            // gets encrypted and signed.
            String bizContent = "code=" + code
                    + "&biz_type=token"
                    + "&transaction_id=" + AppInfoHolder.getInstance().getTransactionId()
                    + "&client_type=android";
            String bizContentURL = URLEncoder.encode(bizContent, "UTF-8");
            Integer build = AppInfoHolder.getInstance().getBuild();
            // Sandbox builds use rootCaCertificate and other builds use serverCertificate. The
            // same key encrypts the request and later, via authKey, verifies the reply signature.
            String key;
            if (build == DyrzSdk.SANDBOX) {
                key = AppCredentials.rootCaCertificate;
            } else {
                key = AppCredentials.serverCertificate;
            }
            byte[] params = CryptoUtils.publicKeyEnc(key, bizContentURL.getBytes());

            String appKey = DyrzSdk.getInstance().getAppKey();
            // The signature covers the same URL-encoded bytes that were encrypted, so it can be
            // checked against the decrypted payload.
            byte[] sign = CryptoUtils.sign(bizContentURL.getBytes(), appKey);


            // Base64.DEFAULT output contains line breaks; both strings are URL-encoded again when
            // they are added as form parameters.
            String signBase64 = Base64.encodeToString(sign, Base64.DEFAULT);
            String paramsBase64 = Base64.encodeToString(params, Base64.DEFAULT);

            // The host is chosen by the same sandbox check as the key, so a sandbox request always
            // pairs the sandbox host with the sandbox key.
            String hostUrl;
            if (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) {
                hostUrl = "http://203.0.113.10/sp";
            } else {
                hostUrl = "http://api.realname.example";
            }

            // Copied into a final local so the anonymous callback can use it to verify the reply
            // signature.
            final String authKey = key;
            // The form fields name the algorithms used: params is RSA-encrypted and sign is
            // SHA256withRSA. This call sets 60-second connect, write and read timeouts.
            OkHttpUtils.post()
                    .url(hostUrl + "/v1/auth/alipay")
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(signBase64, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(paramsBase64, "UTF-8"))
                    .addParams("enc_alg", "RSA")
                    .build()
                    .connTimeOut(60000L)
                    .writeTimeOut(60000L)
                    .readTimeOut(60000L)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures reported by the HTTP client map to 3001.
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), authType);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The whole body is URL-decoded before JSON parsing. nextValue is
                                // cast to JSONObject, so a body that is not an object throws and
                                // lands in the 3002 catch.
                                String urlDecode = URLDecoder.decode(response, "UTF-8");
                                JSONTokener jsonTokener = new JSONTokener(urlDecode);
                                JSONObject object = (JSONObject) jsonTokener.nextValue();
                                // encrypted selects the path. When true, biz_response is Base64
                                // ciphertext with a signature; when false, it is a plain JSON
                                // string carrying error_code and error_message.
                                boolean encrypted = object.getBoolean("encrypted");
                                if (encrypted) {
                                    String biz_response = object.getString("biz_response");
                                    String biz_sign = object.getString("biz_response_sign");
                                    // The ciphertext is decoded and decrypted with the app key,
                                    // and the plaintext is checked against biz_response_sign with
                                    // authKey. A mismatch stops with 2002 before any field is
                                    // read.
                                    byte[] encode = Base64.decode(biz_response, Base64.DEFAULT);

                                    //解密
                                    byte[] decode = CryptoUtils.privateKeyDec(encode, DyrzSdk.getInstance().getAppKey());
                                    byte[] signature = Base64.decode(biz_sign, Base64.DEFAULT);
                                    boolean verifySign = CryptoUtils.verifySign(authKey, signature, decode);
                                    if (!verifySign) {
                                        ResultDispatcher.resultCallBack("2002", "\u9a8c\u7b7e\u9519\u8bef", authType);
                                        return;
                                    }

                                    // The decrypted bytes are read as UTF-8 and URL-decoded once
                                    // more, mirroring the request encoding, before they are
                                    // parsed.
                                    String bizResDecode = URLDecoder.decode(new String(decode, "UTF-8"), "UTF-8");
                                    JSONTokener bizResonseJson = new JSONTokener(bizResDecode);
                                    JSONObject bizObj = (JSONObject) bizResonseJson.nextValue();
                                    // verify must equal 1; any other value is mapped to a code and
                                    // message by CommonUtils.
                                    int verify = bizObj.getInt("verify");
                                    if (verify != 1) {
                                        ResultDispatcher.resultCallBack(CommonUtils.getVerifyErrCode(verify), CommonUtils.getVerifyErrInfo(verify), authType);
                                        return;
                                    }

                                    // Even after verify passes, success false still fails with
                                    // 2003.
                                    boolean success = bizObj.getBoolean("success");
                                    if (!success) {
                                        ResultDispatcher.resultCallBack("2003", "\u5b9e\u540d\u8ba4\u8bc1\u5904\u7406\u5931\u8d25", authType);
                                        return;
                                    }

                                    // transactionId is optional. When it is absent there is no
                                    // check; when it is present it must pass
                                    // ResultDispatcher.verifyTransactionID, or the flow stops with
                                    // 2014.
                                    if (bizObj.has("transactionId") && !ResultDispatcher.verifyTransactionID(bizObj.getString("transactionId"))) {
                                        ResultDispatcher.resultCallBack("2014", "\u6d41\u6c34\u53f7\u5f02\u5e38", authType);
                                        return;
                                    }

                                    //获取授权码
                                    String authorizeCode = bizObj.getString("code");

                                    //跳转授权页
                                    if (realName != null && realName.length() != 0 && idCard != null && idCard.length() != 0) {
                                        //不需要跳转到授权页
                                        requestAccessToken(authorizeCode);
                                        // With a name and ID number set, the code goes straight to
                                        // the token request and AuthorityActivity is never shown.
                                        return;
                                    } else {
                                        // Without a name and ID number, a trusted app hands the
                                        // code to AuthorityActivity; otherwise the token is
                                        // requested directly below.
                                        if (AppInfoHolder.getInstance().getAppTrust()) {
                                            //需要跳转到授权页
                                            Intent intent = new Intent(activity, AuthorityActivity.class);
                                            // AuthorityActivity receives the code with the bundle
                                            // keys code, auth_type and api_auth set to true; this
                                            // method does not call requestAccessToken on this
                                            // path.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("code", authorizeCode);
                                            bundle.putInt("auth_type", authType);
                                            bundle.putBoolean("api_auth", true);
                                            intent.putExtras(bundle);
                                            activity.startActivity(intent);
                                            return;
                                        }
                                        requestAccessToken(authorizeCode);
                                    }
                                } else {
                                    // In the unencrypted case biz_response is itself a JSON
                                    // string. The server error code is translated by CommonUtils,
                                    // while the message passes through unchanged.
                                    String bizResponse = object.getString("biz_response");
                                    JSONTokener bizResonseJson = new JSONTokener(bizResponse);
                                    JSONObject bizResponseObj = (JSONObject) bizResonseJson.nextValue();
                                    String errorCode = bizResponseObj.getString("error_code");
                                    String errorMessage = bizResponseObj.getString("error_message");
                                    ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(errorCode), errorMessage, authType);
                                }
                            } catch (Exception e) {
                                // Any parsing, decoding, decryption or missing-field failure in
                                // the reply reports 3002.
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
                            }
                        }
                    });
        } catch (JSONException e) {
            // Only exceptions thrown while building and sending the request reach these two
            // catches, because the callback has its own; the JSONException handler must stay
            // before the broader Exception one.
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), authType);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
        }
    }

    /**
     * Exchanges the authorize code from submitAuthCode for an access token. It uses the same
     * build-dependent key, app-key signature and reply checks, but posts to AuthPaths.tokenPath
     * and sets no per-request timeouts.
     */
    private void requestAccessToken(String authorizeCode) {
        try {
            // Only the code is sent; unlike submitAuthCode, the payload carries no transaction ID
            // or client type.
            String bizContent = "code=" + authorizeCode;
            String bizContentURL = URLEncoder.encode(bizContent, "UTF-8");
            Integer build = AppInfoHolder.getInstance().getBuild();
            String key;
            if (build == DyrzSdk.SANDBOX) {
                key = AppCredentials.rootCaCertificate;
            } else {
                key = AppCredentials.serverCertificate;
            }
            byte[] params = CryptoUtils.publicKeyEnc(key, bizContentURL.getBytes());

            String appKey = DyrzSdk.getInstance().getAppKey();
            byte[] sign = CryptoUtils.sign(bizContentURL.getBytes(), appKey);

            String signBase64 = Base64.encodeToString(sign, Base64.DEFAULT);
            String paramsBase64 = Base64.encodeToString(params, Base64.DEFAULT);

            String hostUrl;
            if (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) {
                hostUrl = "http://203.0.113.10/sp";
            } else {
                hostUrl = "http://api.realname.example";
            }

            final String authKey = key;
            OkHttpUtils.post()
                    .url(hostUrl + "/v1" + AuthPaths.tokenPath)
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(signBase64, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(paramsBase64, "UTF-8"))
                    .addParams("enc_alg", "RSA")
                    .build()
                    .execute(new StringCallback() {
                                 @Override
                                 public void onError(Call call, Exception e, int id) {
                                     ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), authType);
                                 }

                                 @Override
                                 public void onResponse(String response, int id) {
                                     try {
                                         String urlDecode = URLDecoder.decode(response, "UTF-8");
                                         JSONTokener jsonTokener = new JSONTokener(urlDecode);
                                         JSONObject object = (JSONObject) jsonTokener.nextValue();
                                         // Reply handling matches submitAuthCode except that there
                                         // is no verify check; success and the optional
                                         // transactionId are checked before access_token is read.
                                         boolean encrypted = object.getBoolean("encrypted");
                                         if (encrypted) {
                                             String biz_response = object.getString("biz_response");
                                             String biz_sign = object.getString("biz_response_sign");
                                             byte[] encode = Base64.decode(biz_response, Base64.DEFAULT);

                                             //解密
                                             byte[] decode = CryptoUtils.privateKeyDec(encode, DyrzSdk.getInstance().getAppKey());
                                             byte[] signature = Base64.decode(biz_sign, Base64.DEFAULT);
                                             boolean verifySign = CryptoUtils.verifySign(authKey, signature, decode);
                                             if (!verifySign) {
                                                 ResultDispatcher.resultCallBack("2002", "\u9a8c\u7b7e\u9519\u8bef", authType);
                                                 return;
                                             }

                                             String bizResDecode = URLDecoder.decode(new String(decode, "UTF-8"), "UTF-8");
                                             JSONTokener bizResonseJson = new JSONTokener(bizResDecode);
                                             JSONObject bizObj = (JSONObject) bizResonseJson.nextValue();
                                             boolean success = bizObj.getBoolean("success");
                                             if (!success) {
                                                 ResultDispatcher.resultCallBack("2003", "\u5b9e\u540d\u8ba4\u8bc1\u5904\u7406\u5931\u8d25", authType);
                                                 return;
                                             }

                                             if (bizObj.has("transactionId") && !ResultDispatcher.verifyTransactionID(bizObj.getString("transactionId"))) {
                                                 ResultDispatcher.resultCallBack("2014", "\u6d41\u6c34\u53f7\u5f02\u5e38", authType);
                                                 return;
                                             }

                                             //获取accessToken
                                             String accessToken = bizObj.getString("access_token");

                                             // A set name and ID number still yield a token, but
                                             // the callback carries 1007 with it; otherwise it
                                             // carries 0 and the token. Both calls use the
                                             // four-argument resultCallBack that includes the
                                             // token.
                                             if (realName != null && realName.length() != 0 && idCard != null && idCard.length() != 0) {
                                                 //携带实名信息时返回版本不支持此认证方式
                                                 ResultDispatcher.resultCallBack("1007", "\u7248\u672c\u4e0d\u652f\u6301\u6b64\u8ba4\u8bc1\u65b9\u5f0f", accessToken, authType);
                                             } else {
                                                 ResultDispatcher.resultCallBack("0", "\u8ba4\u8bc1\u6210\u529f", accessToken, authType);
                                             }
                                         } else {
                                             // Unencrypted error replies are handled exactly as in
                                             // submitAuthCode.
                                             String bizResponse = object.getString("biz_response");
                                             JSONTokener bizResonseJson = new JSONTokener(bizResponse);
                                             JSONObject bizResponseObj = (JSONObject) bizResonseJson.nextValue();
                                             String errorCode = bizResponseObj.getString("error_code");
                                             String errorMessage = bizResponseObj.getString("error_message");
                                             ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(errorCode), errorMessage, authType);
                                         }
                                     } catch (Exception e) {
                                         ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
                                     }
                                 }
                             }
                    );
        } catch (JSONException e) {
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), authType);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
        }
    }

    /**
     * 构造授权参数列表
     *
     * @param pid      支付寶分配给开发者的合作者id
     * @param appId    支付宝分配给开发者的应用Id
     * @param targetId 商户标识id
     * @return 授权参数
     */
    private Map<String, String> buildAuthParams(String pid, String appId, String targetId) {
        // A HashMap keeps no order; both string builders sort the keys before use, so the
        // insertion order here does not matter.
        Map<String, String> keyValues = new HashMap<>();

        // 接口名称
        keyValues.put("apiname", "com.alipay.account.auth");

        // 接口名称
        keyValues.put("method", "alipay.open.auth.sdk.code.get");

        // 开发者的应用ID
        keyValues.put("app_id", appId);

        // 商户标识id
        keyValues.put("target_id", targetId);

        // 授权类型
        keyValues.put("auth_type", "AUTHACCOUNT");

        // 业务类型
        keyValues.put("biz_type", "openservice");

        // 产品码
        keyValues.put("product_id", "APP_FAST_LOGIN");

        // 场景码
        keyValues.put("scope", "kuaijie");

        // 支付宝合作者身份ID
        keyValues.put("pid", pid);

        // 商户应用名称
        keyValues.put("app_name", "mc");

        // 签名类型
        keyValues.put("sign_type", "RSA2");

        // With these keys the sorted order is apiname, app_id, app_name, auth_type, biz_type,
        // method, pid, product_id, scope, sign_type, target_id.
        return keyValues;
    }

    /**
     * 构造查询参数
     */
    private String buildQueryString(Map<String, String> keyValues) {
        // 获取待签名字符串
        List<String> keys = new ArrayList<>(keyValues.keySet());
        // key排序
        Collections.sort(keys);

        // The loop stops one key short and the last key is appended without "&", so there is no
        // trailing separator. This needs at least one key, because an empty map would make
        // keys.get(-1) throw.
        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            authInfo.append(formatParam(key, keyValues.get(key), true)).append("&");
        }

        String lastKey = keys.get(keys.size() - 1);
        authInfo.append(formatParam(lastKey, keyValues.get(lastKey), true));

        return authInfo.toString();
    }

    /**
     * 格式化参数
     */
    private String formatParam(String key, String value, boolean isEncode) {
        // Builds "key=value", URL-encoding the value when isEncode is set. For example, key scope
        // with value "a b" gives "scope=a+b" when encoded and "scope=a b" when not.
        StringBuilder param = new StringBuilder();

        // 参数名
        param.append(key)
                .append("=");
        // 参数值
        if (isEncode) {
            try {
                param.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If UTF-8 is reported unsupported, the raw value is used instead, so the output
                // keeps the key=value shape.
                param.append(value);
            }
        } else {
            param.append(value);
        }
        return param.toString();
    }

    /**
     * 构建签名
     */
    private String buildSignature(Map<String, String> keyValues, String key) {
        // 获取待签名字符串
        List<String> keys = new ArrayList<>(keyValues.keySet());
        // key排序
        Collections.sort(keys);

        // Uses the same sort and joining as buildQueryString but with raw values, so the signed
        // text is the unencoded form of the query string.
        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String oKey = keys.get(i);
            authInfo.append(formatParam(oKey, keyValues.get(oKey), false)).append("&");
        }

        String lastKey = keys.get(keys.size() - 1);
        authInfo.append(formatParam(lastKey, keyValues.get(lastKey), false));

        // The returned signature string is URL-encoded before it is added to the query string.
        String sign = CryptoUtils.sign(authInfo.toString(), key, true);

        String signed;
        try {
            signed = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On an encoding failure the parameter becomes "sign=" with an empty value.
            signed = "";
        }
        return "sign=" + signed;
    }

    //启动支付宝简单认证
    public void authAlipay(Activity context) {
        // Only the Activity is stored; realName and idCard keep whatever an earlier call left, and
        // they are null on a new instance.
        this.activity = context;
        startAuthTask();
    }

    //有实名信息
    public void authAlipay(Activity context, String name, String cardId) {
        // Storing the name and ID number makes submitAuthCode skip AuthorityActivity and
        // requestAccessToken report 1007 with the token; empty strings count as absent.
        this.activity = context;
        this.realName = name;
        this.idCard = cardId;
        startAuthTask();
    }
}
