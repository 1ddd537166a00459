/*
 * Runs the identity-card step of a verification flow: the user picks a front and a back card
 * photo, each is uploaded through ElectronicPresenter, and the returned URLs are shown in the two
 * image views. The next button needs both URLs; it wraps them as a JSON array and sends them along
 * one of two presenter calls chosen by the launch mode. The ID-data result opens
 * AuthVerifyInformationActivity with the account, user, signatory and contract values carried over
 * from the launching intent. Two event-bus tags close the screen once signing or certification
 * finishes.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityAuthPersonIdentificationBinding;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class AuthPersonIdentificationActivity extends BasicBindingActivity<ActivityAuthPersonIdentificationBinding, ElectronicPresenter> implements ElectronicPresenter.IdDataView, RequestView, ElectronicPresenter.ImageUploadView {
    /**
     * Read from intent extras in initData; getStringExtra yields null for any key the intent
     * lacks.
     */
    private String name;
    private String phone;
    private String idNumber;
    /**
     * Filled by imageUploadResult; both must be non-empty before the next button sends anything.
     */
    private String frontImageUrl;
    private String backImageUrl;
    private String account;
    private String userId;
    private String signatoryId;
    private String contractId;
    /**
     * 0 sends the images with the personal data to getIdData; any other value sends them with
     * signatory and contract ids to getCheckInfo.
     */
    private int fromType = 0;

    /**
     * 上传选择的图片
     */
    private void uploadSelectedImage(int position, SelectType selectType, Uri imageUri, String imagePath) {
        // Only the IMAGE selection type with a non-empty path triggers an upload; other cases are
        // ignored silently.
        if (selectType == SelectType.IMAGE) {

            if (!TextUtils.isEmpty(imagePath)) {
                File updateFile = new File(imagePath);
                presenter.imageUpload(this, position, updateFile);
            }
        }

    }

    /**
     * The extra keys written here must match the ones read in initData, or the values arrive as
     * null.
     */
    public static void start(Activity activity, int fromType, String title, String account, String userId, String signatoryId, String contractId) {
        Intent intent = new Intent(activity, AuthPersonIdentificationActivity.class);
        intent.putExtra("from", fromType);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("signatoryid", signatoryId);
        intent.putExtra("contractid", contractId);
        activity.startActivity(intent);
    }

    @Override
    public void getIdDataResult(int isDataMatch, IdDataModel dataModel) {
        // A null model opens nothing, so the user stays on this screen.
        if (dataModel != null) {
            // isDataMatch and the model go on unchanged to the next screen along with the ids this
            // screen received.
            AuthVerifyInformationActivity.start(this, isDataMatch, "信息核对", account, userId, signatoryId, contractId, dataModel);
        }
    }

    @Override
    public void imageUploadResult(int type, String imageUrl) {
        Timber.tag(className).i("imageUploadResult: type[%s]  imageUrl[%s]", type, imageUrl);


        // Type 0 is the front side and every other value the back, matching the 0 and 1 passed by
        // pickIdCardImage and used again as UploadImageModel types.
        if (type == 0) {
            frontImageUrl = imageUrl;
        } else {
            backImageUrl = imageUrl;
        }
        // The same type picks the target view, so a front upload never overwrites the back
        // preview.
        Glide.with(this).load(imageUrl).apply(AppUtils.getRequestOptions()).into(type == 0 ? binding.frontIdImage : binding.backIdImage);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        fromType = intent.getIntExtra("from", 0);
        String title = intent.getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        signatoryId = getIntent().getStringExtra("signatoryid");
        contractId = getIntent().getStringExtra("contractid");
        name = getIntent().getStringExtra("name");
        phone = intent.getStringExtra("phone");
        idNumber = intent.getStringExtra("idNumber");
        // An empty or missing title extra falls back to the default title text.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        } else {
            setTitleText("个人身份认证");
        }
        binding.frontIdImage.setOnClickListener(this::onClick);
        binding.backIdImage.setOnClickListener(this::onClick);
        binding.nextButton.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // A true result from CommonUtils.singleClick ends handling here, so the click does nothing
        // further.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_idcard_1:
                pickIdCardImage(0);
                break;
            case R.id.iv_idcard_2:
                pickIdCardImage(1);
                break;
            case R.id.btn_next:
                if (TextUtils.isEmpty(frontImageUrl)) {
                    showMessage("请上传身份证正面照");
                } else if (TextUtils.isEmpty(backImageUrl)) {
                    showMessage("请上传身份证背面照");
                } else {
                    // The list always holds the front at type 0 first and the back at type 1
                    // second before being turned into a JsonArray.
                    List<UploadImageModel> uploadImageList = new ArrayList<>();
                    uploadImageList.add(new UploadImageModel(0, frontImageUrl));
                    uploadImageList.add(new UploadImageModel(1, backImageUrl));
                    JsonArray imageList = CommonUtils.toJsonElement(uploadImageList).getAsJsonArray();
                    if (fromType == 0) {
                        presenter.getIdData(userId, name, phone, idNumber, imageList);
                    } else {
                        presenter.getCheckInfo(userId, signatoryId, contractId, imageList);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        // Passes an RxPermissions bound to this activity so the presenter can request photo
        // permissions.
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    /**
     * 选择身份证照片上传
     */
    private void pickIdCardImage(int type) {
        // The side (0 or 1) travels as the request code through the permission callbacks, then
        // requestSucceed and takePhotoWithCrop, and finally into imageUpload as the position. For
        // example, tapping the back view passes 1 at each step.
        AppUtils.checkExternalStorage(this, type, binding.getRoot(), "相机和储存权限说明：", "用于选择身份证图片操作", new PermissionListener() {
            @Override
            public void externalStorageAndroid11(int requestCode) {
                // On the Android 11 storage path a dialog is shown instead of asking the presenter
                // for permission.
                showStoragePermissionDialog();
            }

            @Override
            public void requestPermissions(int requestCode) {
                presenter.requestPhoto(requestCode);
            }

            @Override
            public void requestPermissionsSucceed(int requestCode) {
                AuthPersonIdentificationActivity.this.requestSucceed(requestCode);
            }
        });
    }


    /**
     * Either event tag finishes this screen, whatever id it carries.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refusesign_or_signed_completed")
    public void contractSignCompleted(String id) {
        finish();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "certification_completed")
    public void idCardAuthCompleted(String id) {
        finish();
    }

    @Override
    protected ActivityAuthPersonIdentificationBinding createBinding() {
        return ActivityAuthPersonIdentificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void requestSucceed(int requestCode) {
        // The lambda keeps requestCode, so the picked image is uploaded for the side that started
        // the request.
        takePhotoWithCrop((selectType, imageUri, imagePath) -> uploadSelectedImage(requestCode, selectType, imageUri, imagePath), false);
    }


    @Override
    public void requestFailed(int requestCode, int action) {

    }
}
