/*
 * Edits the signed-in user's profile. initData reads the nickname, job status, avatar URL, account
 * and trial flag from shared preferences, and refreshViews draws them. Every change is saved at
 * once through submitUserInfo. Changes come from a status radio, the nickname field losing focus,
 * onEmptyClick, or an image picked after the camera and storage permission flow. submitUserInfo
 * sends a plain update or, once imagePath is set, a file upload through the presenter. getResult
 * closes the screen when it gets type -1.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.UserInfoUpdateBinding;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.ViewHelper;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.personal.persenter.UserInfoUpdatePresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.art.utils.ArtUtils;

/**
 * 用户个人资料
 */
public class UserInfoUpdateActivity extends BasicBindingActivity<UserInfoUpdateBinding, UserInfoUpdatePresenter> implements ObjectResultView, RequestView {

    private String nickname;
    private String tdAccount;
    private String account;
    /**
     * This default is overwritten by the stored status in initData.
     */
    private String jobStatus = "0";
    private String avatarUrl = "";
    /**
     * Null until an image is picked. From then on, every submit for this screen goes through the
     * file upload.
     */
    private String imagePath; //头像路径
    /**
     * When it is "1", onclicked rejects every status change.
     */
    private String ensureStatus; // 标识 是否处于试用期限 1 试用中
    /**
     * The "from" extra, 0 by default. Only 0 shows the status section.
     */
    private int fromType;

    public static void start(Context context, int from) {
        Intent intent = new Intent(context, UserInfoUpdateActivity.class);
        intent.putExtra("from", from);
        if(!(context instanceof Activity)) { intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP); }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        fromType = getIntent().getIntExtra("from", 0);
        setTitleText("信息修改");
        setRightTitleText("保存");
        nickname = SharedPrefUtils.getNickname(this);
        jobStatus = SharedPrefUtils.getViateStatus(this);
        avatarUrl = SharedPrefUtils.getUserAvatar(this);
        tdAccount = SharedPrefUtils.getTDAccount(this);
        account = getAccount();
        ensureStatus = (String) SharedPrefUtils.get(this, "TAG_ISENSURE", "");

        binding.photoImage.setOnClickListener(this::onAvatarClick);
        binding.select1Radio.setOnClickListener(this::onclicked);
        binding.select2Radio.setOnClickListener(this::onclicked);
        binding.select3Radio.setOnClickListener(this::onclicked);
        binding.select4Radio.setOnClickListener(this::onclicked);

        refreshViews();

        binding.userNameInput.setOnFocusChangeListener(this::onNicknameFocusChanged);
    }

    private void onclicked(View view) {
        // The trial check runs before any radio state or jobStatus changes.
        if("1".equals(ensureStatus)) {
            showMessage("您目前处于试用期内，不能修改其状态");
            return;
        }
        // All four radios are cleared first, so only the tapped one ends up selected. Its tag
        // supplies the new status string.
        binding.select1Radio.setSelected(false);
        binding.select2Radio.setSelected(false);
        binding.select3Radio.setSelected(false);
        binding.select4Radio.setSelected(false);
        Object tag = view.getTag();
        jobStatus = (String) tag;
        view.setSelected(true);
        // A status change is saved immediately, without waiting for the save button.
        submitUserInfo();
    }

    private void onNicknameFocusChanged(View view, boolean hasFocus){
        if(!hasFocus){
            String nicknameNew = binding.userNameInput.getText().toString();
            // Submits only when focus leaves with non-empty text that differs from the nickname
            // loaded at start.
            if (!TextUtils.isEmpty(nicknameNew) && !nicknameNew.equals(nickname)) {
                submitUserInfo();
            }
        }
    }

    /*
    头像 onclick 事件
    * */
    private void onAvatarClick(View view){
        if(CommonUtils.singleClick(view)) { return; }
        checkPhotoPermission();
    }

    private void refreshViews() {
        Glide.with(this).load(avatarUrl).apply(AppUtils.getRequestHeadOptions()).into(binding.photoImage);
        binding.userNameInput.setText(nickname);
        binding.numberText.setText(account);
        // Status "0" and "3" both select radio 3. Any other value not listed here leaves every
        // radio unchecked.
        if(fromType == 0) {
            binding.statusLayout.setVisibility(View.VISIBLE);
            switch(jobStatus) {
                case "0":
                case "3":
                    binding.select3Radio.setChecked(true);
                    break;
                case "1":
                    binding.select1Radio.setChecked(true);
                    break;
                case "2":
                    binding.select2Radio.setChecked(true);
                    break;
                case "4":
                    binding.select4Radio.setChecked(true);
                    break;
            }
        } else {
            binding.statusLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        submitUserInfo();
    }

    /*
     * 提交用户信息 状态 和 其它，如果有头像单独处理
     * */
    private void submitUserInfo() {
        String nickName = binding.userNameInput.getText().toString();
        // With no picked image, the existing avatarUrl is sent unchanged along with the status and
        // nickname.
        if(TextUtils.isEmpty(imagePath)){
            presenter.setSubmit(this, jobStatus, nickName, avatarUrl);
        }else {
            presenter.setSubmitFile(this, imagePath, jobStatus, nickName);
        }
    }

    private void onImageSelected(SelectType selectType, Uri uri, String imagePath){
        // Only an IMAGE selection with a non-empty path is accepted. The local file is shown as a
        // preview first, then submitted.
        if(selectType == SelectType.IMAGE && !TextUtils.isEmpty(imagePath)){
            this.imagePath = imagePath;
            Glide.with(this).load(imagePath).apply(AppUtils.getRequestOptions()).into(binding.photoImage);
            submitUserInfo();
        }
    }

    @Nullable
    @Override
    public UserInfoUpdatePresenter obtainPresenter() {
        return new UserInfoUpdatePresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void getResult(Object data, int type, boolean flag) {
        // Type -1 closes the screen. Other result types are ignored.
        if(type == -1) {
            finish();
        }
    }

    /**
     * 检查相机和储存权限
     */
    private void checkPhotoPermission() {
        // AppUtils decides which callback runs. requestPermissions asks the presenter for photo
        // permissions, externalStorageAndroid11 shows the storage dialog, and
        // requestPermissionsSucceed goes on to requestSucceed. All use request code 0.
        AppUtils.checkExternalStorage(this, 0, binding.getRoot(), "相机和储存权限说明：", "用于更新用户图像操作", new PermissionListener() {
            @Override
            public void requestPermissions(final int requestCode) {
                presenter.requestPhoto();
            }

            @Override
            public void externalStorageAndroid11(final int requestCode) {
                showStoragePermissionDialog();
            }

            @Override
            public void requestPermissionsSucceed(int requestCode) {
                UserInfoUpdateActivity.this.requestSucceed(requestCode);
            }
        });
    }

    @Override
    public void requestFailed(int requestCode, int errorCode) {
        // Failed requests go to ViewHelper with their request and error codes.
        ViewHelper.handleViewEvent(this, requestCode, errorCode);
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Opens photo capture. The result comes back to onImageSelected, which saves it as the new
        // avatar.
        takePhoto2(this::onImageSelected);
    }

    @Override
    protected UserInfoUpdateBinding createBinding() {
        return UserInfoUpdateBinding.inflate(getLayoutInflater());
    }
}
