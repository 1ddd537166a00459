/*
 * Collects the front and back photos of an ID card, uploads each one through the presenter, and
 * then submits both image URLs as a certification record. A tap on either image runs a permission
 * check keyed by index 0 (front) or 1 (back). That index goes through the photo picker into
 * presenter.uploadImage and comes back as the type argument of getResult, which stores and shows
 * the URL. The next button submits only once both URLs are set. A type -1 reply then routes by
 * fromType: 3 opens store registration, any other value opens the housewifery home, and this
 * screen closes.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.EmployerAuthBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.CertificaBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 身份证认证界面
 */
public class HWAuthActivity extends BasicBindingActivity<EmployerAuthBinding, HousewiferyPresenter> implements RequestView, ObjectResultView {

    /**
     * Overwritten in initData from the "from" extra (default 1). It is sent in the certification
     * record and, after submit, decides which screen opens next.
     */
    private int fromType = 1;//身份类型，3 为门店

    /**
     * Remote URLs set by upload replies. Each stays null until its side is uploaded, and both must
     * be non-empty before submit is allowed.
     */
    private String frontImageUrl, backImageUrl;

    /**
     * 开始上传照片
     */
    private void uploadSelectedImage(int index, SelectType type, Uri uri, String imagePath) {
        // Only image results with a non-empty path are uploaded. Any other SelectType or an empty
        // path is dropped, so no URL is set and the preview stays as it was.
        if (type == SelectType.IMAGE && !TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            presenter.uploadImage(index, file);
        }
    }

    public static void start(Context mContext, int identity, String title) {
        Intent intent = new Intent(mContext, HWAuthActivity.class);
        intent.putExtra("from", identity);
        intent.putExtra("title", title);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void requestSucceed(int what) {
        // what is the card side index (0 front, 1 back). The crop callback captures it so the
        // upload, and later its result, is matched to the right image view.
        takePhotoWithCrop((type, uri, imagePath) -> {
            //开始上传图片
            uploadSelectedImage(what, type, uri, imagePath);
        }, false);
    }

    @Override
    public void requestFailed(int errorCode, int what) {

    }

    @Override
    public void getResult(@Nullable Object object, int type, boolean isNext) {
        // -1 is the reply to insertCertifica. Every other type is an upload reply whose type is
        // the side index.
        if (type == -1) {//插入认证信息返回
            if (fromType == 3) {//门店
                HWRegisterStoreActivity.start(this, 0, "线上门店注册", null);
                finish();
                return;
            }
            HousewiferyActivity.start(this, fromType, "家政专区-2021新版-主页");
            finish();

        } else {
            if (object instanceof String) {//上传图片返回
                String url = (String) object;
                Timber.tag(className).i("imageUploadResult: type[%s]  imageUrl[%s]", type, url);
                // Any type other than 0 counts as the back side. For example, type 1 stores into
                // backImageUrl and loads into ivIdcard2.
                if (type == 0) {
                    frontImageUrl = url;
                } else {
                    backImageUrl = url;
                }
                Glide.with(this)
                        .load(url)
                        .apply(AppUtils.getRequestOptions())
                        .into(type == 0 ? binding.ivIdcard1 : binding.ivIdcard2);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        fromType = getIntent().getIntExtra("from", 1);
        String lTitle = getIntent().getStringExtra("title");
        setTitleText(TextUtils.isEmpty(lTitle) ? "身份认证" : lTitle);

        binding.ivIdcard1.setOnClickListener(this::onClick);
        binding.ivIdcard2.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

    }

    /**
     * 调用上传图片的方法
     * <p>
     * 判断按钮权限
     * api>=30 Environment.isExternalStorageManager 获取是否有存储管理的权限
     * api<30 否则走原来 的权限判断
     * 没有权限的话先弹窗
     */
    protected void requestPhotoPermission(int what) {
        // On API 30 and later, access depends on all-files storage management. Without it the user
        // gets an explanation and a dialog, and requestSucceed is not called on this tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                SnackbarUtils.show(this, binding.getRoot(), "相机和储存权限说明：", "用于选择身份证图片操作");
                showStoragePermissionDialog();
            } else {
                requestSucceed(what);
            }
        } else {
            // Below API 30 the snackbar only explains the need. The request is handed to
            // presenter.requestPhoto with the side index whether or not the camera permissions are
            // already held.
            if (!AppUtils.checkCameraPermissions(this)) {
                SnackbarUtils.show(this, binding.getRoot(), "相机和储存权限说明：", "用于选择身份证图片操作");
            }
            presenter.requestPhoto(what);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Taps for which CommonUtils.singleClick returns true are ignored.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_idcard_1://点击身份证正面
                requestPhotoPermission(0);
                break;
            case R.id.iv_idcard_2://点击身份证背面
                requestPhotoPermission(1);
                break;
            case R.id.btn_next:
                // Front is checked before back, so with neither uploaded only the front prompt is
                // shown.
                if (TextUtils.isEmpty(frontImageUrl)) {
                    showMessage("请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(backImageUrl)) {
                    showMessage("请上传身份证背面照");
                    return;
                }
                String phoneNumber = getAccount();
                String userId = getLoginUserId();
                String username = SharedPrefUtils.getUsername(this);
                String cardNum = SharedPrefUtils.getCardNum(this);
                // Account, user id, name and card number come from the login session and shared
                // preferences, not from this screen. The two image items are tagged 0 and 1,
                // matching the upload indexes.
                CertificaBean certificaBean = new CertificaBean(fromType, userId, phoneNumber, username, cardNum);
                ArrayList<ItemModel> mItemList = new ArrayList<>();
                mItemList.add(new ItemModel(frontImageUrl, 0));
                mItemList.add(new ItemModel(backImageUrl, 1));
                certificaBean.setList(mItemList);

                presenter.insertCertifica(certificaBean);
                break;
            default:
                break;
        }

    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        // This presenter is given an RxPermissions instance bound to this activity.
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    protected EmployerAuthBinding createBinding() {
        return EmployerAuthBinding.inflate(getLayoutInflater());
    }
}
