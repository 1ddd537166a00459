/*
 * Shows the authorization screen and, once the user confirms, turns the code passed in the
 * launching intent into an access token, which it reports through ResultDispatcher.resultCallBack.
 * onCreate reads auth_type and, for type 10, a stored face photo, and every result in this class
 * carries both. authBtnClick either hands back the intent's token directly or calls
 * submitAuthRequest. That method encrypts and signs the code, posts it, and in the response
 * callback decrypts the reply and checks its signature and transaction id before reporting success
 * or a numbered error. The back key, and the back button in API mode, report a cancel with code
 * "1".
 */
package com.garlator.dyrz.ui;

import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.garlator.dyrz.DyrzSdk;
import com.garlator.dyrz.config.AppCredentials;
import com.garlator.dyrz.config.AuthPaths;
import com.garlator.dyrz.model.AppInfoHolder;
import com.garlator.dyrz.utils.ActivityStack;
import com.garlator.dyrz.utils.CommonUtils;
import com.garlator.dyrz.utils.CryptoUtils;
import com.garlator.dyrz.utils.FileUtils;
import com.garlator.dyrz.utils.ResourceUtils;
import com.garlator.dyrz.utils.ResultDispatcher;
import com.garlator.okhttp.OkHttpUtils;
import com.garlator.okhttp.callback.StringCallback;

import java.net.URLDecoder;
import java.net.URLEncoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AuthorityActivity extends BaseActivity {

    private ImageView appLogo;
    //是否允许点击授权
    private boolean authReady;
    //人脸图片数据
    private String facePhotoData;

    /**
     * Set from the intent's auth_type extra in onCreate and passed unchanged with every result.
     */
    private Integer authType;

    /**
     * 点击"确认授权"
     * @param view
     */
    public void authBtnClick(View view) {
        // Guards against repeated taps sending more than one request; only initViews sets it true
        // again.
        if (!authReady)
            return;
        authReady = false;
        //尝试从intent中读取code
        String code = this.getIntent().getExtras().getString("code");
        // With no code in the intent there is nothing to exchange, so the intent's token extra is
        // returned as a success with code "0".
        if (code == null || code.length() == 0) {
            //没有code时直接返回intent中的token
            ResultDispatcher.resultCallBack("0", "认证成功", this.getIntent().getExtras().getString(
                    "token"), authType, facePhotoData);
            return;
        }
        submitAuthRequest(code);
    }

    @Override
    protected void initViews() {
        appLogo = (ImageView) this.findViewById(ResourceUtils.getIdByName(this, "id", "auth_app_logo_iv"));
        // showTitle makes the back button visible and wires it to onBackPressed.
        showTitle("认证授权");
        authReady = true;
        // In API mode this listener replaces the one showTitle set, so the back button reports
        // cancel "1" instead of navigating back.
        if (this.getIntent().getExtras().getBoolean("api_auth")) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ResultDispatcher.resultCallBack("1",
                            "授权取消", authType,facePhotoData);
                }
            });
        }

    }

    /**
     * 用户确认授权后，发送code给服务端，服务端返回身份令牌
     * code使用公钥加密，使用APPKEY签名
     *
     * @param code 用户授权码
     */
    private void submitAuthRequest(String code) {
        try {
            // The whole "code=..." string is URL-encoded, and those same bytes are both encrypted
            // and signed; for example, code "a b" becomes "code%3Da+b".
            String codeParams = URLEncoder.encode("code=" + code, "UTF-8");
            //找到服务端公钥
            String publicPath;
            // A sandbox build uses the rootCaCertificate path and any other build uses
            // serverCertificate; the same path is later used to verify the response signature.
            if (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX)
                publicPath = AppCredentials.rootCaCertificate;
            else
                publicPath = AppCredentials.serverCertificate;

            //使用公钥加密参数
            byte[] bizData = CryptoUtils.publicKeyEnc(publicPath, codeParams.getBytes());
            //签名参数
            byte[] signature = CryptoUtils.sign(codeParams.getBytes(), DyrzSdk.getInstance()
                    .getAppKey());
            // Base64.DEFAULT output can contain line breaks, and each value is URL-encoded again
            // when it is added as a request parameter.
            String bizSign = Base64.encodeToString(signature, Base64.DEFAULT);
            String base64BizEnc = Base64.encodeToString(bizData, Base64.DEFAULT);
            // 使用okhttp访问服务器网络接口，使用POST方式
            String host = "";
            // The host is chosen by the same build check as the key, so a sandbox build pairs its
            // sandbox key with its sandbox server.
            if (AppInfoHolder.getInstance().getBuild() == DyrzSdk.SANDBOX)
                host = "http://203.0.113.20/sp";
            else
                host = "http://auth-service.example";
            // A final copy is needed so the anonymous callback can capture the key path.
            final String verifyKey = publicPath;
            // The post is asynchronous, and its outcome reaches the caller only through the
            // StringCallback below.
            OkHttpUtils.post().url(host + "/v1" + AuthPaths.tokenPath)
                    .addParams("app_id", DyrzSdk.getInstance().getAppID())
                    .addParams("charset", "UTF-8")
                    .addParams("channel", "app")
                    .addParams("sign", URLEncoder.encode(bizSign, "UTF-8"))
                    .addParams("sign_alg", "SHA256withRSA")
                    .addParams("params", URLEncoder.encode(base64BizEnc, "UTF-8"))
                    .addParams("enc_alg", "RSA").build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network or transport failures report "3001" with the exception
                            // message.
                            ResultDispatcher.resultCallBack("3001", e.getLocalizedMessage(),
                                    authType,facePhotoData);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // The body is URL-decoded before JSON parsing, and the cast fails
                                // when the top-level value is not an object; that failure lands in
                                // the catch below as "3002".
                                response = URLDecoder.decode(response, "UTF-8");
                                JSONTokener jsonTokener = new JSONTokener(response);
                                JSONObject responseObj = (JSONObject) jsonTokener.nextValue();
                                // In the encrypted branch, biz_response is Base64-decoded and
                                // decrypted with the app key, and the signature is checked over
                                // the decrypted bytes with the server key; a mismatch reports
                                // "2002".
                                if (responseObj.getBoolean("encrypted")) {//处理加密response
                                    String base64BizResponse=responseObj.getString("biz_response");
                                    String bizResponseSign=responseObj.getString("biz_response_sign");
                                    byte[] bizResponseBytes = Base64.decode(base64BizResponse, Base64.DEFAULT);
                                    //使用私钥解密
                                    byte[] dec = CryptoUtils.privateKeyDec(bizResponseBytes, DyrzSdk.getInstance().getAppKey());
                                    byte[] verifySign = Base64.decode(bizResponseSign, Base64.DEFAULT);
                                    //使用服务端公钥验证解密后数据的签名
                                    if (!CryptoUtils.verifySign(verifyKey, verifySign, dec)) {
                                        ResultDispatcher.resultCallBack("2002", "验签错误", authType,facePhotoData);
                                        return;
                                    }
                                    // The decrypted bytes are UTF-8 text that is URL-decoded a
                                    // second time before being parsed.
                                    String biz = URLDecoder.decode(new String(dec, "UTF-8"), "UTF-8");
                                    jsonTokener = new JSONTokener(biz);
                                    responseObj = (JSONObject) jsonTokener.nextValue();
                                    if (responseObj.getBoolean("success")) {
                                        // transactionId is optional; it is checked only when
                                        // present, and a failed check reports "2014" instead of
                                        // returning the token.
                                        if (responseObj.has("transactionId")
                                                && !ResultDispatcher.verifyTransactionID(responseObj.getString("transactionId"))) {
                                            ResultDispatcher.resultCallBack("2014",
                                                    "流水号异常", authType, facePhotoData);
                                            return;
                                        }
                                        // A success returns access_token with code "0", and
                                        // success=false reports "2003".
                                        ResultDispatcher.resultCallBack("0",
                                                "认证成功", responseObj.getString("access_token"), authType, facePhotoData);
                                    } else {
                                        ResultDispatcher.resultCallBack("2003",
                                                "实名认证处理失败", authType,facePhotoData);
                                    }
                                } else {
                                    // An unencrypted reply is treated as an error: biz_response is
                                    // itself a JSON string whose error_code is mapped through
                                    // CommonUtils.getServerErrCode.
                                    String biz = responseObj.getString("biz_response");
                                    jsonTokener = new JSONTokener(biz);
                                    responseObj = (JSONObject) jsonTokener.nextValue();
                                    ResultDispatcher.resultCallBack(CommonUtils.getServerErrCode(responseObj.getString("error_code")),
                                            responseObj.getString("error_message"), authType,facePhotoData);
                                }
                            } catch (Exception e) {
                                // Any parse, decode or crypto exception inside the callback
                                // reports "3002".
                                ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(),
                                        authType,facePhotoData);
                            }
                        }
                    });
        } catch (JSONException e) {
            // Exceptions raised while encoding, encrypting, signing or sending report here, with
            // "3003" for JSONException and "3002" otherwise; anything after the send arrives
            // through the callback.
            ResultDispatcher.resultCallBack("3003", e.getLocalizedMessage(), authType, facePhotoData);
        } catch (Exception e) {
            ResultDispatcher.resultCallBack("3002", e.getLocalizedMessage(), authType, facePhotoData);
        }
    }

    @Override
    protected void loadLayout() {
        // This goes through BaseActivity's setContentView, so the layout is inflated into the
        // shared body instead of replacing the screen.
        setContentView(ResourceUtils.getIdByName(this, "layout", "activity_authority"));
    }

    @Override
    protected void registerActivity() {
        // The activity is registered under its local class name, and onPause removes it by the
        // same key.
        ActivityStack.getInstance().putActivity(this.getLocalClassName(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs only after super.onCreate has already called initViews and registerActivity,
        // so those hooks can use authType only in listeners that run later.
        this.authType = this.getIntent().getExtras().getInt("auth_type");
        if(authType == 10){
            // Type 10 loads the base64 photo that DYTakePhotoActivity writes to
            // "dyfacePhoto.data"; other types use an empty string.
            facePhotoData = FileUtils.read(this, "dyfacePhoto.data");
        }else{
            facePhotoData = "";
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports cancel "1" and still returns to default handling, so the activity goes back
        // as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ResultDispatcher.resultCallBack("1", "授权取消", authType, facePhotoData);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The activity is removed from the stack only when it is actually finishing, so pausing
        // behind another screen leaves it registered.
        if (this.isFinishing())
            ActivityStack.getInstance().closeActivity(this.getLocalClassName());
    }
}
