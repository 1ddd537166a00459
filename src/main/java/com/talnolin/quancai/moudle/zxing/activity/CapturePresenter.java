/*
 * Turns a decoded scan text into one of three JSON POST requests through CaptureRepository and
 * reports each outcome to the view as getResult(isSuccess, data, from). insertQR handles plain
 * codes. requestData parses JSON codes and sends type 3 to loginByScan and every other type to
 * commitScanCode. Each request is composed with RxSchedulers.applySchedulers, bound to this
 * presenter and its view.
 */
package com.talnolin.quancai.moudle.zxing.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.utils.CommonUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class CapturePresenter extends BasePresenter<CaptureRepository> {
    /**
     * Set by the constructor and cleared to null in onDestroy.
     */
    private CaptureView view;

    public CapturePresenter(CaptureView view, AppComponent repositoryManager) {
        super(repositoryManager.repositoryManager().createRepository(CaptureRepository.class));
        this.view = view;
    }

    /**
     * Sends {type: 2, userid, shopid: scanned text}. A response that is not isSuccess calls
     * neither view method, and any failure reports msg with the same from value.
     */
    public void insertQR(String userId, String url, int from) {
        JsonObject userJson = new JsonObject();
        userJson.addProperty("type", 2);
        userJson.addProperty("userid", userId);
        userJson.addProperty("shopid", url);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), userJson.toString());
        this.mModel.insertQR(body).compose(RxSchedulers.applySchedulers(this, this.view)).subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
            @Override
            public void onSuccess(BaseResponse<JsonObject> response) {
                if (response.isSuccess()) {
                    view.getResult(true, response.getData(), from);
                }

            }

            @Override
            public void onFailure(String msg, int code) {
                view.getResult(false, msg, from);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view = null;
    }

    /**
     * The defaults apply to text that is not JSON: type 0 and the raw text as the company id. For
     * JSON, fastjson's getIntValue gives 0 for a missing "type". For example,
     * {"type":3,"token":"t"} calls loginByScan(userId, "t", 3), and {"type":1,"companyid":"c"}
     * calls commitScanCode(userId, "c", 1).
     */
    public void requestData(String userId, String url) {
        String loginToken = null;
        // Plain (non-JSON) codes are committed as the company id unchanged
        String companyId = url;
        int type = 0;
        if (CommonUtils.isJsonString(url)) {
            JSONObject jsonObject = JSON.parseObject(url);
            Timber.tag(this.TAG).i("scanCode-requestData-jsonObject: %s", jsonObject.toJSONString());
            type = jsonObject.getIntValue("type");
            loginToken = jsonObject.getString("token");
            jsonObject.getString("account");
            jsonObject.getString("hruserid");
            companyId = jsonObject.getString("companyid");
        }

        if (type == 3) {
            this.loginByScan(userId, loginToken, type);
        } else {
            this.commitScanCode(userId, companyId, type);
        }

    }

    /**
     * Does nothing at all unless both ids are non-empty. The request body always carries type 0;
     * from is only passed back to the view. Success is reported only when the response code equals
     * "1".
     */
    private void commitScanCode(String hrUserId, String companyId, int from) {
        if (!TextUtils.isEmpty(hrUserId) && !TextUtils.isEmpty(companyId)) {
            JsonObject userJson = new JsonObject();
            userJson.addProperty("type", 0);
            userJson.addProperty("hruserid", hrUserId);
            userJson.addProperty("companyid", companyId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), userJson.toString());
            this.mModel.scanCodeCommit(body).compose(RxSchedulers.applySchedulers(this, this.view)).subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                @Override
                public void onSuccess(BaseResponse<JsonObject> response) {
                    if ("1".equals(response.getCode())) {
                        view.getResult(true, response.getData(), from);
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    view.getResult(false, msg, from);
                }
            });
        }

    }

    /**
     * A missing user id or token shows a retry message instead of sending anything. As in
     * commitScanCode, only code "1" counts as success.
     */
    private void loginByScan(String userId, String loginToken, int from) {
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(loginToken)) {
            JsonObject userJson = new JsonObject();
            userJson.addProperty("type", 3);
            userJson.addProperty("userid", userId);
            userJson.addProperty("token", loginToken);
            RequestBody body = RequestBody.create(userJson.toString(), MediaType.parse("application/json"));
            this.mModel.scanCodeLogin(body).compose(RxSchedulers.applySchedulers(this, this.view)).subscribe(new RequestObserver<BaseResponse<JsonObject>>() {
                @Override
                public void onSuccess(BaseResponse<JsonObject> response) {
                    if ("1".equals(response.getCode())) {
                        view.getResult(true, response.getData(), from);
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    view.getResult(false, msg, from);
                }
            });
        } else {
            this.view.showMessage("未知二维码信息，请重试！");
        }
    }

    /**
     * Contract for the capture screen; in getResult, from is the mode code that the result screen
     * turns into a status text.
     */
    public interface CaptureView extends IView {
        void getResult(boolean isSuccess, Object data, int from);

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);
    }
}
