/*
 * Runs the SDK's initialization handshake with the backend and then hands off to the requested
 * authentication flow. It builds a small request from client info and the transaction id held in
 * AppInfoHolder, URL-encodes it, encrypts it with a certificate chosen by build type, signs it
 * with the app key from DyrzSdk, and posts it to /v1/app/init. The reply is handled later in the
 * StringCallback: it is decrypted, its signature is checked, and the merchant status and contract
 * list are read. If the requested type is contracted, control passes to the matching auth class.
 * Every other outcome is reported through ResultDispatcher.resultCallBack with a code and the
 * authType. DyrzSdk must already hold the app id, app key, build type and transaction id, which
 * its auth methods set before they call in here.
 */
package com.garlator.dyrz;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.garlator.dyrz.api.AlipayAuth;
import com.garlator.dyrz.api.BankCardAuth;
import com.garlator.dyrz.api.FaceAuth;
import com.garlator.dyrz.api.FaceAuthClient;
import com.garlator.dyrz.api.MobileAuth;
import com.garlator.dyrz.config.AppCredentials;
import com.garlator.dyrz.model.AppInfoHolder;
import com.garlator.dyrz.utils.CryptoUtils;
import com.garlator.dyrz.utils.ResultDispatcher;
import com.garlator.okhttp.OkHttpUtils;
import com.garlator.okhttp.callback.StringCallback;

import java.net.URLEncoder;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 该类主要进行SDK初始化
 * 用以获取合约方信息等
 */
public class AppInitializer {
    /**
     * Holds no state, so each call to dyrzSDKAppInit works only from its arguments and the shared
     * singletons.
     */
    public AppInitializer() {

    }

    /**
     * Returns as soon as the request is queued, so the result only ever arrives through
     * ResultDispatcher. Arguments a branch does not use may be null: DyrzSdk passes a null
     * activity except for type 4, and a null context for type 4. authType is unboxed by the switch
     * below, so a null value throws there and is reported as 3002. A type other than 1, 2, 3, 4 or
     * 10 passes the switch without any callback.
     */
    public void dyrzSDKAppInit(final Activity activity, final Context context, final Integer authType, final String username, final String mobile, final String identify, final String bankMobile) {
        try {
            JSONObject clientInfo = new JSONObject();//常规参数
            clientInfo.put("version", "1.0");
            clientInfo.put("phone", "Android");

            // The JSON text is joined into form-style text without escaping, and the whole string
            // is URL-encoded next. What gets encrypted and signed is therefore the encoded form.
            String bizRequest = "client_info=" + clientInfo.toString() + "&transaction_id=" + AppInfoHolder.getInstance().getTransactionId();

            // Both encryption and signing below use these encoded bytes, so the signature covers
            // exactly the encrypted plaintext. Because the encoded text is ASCII, getBytes() gives
            // the same bytes under any ASCII-compatible default charset.
            bizRequest = URLEncoder.encode(bizRequest, "UTF-8");
            //签名公钥
            String publicKey;
            // Sandbox builds use the root certificate and every other build value uses the server
            // certificate. The same choice is repeated when the reply signature is verified, so
            // the two choices must stay in step.
            if (AppInfoHolder.getInstance().getBuild()== DyrzSdk.SANDBOX)
                publicKey = AppCredentials.rootCaCertificate;//根证书
            else{
                publicKey = AppCredentials.serverCertificate;//后台服务器证书
            }
            //业务信息加密
            byte[] enRqst = CryptoUtils.publicKeyEnc(publicKey, bizRequest.getBytes());
            //签名 appKey 为私钥
            byte[] sign = CryptoUtils.sign(bizRequest.getBytes(), DyrzSdk.getInstance().getAppKey());
            // Android's Base64.DEFAULT wraps lines and adds a trailing newline. Those newlines,
            // along with '+', '/' and '=', are URL-encoded when the values are added as
            // parameters.
            final String signM = Base64.encodeToString(sign, Base64.DEFAULT);
            final String enRqstM = Base64.encodeToString(enRqst, Base64.DEFAULT);

            // The same build flag picks the base URL, and "/v1/app/init" is appended below.
            String serverUrl;
            if (AppInfoHolder.getInstance().getBuild()== DyrzSdk.SANDBOX)
                serverUrl = "http://203.0.113.1/sp";//测试号
            else{
                serverUrl = "http://api.example";//正式用
            }
            // The sign and params values are URL-encoded explicitly on top of the Base64 step.
            // Connect, write and read timeouts are each set to 60000 ms for this call.
            OkHttpUtils.post().url(serverUrl + "/v1/app/init")
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", java.net.URLEncoder.encode(signM, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", java.net.URLEncoder.encode(enRqstM, "UTF-8"))
                    .addParams("enc_alg", "RSA")
                    .build()
                    .connTimeOut(60000L)
                    .writeTimeOut(60000L)
                    .readTimeOut(60000L)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int requestId) {
                            // A transport-level failure is reported as 3001 with the exception's
                            // message, and the response branch is not entered.
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(), authType);
                        }

                        @Override
                        public void onResponse(String body, int requestId) {
                            try {
                                // The whole body is URL-decoded and then parsed as a JSON object.
                                // A body that parses to some other value fails the cast, and that
                                // error is reported as 3002 by the catch below.
                                String rs = java.net.URLDecoder.decode(body, "UTF-8");//解码
                                JSONObject mainObj = (JSONObject) (new JSONTokener(rs)).nextValue();
                                // When "encrypted" is true, the reply carries the business data
                                // and its signature. When it is false, the reply is a plain error,
                                // handled further down.
                                if (mainObj.getBoolean("encrypted")) {//加密
                                    String biz_response = mainObj.getString("biz_response");//业务回复数据
                                    String biz_response_sign = mainObj.getString("biz_response_sign");//业务回复数据签名
                                    //业务数据解密
                                    byte[] response = CryptoUtils.privateKeyDec(Base64.decode(biz_response, Base64.DEFAULT), DyrzSdk.getInstance().getAppKey());
                                    //签名验证
                                    boolean verify;
                                    if (AppInfoHolder.getInstance().getBuild()== DyrzSdk.SANDBOX)
                                        verify = CryptoUtils.verifySign(AppCredentials.rootCaCertificate, Base64.decode(biz_response_sign, Base64.DEFAULT), response);
                                    else{
                                        verify = CryptoUtils.verifySign(AppCredentials.serverCertificate, Base64.decode(biz_response_sign, Base64.DEFAULT), response);
                                    }
                                    // Only verified plaintext is parsed. It is read as UTF-8 and
                                    // then URL-decoded again, the reverse of how the request was
                                    // encoded.
                                    if (verify) {
                                        rs = new String(response, "UTF-8");//解码
                                        rs = java.net.URLDecoder.decode(rs, "UTF-8");
                                        mainObj = (JSONObject) (new JSONTokener(rs)).nextValue();
                                        // When "success" is false, the result is 2003 and nothing
                                        // is stored in AppInfoHolder.
                                        if (mainObj.getBoolean("success")) {//成功
                                            // The transaction id in the reply is optional. When it
                                            // is present it must pass
                                            // ResultDispatcher.verifyTransactionID, otherwise 2014
                                            // is sent and processing stops before any merchant
                                            // data is stored.
                                            if (mainObj.has("transactionId") && !ResultDispatcher.verifyTransactionID(mainObj.getString("transactionId"))) {//验证流水号
                                                ResultDispatcher.resultCallBack("2014", "流水号异常", authType);
                                                return;
                                            }
                                            //获取数据Object
                                            JSONObject dataObject = (JSONObject) new JSONTokener(mainObj.getString("data")).nextValue();
                                            int status = dataObject.getInt("status");//获取状态码
                                            // Only status 1 continues. A status of 2 sends 2005
                                            // with the first message, and any other value, such as
                                            // 0 or 3, sends 2005 with the second.
                                            if (status != 1) {//不合法
                                                ResultDispatcher.resultCallBack("2005",  status==2?"商户停用":"商户注销", authType);
                                                return;
                                            }
                                            // The name, logo and trust flag are saved in
                                            // AppInfoHolder before the auth flow starts, so they
                                            // are in place when it runs.
                                            String name = dataObject.getString("name");//获取商户名称
                                            AppInfoHolder.getInstance().setAppName(name);//初始化时存储商户信息
                                            String logo = mainObj.getString("logo");//获取商户logo
                                            AppInfoHolder.getInstance().setAppLogo(logo);
                                            boolean trusted = dataObject.getBoolean("trusted");//获取可信证书
                                            AppInfoHolder.getInstance().setAppTrust(trusted);
                                            // Each case below scans this contract list for one
                                            // required id. The first match starts that flow and
                                            // returns, and no match sends 2006. An entry without
                                            // an integer "id" throws, which is reported as 3002.
                                            JSONArray authTypes = dataObject.getJSONArray("auth_types");
                                            JSONObject item;
                                            Integer id = -1;
                                            // The mapping is: type 1 needs id 6 for MobileAuth, 2
                                            // needs 7 for BankCardAuth, 3 needs 1 for
                                            // FaceAuthClient, 4 needs 8 for AlipayAuth, and 10
                                            // needs 36 for FaceAuth.
                                            switch (authType) {
                                                case 1:
                                                    for (int i = 0; i < authTypes.length(); i++) {//遍历合法认证类型
                                                        item = authTypes.getJSONObject(i);
                                                        id = item.getInt("id");
                                                        if (id == 6) {
                                                            MobileAuth mobileAuth = new MobileAuth();
                                                            mobileAuth.authMobile(context,username, mobile, identify);
                                                            return;
                                                        }
                                                    }
                                                    ResultDispatcher.resultCallBack("2006", "无有效合约", authType);
                                                    return;
                                                case 2:
                                                    for (int i = 0; i < authTypes.length(); i++) {//遍历合法认证类型
                                                        item = authTypes.getJSONObject(i);
                                                        id = item.getInt("id");
                                                        if (id == 7) {
                                                            BankCardAuth bankCardAuth = new BankCardAuth();
                                                            bankCardAuth.authBank(context,username, mobile, identify, bankMobile);
                                                            return;
                                                        }
                                                    }
                                                    ResultDispatcher.resultCallBack("2006", "无有效合约", authType);
                                                    return;
                                                case 3:
                                                    for (int i = 0; i < authTypes.length(); i++) {//遍历合法认证类型
                                                        item = authTypes.getJSONObject(i);
                                                        id = item.getInt("id");
                                                        if (id == 1) {
                                                            // Types 3 and 10 reuse singleton clients obtained
                                                            // through getInstance, while the other types create
                                                            // a new auth object on each call.
                                                            FaceAuthClient faceAuthClient = FaceAuthClient.getInstance();
                                                            faceAuthClient.authFace(context,username, mobile);
                                                            return;
                                                        }
                                                    }
                                                    ResultDispatcher.resultCallBack("2006", "无有效合约", authType);
                                                    return;
                                                case 4:
                                                    for (int i = 0; i < authTypes.length(); i++) {//遍历合法认证类型
                                                        item = authTypes.getJSONObject(i);
                                                        id = item.getInt("id");
                                                        if (id == 8) {
                                                            AlipayAuth alipayAuth = new AlipayAuth();
                                                            // This is the only branch that uses the Activity;
                                                            // every other branch passes the Context.
                                                            alipayAuth.authAlipay(activity, username, mobile);
                                                            return;
                                                        }
                                                    }
                                                    ResultDispatcher.resultCallBack("2006", "无有效合约", authType);
                                                    return;
                                                case 10:
                                                    for (int i = 0; i < authTypes.length(); i++) {//遍历合法认证类型
                                                        item = authTypes.getJSONObject(i);
                                                        id = item.getInt("id");
                                                        if (id == 36) {
                                                            FaceAuth faceAuth = FaceAuth.getInstance();
                                                            faceAuth.authUserInfo(context,username,mobile);
                                                            return;
                                                        }
                                                    }
                                                    ResultDispatcher.resultCallBack("2006", "无有效合约", authType);
                                                    return;
                                            }
                                        } else {//失败
                                            ResultDispatcher.resultCallBack("2003", "初始化处理失败", authType);
                                        }
                                    } else {//验签错误
                                        ResultDispatcher.resultCallBack("2002", "初始化验签错误", authType);
                                    }
                                } else {
                                    // In an unencrypted reply, biz_response is plain JSON holding
                                    // error_message, which is forwarded with code 1001. A missing
                                    // field throws and is reported as 3002.
                                    String error_response = mainObj.getString("biz_response");//错误返回数据
                                    mainObj = (JSONObject) (new JSONTokener(error_response)).nextValue();
                                    String error_message = mainObj.getString("error_message");
                                    ResultDispatcher.resultCallBack("1001", error_message, authType);
                                }
                            } catch (Exception e) {
                                // Any failure while handling the reply, whether in decoding, JSON,
                                // crypto or a downstream auth call, ends here as 3002.
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
                            }
                        }
                    });

        } catch (JSONException e) {
            // These catches only cover building and sending the request, since the callback runs
            // later. JSON errors give 3003 and all other errors give 3002.
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), authType);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType);
        }
    }
}
