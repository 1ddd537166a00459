/*
 * Prepares and starts a one-to-one audio or video call with a single remote user through the TRTC
 * calling components. initData reads the call type and remote user from the intent and logs the
 * current account into ProfileManager, starting CallService once that login succeeds. The begin
 * button asks the presenter for audio permission, and requestSucceed then opens the TRTC video or
 * audio call screen with request code 2. A result for request code 1 that carries "finish" closes
 * this screen.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.VideoBinding;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.trtccalling.CallService;
import com.tencent.liteav.trtccalling.audiocall.TRTCAudioCallActivity;
import com.tencent.liteav.trtccalling.login.ProfileManager;
import com.tencent.liteav.trtccalling.login.UserModel;
import com.tencent.liteav.trtccalling.videocall.TRTCVideoCallActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VideoInterviewActivity extends BasicBindingActivity<VideoBinding, ApplicantPresenter> implements RequestView {

    private int defaultCallType = 1;
    /**
     * These values match the 1 to 2 range that start accepts. Any callType other than
     * VIDEO_CALL_TYPE starts an audio call.
     */
    private final int AUDIO_CALL_TYPE = 1;
    private final int VIDEO_CALL_TYPE = 2;
    private String callUserId;
    private String currentUserId;
    /**
     * Defaults to video when the intent has no callType, as happens with the deprecated start
     * overload.
     */
    private int callType = VIDEO_CALL_TYPE;
    private UserModel currentUserModel;
    private UserModel remoteUserModel;

    @Override
    protected VideoBinding createBinding() {
        return VideoBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.tag(className).e("onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                String result = data.getStringExtra("result");
                if ("finish".equals(result)) {
                    this.finish();
                }
                break;
            case 2:
                int code = data.getIntExtra("code", 0);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.initViews();
        this.setTitleText("视频面试");
        callType = this.getIntent().getIntExtra("callType", VIDEO_CALL_TYPE);
        callUserId = this.getIntent().getStringExtra("callUserId");
        // Reads the "callUserInfo" extra. The start overload that takes a UserModel supplies
        // it; without it a model is built from the user id.
        remoteUserModel = (UserModel) this.getIntent().getSerializableExtra("callUserInfo");
        if (remoteUserModel == null) {
            remoteUserModel = new UserModel(callUserId, null, "");
        }
        // An empty name falls back to the user id, so the call screen shows the id when no name is
        // known.
        remoteUserModel.userName = TextUtils.isEmpty(remoteUserModel.userName) ? callUserId : remoteUserModel.userName;
        currentUserId = this.getAccount();
        this.loginAndPrepareCall();
        binding.btnBeginInterview.setOnClickListener(this::onAudioPermissionClick);
    }

    private void onAudioPermissionClick(View v) {
        if (CommonUtils.singleClick(v))
            return;
        presenter.reqAudioPermission(0);
    }

    /**
     * Stops early on devices rejected by AppUtils.isFeatures or when no account is known. With no
     * ProfileManager login, it builds the local UserModel from the stored name and avatar, assigns
     * it at once and logs in, starting CallService only on success. Otherwise it reuses the model
     * that is already logged in.
     */
    private void loginAndPrepareCall() {
        if (AppUtils.isFeatures()) {
            showMessage("当前设备不支持");
            return;
        }
        if (TextUtils.isEmpty(currentUserId))
            return;
        if (!ProfileManager.getInstance().isLogin()) {
            showTestMessage("用户信息未获取，开始获取。。。");
            String userName = UserSessionManager.getCurUsername(this);
            String userAvatar = SharedPrefUtils.getUserAvatar(this);
            currentUserModel = new UserModel(currentUserId, userName, userAvatar);
            ProfileManager.getInstance().login(currentUserModel, new ProfileManager.ActionCallback() {
                @Override
                public void onSuccess() {
                    showTestMessage("登录成功");
                    CallService.start(getApplicationContext());
                }

                @Override
                public void onFailed(int code, String msg) {
                    showTestMessage("登录失败");
                }
            });
        } else {
            showTestMessage("用户信息已获取");
            currentUserModel = ProfileManager.getInstance().getUserModel();
        }
    }


    /**
     * Wraps the remote user in a one-element list, because the TRTC start methods take a list of
     * callees. Request code 2 routes their result to case 2 of onActivityResult.
     */
    private void startCallSomeone() {
        List<UserModel> callUserModels = new ArrayList<>();
        callUserModels.add(remoteUserModel);
        if (callType == VIDEO_CALL_TYPE) {
            TRTCVideoCallActivity.startCallSomeone(this, currentUserModel, callUserModels, 2);
        } else {
            TRTCAudioCallActivity.startCallSomeone(this, currentUserModel, callUserModels, 2);
        }
    }

    /**
     * Runs after audio permission is granted. It repeats the device check, does nothing when there
     * is no callee id, and refuses a call to the user's own id before starting the call.
     */
    @Override
    public void requestSucceed(int requestCode) {
        Timber.tag(className).i("requestSucceed: curUserId[%s]   callUserId[%s]", currentUserId, callUserId);
        if (AppUtils.isFeatures()) {
            showMessage("当前设备不支持");
            return;
        }
        if (!TextUtils.isEmpty(callUserId)) {
            if (currentUserId.equals(callUserId)) {
                ToastUtils.showShort("不能呼叫自己");
                return;
            }
            showTestMessage(currentUserId + " 呼叫 " + callUserId);
            this.startCallSomeone();
        }
    }

    @Override
    public void requestFailed(int requestCode, int requestType) {

    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    /**
     * Always adds FLAG_ACTIVITY_NEW_TASK, so any Context, not only an Activity, can start the
     * screen. The whole UserModel travels as a Serializable extra, which gives the call screen the
     * remote user's name.
     */
    public static void start(Context context, @IntRange(from = 1, to = 2) int callType, @NonNull UserModel model, String interviewId) {
        Intent intent = new Intent(context, VideoInterviewActivity.class);
        intent.putExtra("callType", callType);
        intent.putExtra("callUserId", model.userId);
        intent.putExtra("callUserInfo", model);
        intent.putExtra("interviewid", interviewId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes only the callee id, so initData builds a bare UserModel and the call type falls back
     * to video. The new-task and clear-top flags are added only for a non-Activity context.
     */
    @Deprecated
    public static void start(Context context, String callId, String interviewId) {
        Intent intent = new Intent(context, VideoInterviewActivity.class);
        intent.putExtra("callUserId", callId);
        intent.putExtra("interviewid", interviewId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
}
