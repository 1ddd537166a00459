/*
 * Runs a bank-card real-name check against a remote service and delivers every outcome through
 * ResultDispatcher with callback type 2. authBank stores the Context and calls verifyBankCard.
 * verifyBankCard encrypts and signs the card details and posts them, then decrypts,
 * signature-checks and validates the asynchronous reply to obtain an authorization code. That code
 * is either handed to AuthorityActivity or exchanged by requestAccessToken for an access token.
 * The key chosen by build type is used both to encrypt each request and to verify the signature of
 * its reply.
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
 *
 * 银行卡认证
 */

public class BankCardAuth {
    /**
     * Set by authBank before any request is sent, and read later inside the asynchronous
     * verifyBankCard response to start AuthorityActivity, so authBank must run before that
     * callback fires.
     */
    private Context context;
    /**
     * Passed with every ResultDispatcher result from this class and stored as the auth_type extra
     * for AuthorityActivity, so callers can tell bank-card results apart.
     */
    private Integer callbackType = 2;

    /**
     * Builds a signed, encrypted POST from the card details and handles the reply on the
     * OkHttpUtils callback; every failure ends in exactly one ResultDispatcher result and nothing
     * is thrown to the caller.
     */
    private void verifyBankCard(String name, String idCard, String mobile
            , String bankCard, String transactionID) {

        String sourceParamString;
        // A null or empty mobile drops the mobile_num pair entirely, giving for example
        // name=A&id_card=B&bank_card=C&transaction_id=T instead of a pair with an empty value.
        if (mobile != null && mobile.length() != 0) {
            sourceParamString = "name=" + name + "&id_card=" + idCard + "&mobile_num=" + mobile
                    + "&bank_card=" + bankCard + "&transaction_id=" + transactionID;
        } else {
            sourceParamString = "name=" + name + "&id_card=" + idCard + "&bank_card=" + bankCard
                    + "&transaction_id=" + transactionID;
        }

        try {
            final String verifyKey;
            String paramString, sign;
            // The whole query is URL-encoded as one token ('=' becomes %3D and '&' becomes %26),
            // so the encrypted and signed bytes are pure ASCII and getBytes() does not depend on
            // the platform charset.
            sourceParamString = URLEncoder.encode(sourceParamString, "UTF-8");
            // The key is final so the response callback can capture it; the same key that encrypts
            // this request later verifies the signature on the reply.
            if (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) {
                verifyKey = AppCredentials.rootCaCertificate;
            } else {
                verifyKey = AppCredentials.serverCertificate;
            }
            byte[] encryptedParamString = null;
            // Encryption and signing both use the same encoded bytes, so the server can decrypt
            // the params and check the sign against identical input.
            encryptedParamString = CryptoUtils.publicKeyEnc(verifyKey, sourceParamString.getBytes());

            // The signature is made with the app key from DyrzSdk, and that same key decrypts the
            // reply body further down.
            byte[] signData = CryptoUtils.sign(sourceParamString.getBytes()
                    , DyrzSdk.getInstance().getAppKey());
            // Base64 DEFAULT output can contain '+', '/', '=' and line breaks, which is why both
            // values are URL-encoded again when they are added as form parameters.
            sign = Base64.encodeToString(signData, Base64.DEFAULT);
            paramString = Base64.encodeToString(encryptedParamString, Base64.DEFAULT);

            // The host follows the same sandbox test as the key choice, so a sandbox build pairs
            // its key with its own host.
            String serverBaseUrl;
            if (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) {
                serverBaseUrl = "http://203.0.113.202/sp";
            } else {
                serverBaseUrl = "http://auth-service.example";
            }

            // Connect and read timeouts are 60000 ms and the write timeout is 6000 ms;
            // requestAccessToken sets none of these on its request.
            OkHttpUtils
                    .post()
                    .url(serverBaseUrl + "/v1/auth/bankcard")
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(sign, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(paramString, "UTF-8"))
                    .addParams("enc_alg", "RSA")
                    .build()
                    .connTimeOut(60000)
                    .writeTimeOut(6000)
                    .readTimeOut(60000)
                    .execute(new StringCallback() {
                        // Transport-level failures are reported as code 3001 with the exception's
                        // message.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), callbackType);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The whole response body is URL-decoded before JSON parsing; a
                                // body that is not a JSON object fails the cast and ends up in the
                                // catch as 3002.
                                response = URLDecoder.decode(response, "UTF-8");
                                JSONObject jsonObject = (JSONObject) new JSONTokener(response).nextValue();
                                // A missing or non-boolean encrypted field throws JSONException,
                                // which also ends up as 3002.
                                boolean encrypted = jsonObject.getBoolean("encrypted");
                                if (encrypted == true) {
                                    response = jsonObject.getString("biz_response");
                                    String signString = jsonObject.getString("biz_response_sign");
                                    // biz_response is Base64 ciphertext that is decrypted with the
                                    // app key, the counterpart of the public-key encryption used
                                    // on the request.
                                    byte[] data = CryptoUtils.privateKeyDec(Base64.decode(response, Base64.DEFAULT)
                                            , DyrzSdk.getInstance().getAppKey());
                                    // The signature is checked over the decrypted bytes; on a
                                    // mismatch only code 2002 with a fixed message is dispatched
                                    // and the payload is ignored.
                                    if (CryptoUtils.verifySign(verifyKey, Base64.decode(signString, Base64.DEFAULT)
                                            , data) == false) {
                                        ResultDispatcher.resultCallBack("2002",
                                                "\u9a8c\u7b7e\u9519\u8bef", callbackType);
                                    } else {
                                        // The decrypted bytes are UTF-8 text of URL-encoded JSON,
                                        // mirroring the request encoding, so they are decoded
                                        // twice before parsing.
                                        String sourceString = new String(data, "UTF-8");
                                        response = URLDecoder.decode(sourceString, "UTF-8");
                                        JSONObject bizObject = (JSONObject) new JSONTokener(response).nextValue();
                                        // Any verify value other than 1 is turned into a code and
                                        // message by CommonUtils, and processing stops.
                                        int verify = bizObject.getInt("verify");
                                        if (verify != 1) {
                                            ResultDispatcher.resultCallBack(CommonUtils.getVerifyErrCode(verify),
                                                    CommonUtils.getVerifyErrInfo(verify), callbackType);
                                        } else {
                                            // Even when verify is 1, a false success field ends
                                            // the flow with code 2003 and a fixed message.
                                            boolean success = bizObject.getBoolean("success");
                                            if (!success) {
                                                ResultDispatcher.resultCallBack("2003",
                                                        "\u5b9e\u540d\u8ba4\u8bc1\u5904\u7406\u5931\u8d25", callbackType);
                                                return;
                                            }
                                            // transactionId is optional: when it is absent the
                                            // check is skipped, and when ResultDispatcher rejects
                                            // it the flow ends with code 2014.
                                            if(bizObject.has("transactionId")) {
                                                String resTransactionID = bizObject.getString("transactionId");
                                                if(!ResultDispatcher.verifyTransactionID(resTransactionID)){
                                                    ResultDispatcher.resultCallBack("2014",
                                                            "\u6d41\u6c34\u53f7\u5f02\u5e38", callbackType);
                                                    return;
                                                }
                                            }
                                            // A missing code field throws and is reported as 3002,
                                            // so neither branch below runs without a code.
                                            String code = bizObject.getString("code");
                                            // When the app is trusted, the code goes to
                                            // AuthorityActivity together with auth_type and
                                            // api_auth=true, and this class dispatches no result
                                            // itself; otherwise the code is exchanged for a token
                                            // here.
                                            if (AppInfoHolder.getInstance().getAppTrust()) {
                                                Intent intent = new Intent(context, AuthorityActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("code", code);
                                                bundle.putInt("auth_type", callbackType);
                                                bundle.putBoolean("api_auth", true);
                                                intent.putExtras(bundle);
                                                context.startActivity(intent);
                                            } else {
                                                requestAccessToken(code);
                                            }
                                        }
                                    }

                                } else {
                                    // An unencrypted reply carries an error object in plain JSON;
                                    // its server error_code is mapped by CommonUtils, while
                                    // error_message is passed through unchanged.
                                    response = jsonObject.getString("biz_response");
                                    JSONObject errorObject = (JSONObject) new JSONTokener(response).nextValue();
                                    String error_code = errorObject.getString("error_code");
                                    String error_message = errorObject.getString("error_message");

                                    ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(error_code), error_message, callbackType);
                                }
                            } catch (Exception e) {
                                // Any parsing, decryption or field error in the reply becomes code
                                // 3002 with the exception's message.
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), callbackType);
                            }
                        }
                    });
        } catch (JSONException e) {
            // JSONException is reported as 3003 and any other exception thrown while building or
            // sending the request as 3002.
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), callbackType);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), callbackType);
        }
    }


    /**
     * The second round trip: it exchanges the authorization code for an access token using the
     * same envelope, keys and host selection as verifyBankCard.
     */
    private void requestAccessToken(String code) {

        // The payload holds only the code and is URL-encoded, encrypted and signed exactly like
        // the bank-card parameters.
        String sourceParamString = "code=" + code;
        try {
            String paramString, sign;
            sourceParamString = URLEncoder.encode(sourceParamString, "UTF-8");

            final String verifyKey;
            byte[] encryptedParamString = null;
            if (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) {
                verifyKey = AppCredentials.rootCaCertificate;
            } else {
                verifyKey = AppCredentials.serverCertificate;
            }
            encryptedParamString = CryptoUtils.publicKeyEnc(verifyKey, sourceParamString.getBytes());

            byte[] signData = CryptoUtils.sign(sourceParamString.getBytes()
                    , DyrzSdk.getInstance().getAppKey());
            sign = Base64.encodeToString(signData, Base64.DEFAULT);
            paramString = Base64.encodeToString(encryptedParamString, Base64.DEFAULT);

            String serverBaseUrl;
            if (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX) {
                serverBaseUrl = "http://203.0.113.202/sp";
            } else {
                serverBaseUrl = "http://auth-service.example";
            }
            // The path comes from AuthPaths rather than being written inline, and no timeouts are
            // set on this request.
            OkHttpUtils
                    .post()
                    .url(serverBaseUrl + "/v1" + AuthPaths.tokenPath)
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(sign, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(paramString, "UTF-8"))
                    .addParams("enc_alg", "RSA")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), callbackType);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                response = URLDecoder.decode(response, "UTF-8");
                                JSONObject jsonObject = (JSONObject) new JSONTokener(response).nextValue();
                                boolean encrypted = jsonObject.getBoolean("encrypted");
                                if (encrypted == true) {
                                    response = jsonObject.getString("biz_response");
                                    String signString = jsonObject.getString("biz_response_sign");
                                    byte[] data = CryptoUtils.privateKeyDec(Base64.decode(response, Base64.DEFAULT)
                                            , DyrzSdk.getInstance().getAppKey());
                                    if (CryptoUtils.verifySign(verifyKey, Base64.decode(signString, Base64.DEFAULT)
                                            , data) == false) {
                                        ResultDispatcher.resultCallBack("2002",
                                                "\u9a8c\u7b7e\u9519\u8bef", callbackType);
                                    } else {
                                        String sourceString = new String(data, "UTF-8");
                                        response = URLDecoder.decode(sourceString, "UTF-8");
                                        JSONObject bizObject = (JSONObject) new JSONTokener(response).nextValue();
                                        // Unlike the first reply, this one has no verify field to
                                        // check, and only success decides between failure and
                                        // token.
                                        boolean success = bizObject.getBoolean("success");
                                        if (!success) {
                                            ResultDispatcher.resultCallBack("2003",
                                                    "\u5b9e\u540d\u8ba4\u8bc1\u5904\u7406\u5931\u8d25", callbackType);

                                        } else {
                                            if(bizObject.has("transactionId")) {
                                                String resTransactionID = bizObject.getString("transactionId");
                                                if(!ResultDispatcher.verifyTransactionID(resTransactionID)){
                                                    ResultDispatcher.resultCallBack("2014",
                                                            "\u6d41\u6c34\u53f7\u5f02\u5e38", callbackType);
                                                    return;
                                                }
                                            }
                                            // A missing access_token throws and becomes 3002;
                                            // otherwise this four-argument call with code 0 is the
                                            // only success result this class dispatches.
                                            String access_token = bizObject.getString("access_token");
                                            ResultDispatcher.resultCallBack("0",
                                                    "\u8ba4\u8bc1\u6210\u529f", access_token, callbackType);
                                        }
                                    }
                                } else {
                                    // This is the same plain-JSON error path as in verifyBankCard,
                                    // with error_code mapped by CommonUtils.
                                    response = jsonObject.getString("biz_response");
                                    JSONObject errorObject = (JSONObject) new JSONTokener(response).nextValue();
                                    String error_code = errorObject.getString("error_code");
                                    String error_message = errorObject.getString("error_message");
                                    ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(error_code), error_message, callbackType);
                                }
                            } catch (Exception e) {
                                // Any failure while handling the token reply is reported as 3002.
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), callbackType);
                            }
                        }

                    });
        } catch (JSONException e) {
            // Like verifyBankCard, this maps JSONException to 3003 and any other exception to
            // 3002.
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), callbackType);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), callbackType);
        }
    }


    /**
     *
     * @param context
     * @param name 姓名
     * @param idCard 证件号
     * @param mobile 手机号
     * @param bankCardNum 银行卡号
     */
    public void authBank(Context context, String name, String idCard, String mobile, String bankCardNum) {
        // The context is stored before the request starts because the asynchronous reply may need
        // it to start AuthorityActivity.
        this.context = context;
        // The transaction id comes from AppInfoHolder rather than from the caller and is sent as
        // transaction_id in the encrypted parameters.
        verifyBankCard(name, idCard, mobile, bankCardNum, AppInfoHolder.getInstance().getTransactionId());
    }
}
