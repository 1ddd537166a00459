/*
 * Third step of the offline store registration flow. It collects the legal person's ID front and
 * back images and up to nine business licence images, uploads them through the presenter, and
 * writes the returned URLs into the store model before opening step four. Tapping an ID card takes
 * one cropped photo, which is shown and uploaded at once under request type 3 or 4. Licence images
 * picked from the gallery are only queued in selectedFiles and are uploaded together when Next is
 * pressed. Every upload reports back through getResult keyed by request type, and saveAndNext runs
 * after the batch upload returns, or at once if nothing is queued.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.OfflineStoreRegister3Binding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout_Copy;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements RequestView so that requestSucceed can open the pickers, and ObjectResultView so that
 * upload results arrive in getResult.
 */
public class OfflineStoreRegister3Activity extends BasicBindingActivity<OfflineStoreRegister3Binding, OfflineStoresPresenter>
        implements RequestView, ObjectResultView {

    /**
     * Cap on licence images. Both the add-button check and the picker limit are this value minus
     * displayUris.size().
     */
    private final int maxPhotoCount = 9;
    /**
     * Remote licence URLs, filled from the saved record and from batch upload results. saveAndNext
     * refuses to continue while this list is empty.
     */
    private final List<String> businessLicensePictures = new ArrayList<>();
    /**
     * Uris shown in the licence grid. Every addition appends the same Uri here and to
     * displayUriList, so both lists keep equal length and are handed to the layout together.
     */
    private final List<Uri> displayUris = new ArrayList<>();
    /**
     * Created on the first thumbnail tap. onBackPressed checks it so the back key closes an open
     * viewer before leaving the screen.
     */
    private ImageWatcherHelper imageWatcherHelper;
    private final List<Uri> displayUriList = new ArrayList<>();
    /**
     * Picked licence files not yet uploaded. A non-empty list makes Next start a batch upload
     * instead of saving directly.
     */
    private final List<File> selectedFiles = new ArrayList<>();

    /**
     * Remote URLs of the two ID images. They are set from the saved record or from the type 3 and
     * 4 upload results, and both must be non-empty before saving.
     */
    private String userId, identityFrontPicture, identityVersoPicture;
    private OfflineStoreInfoModel storeInfo;

    /**
     * Binds the licence grid to the two Uri lists, then routes its add, thumbnail and delete taps.
     */
    private void initEditPictureLayout() {
        binding.eplStoresBusinessLicense.set(displayUris, displayUriList);
        binding.eplStoresBusinessLicense.setCallback(new EditPicturesLayout_Copy.Callback() {
            @Override
            public void onAddPictureClick(View addBtn) {
                // Opens the picker only while a slot is left. For example, with 7 images shown the
                // picker is later limited to 9 - 7 = 2.
                if ((maxPhotoCount - displayUris.size()) > 0) {
                    checkPermissionAndPick(1); //打开相册多选
                }
            }

            @Override
            public void onThumbPictureClick(ImageView thumb, SparseArray<ImageView> imageView, List<Uri> displayUriList) {
                // The viewer is built once and reused. Its loader is loadThumbnail below.
                if (imageWatcherHelper == null) {
                    imageWatcherHelper = ImageWatcherHelper.with(currentActivity,
                            (context, uri, loadCallback) -> loadThumbnail(context, uri, loadCallback));
                }
                imageWatcherHelper.show(thumb, imageView, displayUriList);
            }

            @Override
            public void onMarkClick(View marker, int position) {
                binding.eplStoresBusinessLicense.removePosition(position);
                selectedFiles.remove(position);
            }

            // Loads the full image with Glide and forwards its start, failure and ready events to
            // the viewer's load callback.
            private void loadThumbnail(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
                Glide.with(context)
                        .load(uri)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                loadCallback.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                loadCallback.onResourceReady(resource);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                loadCallback.onLoadStarted(placeholder);
                            }
                        });
            }
        });
    }

    /**
     * Passes the launch type, the title and the serializable store model as extras. A context that
     * is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, int type, String title, OfflineStoreInfoModel model) {
        Intent intent = new Intent(context, OfflineStoreRegister3Activity.class);
        intent.putExtra("from", type);
        intent.putExtra("title", title);
        intent.putExtra("model", model);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Requires both ID URLs and at least one licence URL, showing a message and stopping
     * otherwise. It then writes them into storeInfo, persists the model for the current user and
     * opens step four with it.
     */
    private void saveAndNext() {

        if (TextUtils.isEmpty(identityFrontPicture) || TextUtils.isEmpty(identityVersoPicture)) {
            showMessage("请上传法人身份证信息");
            return;
        }
        if (businessLicensePictures.size() <= 0) {
            showMessage("请上传门店营业执照信息");
            return;
        }
        storeInfo.setIdentityFrontPicture(identityFrontPicture);
        storeInfo.setIdentityVersoPicture(identityVersoPicture);
        storeInfo.setStoreBusinessLicense(businessLicensePictures);
        // The userid condition keys the stored record by the logged-in user, the same key initData
        // reads back through findFirstOfUserId.
        storeInfo.saveOrUpdate("userid = ?", userId);
        OfflineStoreRegister4Activity.start(this, 0, "线下门店注册", storeInfo);
    }


    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        // A true result from singleClick ends handling without acting on the tap.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_card_1:
                checkPermissionAndPick(3); //法人身份证正面
                break;
            case R.id.iv_card_2:
                checkPermissionAndPick(4); //法人身份证反面
                break;
            case R.id.btn_next: //下一步
                // Queued licence files are uploaded first, and saveAndNext then runs from
                // getResult once their URLs arrive. With nothing queued it runs at once.
                if (!CollectionUtils.isEmpty(selectedFiles) && selectedFiles.size() > 0) {
                    presenter.uploadImageMore(this, selectedFiles, 1);
                } else {
                    saveAndNext();
                }
                break;
        }

    }

    /**
     * Crop callback for the ID images. It shows the selection in card 1 for type 3 (card 2
     * otherwise) and uploads the file under the same type, so getResult stores the returned URL in
     * the matching field. Non-image selections and empty paths are ignored.
     */
    private void loadAndUploadImage(int requestType, SelectType selectType, Uri uri, String path) {

        if (selectType == SelectType.IMAGE && !TextUtils.isEmpty(path)) {
            ImageView imageView = requestType == 3 ? binding.ivCard1 : binding.ivCard2;
            Glide.with(this).load(uri).apply(AppUtils.getRequestOptions()).into(imageView);
            //开始上传
            presenter.uploadImage(this, new File(path), requestType);
        }
    }


    @Override
    public void requestFailed(int requestType, int resCode) {
    }


    /**
     * Dispatches results by request type. Type 1 is the batch licence upload returning a URL list,
     * 100 is a licence upload failure, and 3 and 4 are the single ID uploads returning one URL
     * each.
     */
    @Override
    public void getResult(Object t, int requestType, boolean isLoadMore) {
        if (requestType == 1) {
            if (t instanceof List) {
                List<String> urls = (List<String>) t;
                if (!CollectionUtils.isEmpty(urls)) {
                    // New URLs are appended after any restored ones. saveAndNext is still called
                    // when none came back, and its own check then blocks an empty licence set.
                    businessLicensePictures.addAll(urls);
                }
                saveAndNext();
            }
        } else if (requestType == 100) {
            showMessage("营业执照图片上传失败");
        } else if (requestType == 3) {
            if (t instanceof String)
                identityFrontPicture = (String) t;
        } else if (requestType == 4) {
            if (t instanceof String)
                identityVersoPicture = (String) t;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //设置状态栏透明
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);

        initViews();

        userId = getLoginUserId();
        String title = getIntent().getStringExtra("title");
        // The model passed from the previous step. When it is absent, a fresh one is created below
        // and nothing is restored.
        storeInfo = (OfflineStoreInfoModel) getIntent().getSerializableExtra("model");

        setTitleText(TextUtils.isEmpty(title) ? "线下门店注册" : title);

        if (storeInfo != null) {
            // This step's fields are restored from the locally saved record for the user, not from
            // the passed model.
            OfflineStoreInfoModel model = CommonUtils.findFirstOfUserId(userId, OfflineStoreInfoModel.class);
            if (model != null) {

                identityFrontPicture = model.getIdentityFrontPicture();
                if (!TextUtils.isEmpty(identityFrontPicture))
                    Glide.with(this).load(identityFrontPicture).apply(AppUtils.getRequestOptions()).into(binding.ivCard1);

                identityVersoPicture = model.getIdentityVersoPicture();
                if (!TextUtils.isEmpty(identityVersoPicture))
                    Glide.with(this).load(identityVersoPicture).apply(AppUtils.getRequestOptions()).into(binding.ivCard2);

                List<String> brandLogoUrls = model.getStoreBusinessLicense();
                if (!CollectionUtils.isEmpty(brandLogoUrls)) {
                    for (String brand : brandLogoUrls) {
                        // Each saved URL goes into the upload list and both display lists, so
                        // indices stay aligned across all three.
                        businessLicensePictures.add(brand);
                        displayUris.add(Uri.parse(brand));
                        displayUriList.add(Uri.parse(brand));
                    }
                    binding.eplStoresBusinessLicense.set(displayUris, displayUriList);

                }
            }

        } else {
            storeInfo = new OfflineStoreInfoModel();
        }
        // Runs after restoring so the grid binds to lists that are already filled.
        initEditPictureLayout();

        binding.ivCard1.setOnClickListener(this::OnClick);
        binding.ivCard2.setOnClickListener(this::OnClick);
        binding.btnNext.setOnClickListener(this::OnClick);

    }


    /**
     * Handles the multi-photo picker result. Previously queued files are dropped, and each newly
     * picked path is appended to both display lists and queued for upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            selectedFiles.clear();
            ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (!CollectionUtils.isEmpty(paths)) {
                for (String path : paths) {
                    File file = new File(path);
                    displayUris.add(Uri.fromFile(file));
                    displayUriList.add(Uri.fromFile(file));
                    selectedFiles.add(file);
                }
                binding.eplStoresBusinessLicense.set(displayUris, displayUriList);
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (imageWatcherHelper == null || !imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }


    /**
     * 判断权限是否开启，并打开回调方法
     */
    protected void checkPermissionAndPick(int requestType) {
        // On Android 11 and later, all-files access is required. Without it a dialog is shown and
        // no picker opens; with it the picker opens directly. Older versions hand the request type
        // to the presenter's requestPhoto.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                //显示动态申请管理外部存储权限对话框
                showStoragePermissionDialog();
            } else {
                requestSucceed(requestType);
            }
        } else {
            presenter.requestPhoto(requestType);
        }

    }

    @Override
    public void requestSucceed(int requestType) {
        if (requestType == 1) { //多选相册图片
            PhotoPicker.builder()
                    .setPhotoCount(maxPhotoCount - displayUris.size())
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .start(this, PhotoPicker.REQUEST_CODE);
        }
        if (requestType == 3 || requestType == 4) { //法人身份证正反面
            takePhotoWithCrop((selectType, uri, path) -> loadAndUploadImage(requestType, selectType, uri, path), false);
        }

    }


    /**
     * Finishes this step when step four posts this tag after a successful commit.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_store_register_commit_finish")
    private void storeRegisterCommitFinish(String event) {
        finish();
    }


    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // The presenter gets RxPermissions bound to this activity, used for its photo permission
        // requests.
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    protected OfflineStoreRegister3Binding createBinding() {
        return OfflineStoreRegister3Binding.inflate(getLayoutInflater());
    }
}
