/*
 * Checks a name, ID number and mobile number with the server, with no permission checks or UI step
 * beforehand. authMobile stores the context, takes the current transaction ID from AppInfoHolder,
 * and calls requestMobileAuth. That method signs and encrypts the fields and posts them. On a
 * verified successful reply, it either opens AuthorityActivity with the returned code or calls
 * requestAccessToken to exchange the code. All results go to ResultDispatcher.resultCallBack with
 * callType 1, and no photo argument is passed. The context field is shared with the asynchronous
 * callbacks.
 */
package com.garlator.dyrz.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.garlator.dyrz.DyrzSdk;
import com.garlator.dyrz.config.AppCredentials;
import com.garlator.dyrz.config.AuthPaths;
import com.garlator.dyrz.model.AppInfoHolder;
import com.garlator.dyrz.ui.AuthorityActivity;
import com.garlator.dyrz.utils.CommonUtils;
import com.garlator.dyrz.utils.CryptoUtils;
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
 * Not a singleton; each instance holds its own context. A second authMobile call on the same
 * instance before a reply arrives replaces the context that the first reply will use.
 */
public class MobileAuth {
    /**
     * Set only by authMobile. It is read inside the response callback to start AuthorityActivity
     * for trusted apps.
     */
    private Context context;
    /**
     * Fixed at 1. It is sent with every callback and as the "auth_type" extra; FaceAuth uses 10.
     */
    private Integer callType = 1;

    /**
     * Sends the mobile check. Its transactionID parameter comes from authMobile rather than being
     * read here, so the value sent is the one current when authMobile ran.
     */
    private void requestMobileAuth(String name, String idcard, String mobile, String transactionID) {

        try {
            // Builds a query-style string, for example
            // name=N&id_card=I&mobile_num=M&transaction_id=T. Unlike the face request, it has no
            // client_type field.
            String rawRequest = "name=" + name + "&id_card=" + idcard + "&mobile_num=" + mobile + "&transaction_id=" + transactionID;
            // URL-encoding makes the string ASCII, so the default-charset getBytes calls below
            // produce the same bytes on any device.
            String bizRequest = URLEncoder.encode(rawRequest, "UTF-8");

            // The sandbox certificate is chosen for sandbox builds and the server certificate
            // otherwise. The callback also uses it to verify the reply's signature.
            String publicCertificate = (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) ? AppCredentials.rootCaCertificate : AppCredentials.serverCertificate;
            // The request is encrypted with the public key and signed with the app key, both over
            // the same encoded bytes.
            byte[] encBizRequest = CryptoUtils.publicKeyEnc(publicCertificate, bizRequest.getBytes());
            byte[] signBizRequest = CryptoUtils.sign(bizRequest.getBytes(), DyrzSdk.getInstance().getAppKey());

            // Base64.DEFAULT inserts line breaks. Each value is URL-encoded again when it is added
            // as a form parameter.
            String signedString = Base64.encodeToString(signBizRequest, Base64.DEFAULT);
            String encryptedString = Base64.encodeToString(encBizRequest, Base64.DEFAULT);

            // The base address follows the same sandbox test as the certificate. The mobile check
            // path is then appended.
            String affix = (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) ? "http://203.0.113.10/sp" : "http://auth-server.example";
            String urlString = affix + "/v1/auth/mobile";

            // Posts the same form field set as the face flow, with 60000 ms connect, write and
            // read timeouts.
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
                        // Branches on "encrypted": true means decrypt, verify and parse the
                        // result; false means biz_response holds a plain error object.
                        @Override
                        public void onResponse(String json, int id) {
                            try {

                                String jsonDecoded = URLDecoder.decode(json, "UTF-8");
                                // A top-level value that is not a JSON object makes the cast
                                // throw. That is reported as "3002" by the catch below.
                                JSONObject jsObj = (JSONObject) new JSONTokener(jsonDecoded).nextValue();

                                boolean bEnc = jsObj.getBoolean("encrypted");
                                if (bEnc) {

                                    String bizResponse = jsObj.getString("biz_response");
                                    String bizResponseSign = jsObj.getString("biz_response_sign");

                                    byte[] bizResponseEnc = Base64.decode(bizResponse, Base64.DEFAULT);
                                    // The reply is decrypted with the app key, and the signature
                                    // is then checked over the decrypted bytes.
                                    byte[] decBizResponse = CryptoUtils.privateKeyDec(bizResponseEnc, DyrzSdk.getInstance().getAppKey());

                                    byte[] signBizResponse = Base64.decode(bizResponseSign, Base64.DEFAULT);
                                    // A signature mismatch reports "2002" and stops before the
                                    // plaintext is parsed.
                                    if (!CryptoUtils.verifySign(publicCertificate, signBizResponse, decBizResponse)) {
                                        ResultDispatcher.resultCallBack("2002", "\u9a8c\u7b7e\u9519\u8bef", callType);
                                    } else {
                                        String decResponse = new String(decBizResponse, "UTF-8");
                                        // The plaintext is URL-decoded before JSON parsing,
                                        // matching how the request was encoded.
                                        decResponse = URLDecoder.decode(decResponse, "UTF-8");
                                        JSONObject bizObj = (JSONObject) new JSONTokener(decResponse).nextValue();
                                        int verify = bizObj.getInt("verify");
                                        // Only verify == 1 continues. Any other value is turned
                                        // into a result code and message by CommonUtils.
                                        if (verify != 1) {
                                            ResultDispatcher.resultCallBack(CommonUtils.getVerifyErrCode(verify), CommonUtils.getVerifyErrInfo(verify), callType);
                                        } else {
                                            boolean bSuccess = bizObj.getBoolean("success");
                                            // If verification passes but success is false, the
                                            // flow ends with "2003".
                                            if (!bSuccess) {
                                                ResultDispatcher.resultCallBack("2003", "\u5b9e\u540d\u8ba4\u8bc1\u5904\u7406\u5931\u8d25", callType);
                                            } else {
                                                //流水号验证
                                                if (bizObj.has("transactionId")) {
                                                    String tId = bizObj.getString("transactionId");
                                                    if (!ResultDispatcher.verifyTransactionID(tId)) {
                                                        ResultDispatcher.resultCallBack("2014", "\u6d41\u6c34\u53f7\u5f02\u5e38", callType);
                                                        return;
                                                    }
                                                }

                                                String code = bizObj.getString("code");
                                                // A trusted app hands the code to AuthorityActivity
                                                // and makes no callback here. An untrusted app
                                                // exchanges the code directly for a token.
                                                if (AppInfoHolder.getInstance().getAppTrust()) {
                                                    Intent authorityActivityIntent = new Intent(context, AuthorityActivity.class);

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("code", code);
                                                    bundle.putInt("auth_type", callType);
                                                    bundle.putBoolean("api_auth", true);
                                                    authorityActivityIntent.putExtras(bundle);

                                                    context.startActivity(authorityActivityIntent);
                                                } else {
                                                    requestAccessToken(code);
                                                }
                                            }
                                        }
                                    }

                                } else {
                                    // In the unencrypted branch, biz_response is parsed as a
                                    // second JSON object. Its error_code is mapped by
                                    // getServerErrCode, and error_message is passed through.
                                    String bizResponse = jsObj.getString("biz_response");
                                    jsObj = (JSONObject) new JSONTokener(bizResponse).nextValue();

                                    String errorCode = jsObj.getString("error_code");
                                    String errorMessage = jsObj.getString("error_message");
                                    ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(errorCode), errorMessage, callType);
                                }
                            } catch (Exception e) {
                                // Any exception while handling the reply, such as a parse, decode
                                // or decrypt failure, reports "3002".
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), callType);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport-level failures report "3001".
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), callType);
                        }


                    });

        } catch (JSONException jsonExc) {
            // These cover failures before the request is queued: JSONException reports "3003", and
            // anything else reports "3002".
            ResultDispatcher.resultCallBack("3003", jsonExc.getLocalizedMessage(), callType);
        } catch (Exception exception) {
            ResultDispatcher.resultCallBack("3002", exception.getLocalizedMessage(), callType);
        }
    }

    /**
     * Exchanges the code for an access token. The request body is only "code=<code>", and it is
     * signed and encrypted the same way as the mobile check.
     */
    private void requestAccessToken(String code) {
        try {
            String rawRequest = "code=" + code;
            String bizRequest = URLEncoder.encode(rawRequest, "UTF-8");

            String publicCertificate = (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) ? AppCredentials.rootCaCertificate : AppCredentials.serverCertificate;
            byte[] encBizRequest = CryptoUtils.publicKeyEnc(publicCertificate, bizRequest.getBytes());
            byte[] signBizRequest = CryptoUtils.sign(bizRequest.getBytes(), DyrzSdk.getInstance().getAppKey());

            String signedString = Base64.encodeToString(signBizRequest, Base64.DEFAULT);
            String encryptedString = Base64.encodeToString(encBizRequest, Base64.DEFAULT);

            String affix = (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) ? "http://203.0.113.10/sp" : "http://auth-server.example";
            // The path is "/v1" plus AuthPaths.tokenPath. No timeouts are set here, so the HTTP
            // library's defaults apply.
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
                        // Same reply handling as the mobile check, except that there is no
                        // "verify" field; only "success" and the optional transactionId gate the
                        // result.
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
                                    // A signature failure reports "2002" and stops.
                                    if (!CryptoUtils.verifySign(publicCertificate, signBizResponse, decBizResponse)) {
                                        ResultDispatcher.resultCallBack("2002", "\u9a8c\u7b7e\u9519\u8bef", callType);
                                    } else {
                                        String decResponse = new String(decBizResponse, "UTF-8");
                                        decResponse = URLDecoder.decode(decResponse, "UTF-8");
                                        JSONObject bizObj = (JSONObject) new JSONTokener(decResponse).nextValue();

                                        // success false reports "2003".
                                        boolean bSuccess = bizObj.getBoolean("success");
                                        if (!bSuccess) {
                                            ResultDispatcher.resultCallBack("2003", "\u5b9e\u540d\u8ba4\u8bc1\u5904\u7406\u5931\u8d25", callType);
                                        } else {
                                            //流水号验证
                                            if (bizObj.has("transactionId")) {
                                                String tId = bizObj.getString("transactionId");
                                                if (!ResultDispatcher.verifyTransactionID(tId)) {
                                                    ResultDispatcher.resultCallBack("2014", "\u6d41\u6c34\u53f7\u5f02\u5e38", callType);
                                                    return;
                                                }
                                            }

                                            // This is the only success path for the mobile flow.
                                            // It reports "0" with the token and callType.
                                            String accessToken = bizObj.getString("access_token");
                                            ResultDispatcher.resultCallBack("0", "\u8ba4\u8bc1\u6210\u529f", accessToken, callType);
                                        }

                                    }

                                } else {
                                    String bizResponse = jsObj.getString("biz_response");
                                    jsObj = (JSONObject) new JSONTokener(bizResponse).nextValue();

                                    String errorCode = jsObj.getString("error_code");
                                    String errorMessage = jsObj.getString("error_message");

                                    ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(errorCode), errorMessage, callType);
                                }
                            } catch (Exception e) {
                                // Reply-handling exceptions report "3002"; network failures in
                                // onError report "3001".
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), callType);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), callType);
                        }

                    });

        } catch (JSONException jsonExc) {
            // Setup failures before sending report "3003" for JSONException and "3002" otherwise.
            ResultDispatcher.resultCallBack("3003", jsonExc.getLocalizedMessage(), callType);
        } catch (Exception exception) {
            ResultDispatcher.resultCallBack("3002", exception.getLocalizedMessage(), callType);
        }
    }

    /**
     * Public entry point for the mobile flow. It stores the context for later use by the callback,
     * then sends the request.
     */
    public void authMobile(Context context, String name, String idcard, String mobile) {
        this.context = context;
        // The transaction ID is read once here and sent with the request. A transactionId in the
        // reply is later checked by ResultDispatcher.verifyTransactionID.
        String transactionID = AppInfoHolder.getInstance().getTransactionId();
        requestMobileAuth(name, idcard, mobile, transactionID);
    }

}
