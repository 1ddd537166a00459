/*
 * Entry point for the SDK, kept as a lazily created singleton that configures the shared OkHttp
 * client once. The app id and app key are held in static fields, and the build type is forwarded
 * to AppInfoHolder. Each auth method stores the app's callback, checks the required inputs and
 * saves the transaction id. It then starts AppInitializer with its own type number (1, 2, 3, 4 or
 * 10), which performs the handshake and hands off to the auth flow. getInstance(appId, appKey,
 * buildType) must run before any auth method; otherwise the null id or key fails validation with
 * code "2".
 */
package com.garlator.dyrz;

import android.app.Activity;
import android.content.Context;

import com.garlator.dyrz.model.AppInfoHolder;
import com.garlator.dyrz.utils.ResultDispatcher;
import com.garlator.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 该类是入口类，单例模式
 */
public class DyrzSdk {
    /**
     * AppInitializer compares the stored build only with SANDBOX, so PRODUCTION or any other value
     * selects the server certificate and the production URL.
     */
    public final static Integer SANDBOX = 1;//测试号
    public final static Integer PRODUCTION = 2;//正式号
    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile DyrzSdk instance = null;
    /**
     * Both values are static, so they are shared by all callers and survive until a later
     * getInstance call overwrites them.
     */
    private static String appId = null; //平台app_id
    private static String appKey = null;//私钥
    /**
     * The constructor is public, so calling new directly would re-initialize OkHttpUtils with a
     * fresh client. The client uses a 30 s connect timeout and a 60 s read timeout.
     */
    public DyrzSdk() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)//连接超时
                .readTimeout(60L, TimeUnit.SECONDS)//读取超时
                .build();
        OkHttpUtils.initClient(client);
    }

    /**
     * 获取本类单例
     * @return
     */
    public static DyrzSdk getInstance() {
        // Creates the instance if needed but changes no settings, because null arguments are
        // skipped.
        return getInstance(null, null,null);
    }

    /**
     * 获取本类单例
     * @param appId    平台注册app_id
     * @param appKey  私钥
     * @param buildType   编译类型（SDK类型）
     * @return
     */
    public static DyrzSdk getInstance(String appId, String appKey,Integer buildType) {
        // Only creation is guarded by the lock; the settings below are written outside it.
        if (instance == null) {
            synchronized (DyrzSdk.class) {
                if (instance == null) {
                    instance = new DyrzSdk();
                }
            }
        }
        // A null argument keeps the earlier value, so a later no-arg getInstance reuses the
        // existing setup. An empty string does overwrite the value, and the auth methods then
        // reject with "2".
        if(appId!=null){
            DyrzSdk.appId = appId;
        }
        if(appKey!=null){
            DyrzSdk.appKey = appKey;
        }
        if (buildType!=null){
            AppInfoHolder.getInstance().setBuild(buildType);
        }
        return instance;
    }


    /**
     * 移动手机验证
     *
     * @param username         姓名
     * @param mobile           手机号码
     * @param identify         身份证件
     * @param transactionID    请求流水号
     * @param dataCallBackTest 回调
     */
    public void mobileAuth(Context context,String username, String mobile, String identify, final String transactionID, final AuthResultCallback dataCallBackTest) {
        // Without a callback the call returns with no report of any kind.
        if (dataCallBackTest == null) {
            return;
        }
        // The callback is stored before validation, ahead of the first ResultDispatcher call
        // below.
        com.garlator.dyrz.model.AppInfoHolder.getInstance().setDyrzResult(dataCallBackTest);
        // Empty strings are rejected the same way as null, and the failure is reported as code "2"
        // with auth type 1.
        if (this.appId == null || this.appId.length() == 0
                || this.appKey == null || this.appKey.length() == 0
                || username == null || username.length() == 0
                || mobile == null || mobile.length() == 0
                || identify == null || identify.length() == 0
                || transactionID == null || transactionID.length() == 0) {
            ResultDispatcher.resultCallBack("2", "参数不能为空", 1);
            return;
        } else {
            // The id is stored first because AppInitializer reads it from AppInfoHolder to build
            // its request.
            AppInfoHolder.getInstance().setTransactionId(transactionID);
            //初始化
            AppInitializer appInitializer = new AppInitializer();
            appInitializer.dyrzSDKAppInit(null,context, 1, username, mobile, identify,null);
        }
    }

    /**
     * 银行卡号验证
     *
     * @param username         姓名
     * @param bankCardNumber   银行卡号码
     * @param mobile           银行卡预留手机号
     * @param identify         证件号码
     * @param transactionID    请求流水号
     * @param dataCallBackTest 回调
     */
    public void bankAuth(Context context,String username, String bankCardNumber, String mobile, String identify, String transactionID, final AuthResultCallback dataCallBackTest) {
        if (dataCallBackTest == null) {
            return;
        }
        com.garlator.dyrz.model.AppInfoHolder.getInstance().setDyrzResult(dataCallBackTest);
        // Unlike the other fields, the mobile argument is not required to be non-empty on this
        // path.
        if (this.appId == null || this.appId.length() == 0
                || this.appKey == null || this.appKey.length() == 0
                || username == null || username.length() == 0
                || bankCardNumber == null || bankCardNumber.length() == 0
                || identify == null || identify.length() == 0
                || transactionID == null || transactionID.length() == 0) {
            ResultDispatcher.resultCallBack("2", "参数不能为空", 2);
            return;
        } else {
            AppInfoHolder.getInstance().setTransactionId(transactionID);
            //初始化
            AppInitializer appInitializer = new AppInitializer();
            // Starts the handshake with auth type 2.
            appInitializer.dyrzSDKAppInit(null,context, 2, username, bankCardNumber, mobile,identify);
        }
    }

    /**
     * 人脸验证
     *
     * @param username         姓名
     * @param identify         证件号码
     * @param transactionID    请求流水号
     * @param dataCallBackTest 回调
     */
    public void faceAuth(Context context,String username, String identify,  String transactionID, final AuthResultCallback dataCallBackTest) {
        if (dataCallBackTest == null) {
            return;
        }
        com.garlator.dyrz.model.AppInfoHolder.getInstance().setDyrzResult(dataCallBackTest);
        if (this.appId == null || this.appId.length() == 0
                || this.appKey == null || this.appKey.length() == 0
                || username == null || username.length() == 0
                || identify == null || identify.length() == 0
                || transactionID == null || transactionID.length() == 0) {
            // Only the name, identify and transaction id are checked, and failures are reported
            // with type 3.
            ResultDispatcher.resultCallBack("2", "参数不能为空", 3);
            return;
        } else {
            AppInfoHolder.getInstance().setTransactionId(transactionID);
            //初始化
            AppInitializer appInitializer = new AppInitializer();
            // identify is passed in the mobile position, so it reaches FaceAuthClient.authFace as
            // that method's third argument.
            appInitializer.dyrzSDKAppInit(null,context, 3, username, identify, null,null);
        }
    }

    /**
     * 支付宝签约
     *
     * @param activity         上下文
     * @param transactionID     请求流水号
     * @param dataCallBackTest 回调
     */
    public void alipayAuth(Activity activity, String transactionID, final AuthResultCallback dataCallBackTest) {
        if (dataCallBackTest == null) {
            return;
        }
        com.garlator.dyrz.model.AppInfoHolder.getInstance().setDyrzResult(dataCallBackTest);
        // Only the app credentials and the transaction id are required here, because no user data
        // is sent.
        if (this.appId == null || this.appId.length() == 0
                || this.appKey == null || this.appKey.length() == 0
                || transactionID == null || transactionID.length() == 0) {
            ResultDispatcher.resultCallBack("2", "参数不能为空", 4);
            return;
        } else {
            AppInfoHolder.getInstance().setTransactionId(transactionID);
            //初始化
            AppInitializer appInitializer = new AppInitializer();
            // The Activity is passed instead of a Context, because the type 4 branch calls
            // AlipayAuth.authAlipay with the Activity.
            appInitializer.dyrzSDKAppInit(activity,null, 4, null, null,null,null);
        }
    }

    /**
     *用户信息验证
     * @param username
     * @param identify
     * @param transactionID
     * @param dataCallBackTest
     */
    public void userInfoAuth(Context context, String username, String identify, String transactionID, final AuthResultCallback dataCallBackTest) {
        if (dataCallBackTest == null) {
            return;
        }
        com.garlator.dyrz.model.AppInfoHolder.getInstance().setDyrzResult(dataCallBackTest);
        if (this.appId == null || this.appId.length() == 0
                || this.appKey == null || this.appKey.length() == 0
                || username == null || username.length() == 0
                || identify == null || identify.length() == 0
                || transactionID == null || transactionID.length() == 0) {
            ResultDispatcher.resultCallBack("2", "参数不能为空", 10);
            return;
        } else {
            AppInfoHolder.getInstance().setTransactionId(transactionID);
            //初始化
            AppInitializer appInitializer = new AppInitializer();
            // As in faceAuth, identify goes in the mobile position and reaches
            // FaceAuth.authUserInfo.
            appInitializer.dyrzSDKAppInit(null,context, 10, username, identify,null,null);
        }
    }
    /**
     * Returns the static value, which is null until getInstance has received an app id;
     * AppInitializer reads it when building its request.
     */
    public String getAppID() {
        return this.appId;
    }

    public String getAppKey() {
        return this.appKey;
    }
}
