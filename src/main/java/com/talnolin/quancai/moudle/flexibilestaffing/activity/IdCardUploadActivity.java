/*
 * Lets the user pick photos of the front and back of an ID card, upload each one, and submit both
 * image URLs. Side index 0 means front and 1 means back. The index is used as the permission
 * request code, captured into the crop callback, sent to uploadImage and returned as the action of
 * the upload result, which tells getResult which URL field to fill. Submission sends both URLs as
 * a JSON array through getIdData. An action 2 result hands the returned model back to the caller
 * with RESULT_OK and closes the screen. With from == 1 the screen is view-only.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonArray;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityIdcardUploadBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class IdCardUploadActivity extends BasicBindingActivity<ActivityIdcardUploadBinding, FlexibileStaffingPresenter> implements RequestView, ObjectResultView {

    private String account;
    private String userId;
    private String userName;
    private String cardNum;
    /**
     * Start with the URLs passed in by the caller and are replaced by upload results; both must be
     * non-empty to submit.
     */
    private String frontImageUrl;
    private String backImageUrl;

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_idcard_1: //身份证正面
                // 0 selects the front side and 1 the back side; the value travels on as the
                // request code.
                pickIdCardImage(0);
                break;
            case R.id.iv_idcard_2: //身份证背面
                pickIdCardImage(1);
                break;
            case R.id.btn_next: //提交
                if (TextUtils.isEmpty(frontImageUrl)) {
                    showMessage("请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(backImageUrl)) {
                    showMessage("请上传身份证背面照");
                    return;
                }

                // Each entry pairs a side index (0 front, 1 back) with its uploaded URL.
                List<UploadImageModel> models = new ArrayList<>();
                models.add(new UploadImageModel(0, frontImageUrl));
                models.add(new UploadImageModel(1, backImageUrl));
                // Serialised to a JSON array because getIdData takes the list in that form.
                JsonArray array = CommonUtils.toJsonElement(models).getAsJsonArray();

                //提交身份证数据
                presenter.getIdData(userId, userName, account, cardNum, array);
                break;
        }
    }

    private void pickIdCardImage(int type) {
        // The side index doubles as the request code. The listener either shows the Android 11
        // storage dialog, asks the presenter to request permissions, or goes straight to
        // requestSucceed when access is already granted.
        AppUtils.checkExternalStorage(this, type, binding.getRoot(),
                "相机和储存权限说明：", "用于选择身份证图片操作",
                new PermissionListener() {
                    @Override
                    public void externalStorageAndroid11(int requestCode) {
                        showStoragePermissionDialog();
                    }

                    @Override
                    public void requestPermissions(int requestCode) {
                        presenter.requestPhoto(requestCode);
                    }

                    @Override
                    public void requestPermissionsSucceed(int requestCode) {
                        requestSucceed(requestCode);
                    }
                });
    }

    @Override
    protected ActivityIdcardUploadBinding createBinding() {
        return ActivityIdcardUploadBinding.inflate(getLayoutInflater());
    }

    /**
     * Started for a result; the caller reads the returned IdDataModel from the "model" extra.
     */
    public static void start(Activity activity, int from, String title, String account, String userid,
                             String username, String cardnum,
                             String identitya, String identityb,
                             int requestCode) {
        Intent i = new Intent(activity, IdCardUploadActivity.class);
        i.putExtra("title", title);
        i.putExtra("from", from);
        i.putExtra("account", account);
        i.putExtra("userid", userid);
        i.putExtra("username", username);
        i.putExtra("cardnum", cardnum);

        i.putExtra("identitya", identitya);
        i.putExtra("identityb", identityb);

        activity.startActivityForResult(i, requestCode);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        int from = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        cardNum = getIntent().getStringExtra("cardnum");

        frontImageUrl = getIntent().getStringExtra("identitya");
        backImageUrl = getIntent().getStringExtra("identityb");

        setToolbarColor(R.color.color_e83f3c);
        setTitleText(TextUtils.isEmpty(title) ? "身份证认证" : title);

        if (!TextUtils.isEmpty(frontImageUrl)) {
            Glide.with(this).load(frontImageUrl).apply(AppUtils.getRequestOptions()).into(binding.ivIdcard1);
        }
        if (!TextUtils.isEmpty(backImageUrl)) {
            Glide.with(this).load(backImageUrl).apply(AppUtils.getRequestOptions()).into(binding.ivIdcard2);
        }

        // View-only mode disables both images and hides the submit button. It also presets an OK
        // result carrying a model with status 0 and the current URLs, so leaving the screen still
        // returns data.
        if (from == 1) {
            //查看控件不可以点击
            binding.ivIdcard1.setEnabled(false);
            binding.ivIdcard2.setEnabled(false);
            binding.btnNext.setVisibility(View.GONE);

            IdDataModel m = new IdDataModel();
            m.setAuthenticationStatus(0);
            m.setCardfront(frontImageUrl);
            m.setCardreverse(backImageUrl);

            Intent i = new Intent();
            setResult(Activity.RESULT_OK, i);
            i.putExtra("model", m);
        }

        // Also attached in view-only mode, but the disabled images do not receive clicks and the
        // hidden button cannot be tapped.
        binding.ivIdcard1.setOnClickListener(this::onClicked);
        binding.ivIdcard2.setOnClickListener(this::onClicked);
        binding.btnNext.setOnClickListener(this::onClicked);
    }

    @Override
    public void requestFailed(int requestCode, int resultCode) {

    }

    @Override
    public void requestSucceed(int requestCode) {
        // The request code (0 or 1) is captured in the lambda so the cropped image goes to the
        // right side.
        takePhotoWithCrop((type, uri, path) -> onImageSelected(requestCode, type, uri, path), false);
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    private void onImageSelected(int index, SelectType type, Uri uri, String path) {
        // Only image selections that produced a file path are handled.
        if (type != SelectType.IMAGE) return;
        if (TextUtils.isEmpty(path)) return;

        File image = new File(path);
        // The preview loads from the uri at once, before the upload has finished.
        RequestBuilder<Drawable> builder = Glide.with(this).load(uri).apply(AppUtils.getRequestOptions());
        builder.into(0 == index ? binding.ivIdcard1 : binding.ivIdcard2);

        //上传图片
        presenter.uploadImage(this, index, image);
    }

    @Override
    public void getResult(Object result, int action, boolean append) {
        // Action 2 means the submission succeeded. The returned model is set as the activity
        // result before finish().
        if (action == 2 && result instanceof IdDataModel) {
            IdDataModel model = (IdDataModel) result;

            Intent i = new Intent();
            setResult(Activity.RESULT_OK, i);
            i.putExtra("model", model);

            //关闭界面
            finish();
            return;
        }
        // Action -101 results are ignored.
        if (action == -101) {
            return;
        }
        if (result instanceof String) {
            String imageUrl = (String) result;
            Timber.tag(className).i("imageUploadResult: type[%s]  imageUrl[%s]", action, imageUrl);
            // Action 0 fills the front URL; any other action fills the back URL.
            if (action == 0) {
                frontImageUrl = imageUrl;
            } else {
                backImageUrl = imageUrl;
            }
        }
    }
}
