/*
 * Fourth and final step of offline store registration. It collects up to nine store environment
 * photos, uploads any newly picked ones, then submits the whole store model through the presenter.
 * Restored photo URLs come first in storePhotoUrls and newly picked files follow in selectedFiles.
 * The grid positions use that same order, which the delete handler relies on. Submitting moves the
 * two ID image URLs into a list of UploadImageModel entries. A successful commit deletes the local
 * draft, posts an event that closes earlier steps, and finishes this screen.
 */
package com.talnolin.quancai.moudle.store.activity;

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
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.OfflineStoreRegister4Binding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements RequestView for the picker permission callback and ObjectResultView for upload and
 * commit results.
 */
public class OfflineStoreRegister4Activity extends BasicBindingActivity<OfflineStoreRegister4Binding, OfflineStoresPresenter>
        implements RequestView, ObjectResultView {

    /**
     * Cap on store photos. The add check and the picker limit both subtract displayUris.size()
     * from it.
     */
    private final int maxPhotoCount = 9;
    /**
     * Set from the passed model's status in initData, and stays -1 when no model is passed.
     */
    private int storeStatus = -1;
    /**
     * Uploaded store photo URLs, restored ones first, then those added by batch upload results.
     * This list is submitted as the store photos.
     */
    private final List<String> storePhotoUrls = new ArrayList<>();
    private final List<Uri> displayUris = new ArrayList<>();
    private ImageWatcherHelper imageWatcherHelper;
    private final List<Uri> displayUriList = new ArrayList<>();
    /**
     * Picked photos not yet uploaded. In display order they follow the restored URLs, and they are
     * cleared once their URLs come back.
     */
    private final List<File> selectedFiles = new ArrayList<>();
    /**
     * Built from the model's ID URLs on the first commit and reused on later ones, because
     * commitStoreInfo nulls those two fields on the model afterwards.
     */
    private ArrayList<UploadImageModel> idPictureList;

    private String userId;
    private OfflineStoreInfoModel storeInfo;

    private void initEditPictureLayout() {
        binding.storesEnvironment.set(displayUris, displayUriList);
        binding.storesEnvironment.setCallback(new EditPicturesLayout_Copy.Callback() {
            @Override
            public void onAddPictureClick(View addBtn) {

                // With 9 photos shown, 9 - 9 = 0, so the picker is not opened.
                if ((maxPhotoCount - displayUris.size()) > 0) {
                    checkPermissionAndPick(1); //打开相册多选
                }
            }

            @Override
            public void onThumbPictureClick(ImageView thumb, SparseArray<ImageView> imageView, List<Uri> displayUriList) {
                if (imageWatcherHelper == null) {
                    imageWatcherHelper = ImageWatcherHelper.with(currentActivity,
                            (context, uri, loadCallback) -> loadThumbnail(context, uri, loadCallback));
                }
                imageWatcherHelper.show(thumb, imageView, displayUriList);
            }

            @Override
            public void onMarkClick(View marker, int position) {
                // Grid positions list URLs first, then files. For example, with 3 URLs, position 4
                // removes selectedFiles index 4 - 3 = 1.
                int urlCount = storePhotoUrls.size();
                binding.storesEnvironment.removePosition(position);
                if (position < urlCount) {
                    storePhotoUrls.remove(position);
                } else {
                    selectedFiles.remove(position - urlCount);
                }
            }

            // Loads the full image with Glide and relays its start, failure and ready events to
            // the viewer callback.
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
     * Puts the photo URLs and the ID image list into storeInfo, then asks the presenter to insert
     * or update. getResult handles request type -1 as the completion of this call.
     */
    private void commitStoreInfo() {

        storeInfo.setStorephotosbyUsers(storePhotoUrls);
        if (idPictureList == null) {
            idPictureList = new ArrayList<>();
            // The front URL is wrapped with 0 and the back URL with 1.
            idPictureList.add(new UploadImageModel(0, storeInfo.getIdentityFrontPicture()));
            idPictureList.add(new UploadImageModel(1, storeInfo.getIdentityVersoPicture()));
        }
        storeInfo.setList(idPictureList);

        // After this, the ID images travel only inside the list.
        storeInfo.setIdentityFrontPicture(null);
        storeInfo.setIdentityVersoPicture(null);
        presenter.requestInsertOrUpdateShopBaseMessage(storeInfo);
    }

    public static void start(Context context, int type, String title, OfflineStoreInfoModel model) {
        Intent intent = new Intent(context, OfflineStoreRegister4Activity.class);
        intent.putExtra("from", type);
        intent.putExtra("title", title);
        intent.putExtra("model", model);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    private void onSubmitClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        // Pending photos are uploaded first, and commitStoreInfo runs from getResult when their
        // URLs return. Otherwise it commits at once.
        if (!CollectionUtils.isEmpty(selectedFiles) && selectedFiles.size() > 0) {
            presenter.uploadImageMore(this, selectedFiles, 1);
        } else {
            commitStoreInfo();
        }
    }

    @Override
    public void requestFailed(int requestType, int resCode) {
    }


    @Override
    public void getResult(Object t, int requestType, boolean isLoadMore) {
        // Commit result. All locally saved draft records are deleted. An empty shop id means a new
        // registration, which also opens the points page; otherwise the existing store's
        // information was saved.
        if (requestType == -1) {
            CommonUtils.deleteAllData(OfflineStoreInfoModel.class);

            if (TextUtils.isEmpty(storeInfo.getShopid())) { //门店注册
                //跳转门店注册积分页面
                StorePointsActivity.start(this, 0, "示例商城线下门店", null);
                showMessage("门店注册成功!");
            } else {
                showMessage("门店信息保存成功!");
            }
            // Posting this tag finishes step three through its subscriber before this screen
            // finishes itself.
            EventBus.getDefault().post("", "tag_store_register_commit_finish");
            finish();

        } else if (requestType == 1) {
            if (t instanceof List) {
                List<String> urls = (List<String>) t;
                if (!CollectionUtils.isEmpty(urls)) {
                    storePhotoUrls.addAll(urls);
                    // Queued files are cleared only when URLs came back, so an empty result leaves
                    // them queued for the next submit while the commit still runs.
                    selectedFiles.clear();
                }
                commitStoreInfo();
            }

        } else if (requestType == 100) {
            // A batch upload failure still commits, using only the URLs already held.
            commitStoreInfo();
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
        storeInfo = (OfflineStoreInfoModel) getIntent().getSerializableExtra("model");

        setTitleText(TextUtils.isEmpty(title) ? "线下门店注册" : title);

        if (storeInfo != null) {
            // Integer.parseInt needs the status to be a decimal integer string.
            storeStatus = Integer.parseInt(storeInfo.getStatus());
            // Store photos are restored from the user's locally saved record, not from the passed
            // model.
            OfflineStoreInfoModel model = CommonUtils.findFirstOfUserId(userId, OfflineStoreInfoModel.class);
            if (model != null) {

                List<String> shopPhotos = model.getStorephotosbyUsers();
                if (!CollectionUtils.isEmpty(shopPhotos)) {
                    for (String photo : shopPhotos) {
                        // Each URL is added to the upload list and both display lists, keeping
                        // their indices aligned.
                        storePhotoUrls.add(photo);
                        displayUris.add(Uri.parse(photo));
                        displayUriList.add(Uri.parse(photo));
                    }
                    binding.storesEnvironment.set(displayUris, displayUriList);

                }
            }

        }
        // Runs after restoring so the grid binds to the lists already filled.
        initEditPictureLayout();
        binding.nextButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended after existing URLs and files, preserving the URL-then-file order
        // that onMarkClick uses for its index split.
        if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (!CollectionUtils.isEmpty(paths)) {
                for (String path : paths) {
                    File file = new File(path);
                    displayUris.add(Uri.fromFile(file));
                    displayUriList.add(Uri.fromFile(file));
                    selectedFiles.add(file);
                }
                binding.storesEnvironment.set(displayUris, displayUriList);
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
        // On Android 11 and later, all-files access is required: without it a dialog is shown,
        // with it the picker opens directly. Older versions pass the type to the presenter's
        // requestPhoto.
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
        // Only type 1 is handled here. It opens the multi-picker limited to the remaining slots,
        // and the result returns in onActivityResult.
        if (requestType == 1) { //多选相册图片
            PhotoPicker.builder()
                    .setPhotoCount(maxPhotoCount - displayUris.size())
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .start(this, PhotoPicker.REQUEST_CODE);
        }
    }


    /**
     * Also subscribed to the tag this screen posts on success, so it receives the event as well.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_store_register_commit_finish")
    private void storeRegisterCommitFinish(String event) {
        finish();
    }


    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // The presenter gets RxPermissions bound to this activity for its photo permission
        // requests.
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    protected OfflineStoreRegister4Binding createBinding() {
        return OfflineStoreRegister4Binding.inflate(getLayoutInflater());
    }

}
