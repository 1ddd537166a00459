/*
 * Screen for writing a report or feedback with up to three attached pictures. Pictures are chosen
 * through PhotoPicker after a storage-permission check, and their paths are kept in three lists
 * filled in the same order (selectedPhotos, imageFiles, uris) that back the EditPicturesLayout.
 * onEmptyClick hides the keyboard and either submits at once or first uploads the files through
 * the presenter. getResult then continues the chain: an upload result (code 0) leads to
 * submitFeedback, which sends code 1, and success on code 1 posts an EventBus event and closes the
 * screen. Thumbnails open in an ImageWatcher viewer that also takes the back key while it is open.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityFeedbackBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.personal.bean.FeedBackInfo;
import com.talnolin.quancai.moudle.personal.persenter.SettingPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 反馈信息
 * 
 */
public class FeedbackActivity extends BasicBindingActivity<ActivityFeedbackBinding, SettingPresenter> implements ObjectResultView, RequestView {
    /**
     * Refers to this activity and is set in initData; the permission callback and the viewer setup
     * use it inside anonymous classes and lambdas.
     */
    private Activity activity;
    /**
     * 选择返回的图片
     */
    private ArrayList selectedPhotos;
    /**
     * This list object is handed to editPicturesLayout.set and refilled in place in
     * onActivityResult before addPicture is called.
     */
    private List<Uri> uris;
    private List<Uri> displayUris;
    /**
     * Source of the feedback, read from the intent with a default of 1, and sent as the
     * feedbacktype text.
     */
    private int from;
    private ImageWatcherHelper imageWatcherHelper;
    /**
     * Files made from selectedPhotos in the same order; when this list is non-empty, a submit must
     * upload them first.
     */
    private List<File> imageFiles;
    private String companyId;

    /**
     * Creates all the lists before giving them to the layout. onActivityResult and onMarkClick use
     * these lists, so initData must call this method.
     */
    private void initEditPictureLayout() {

        selectedPhotos = new ArrayList<>();
        uris = new ArrayList<>();
        displayUris = new ArrayList<>();
        imageFiles = new ArrayList<>();
        binding.editPicturesLayout.set(uris, displayUris);
        binding.editPicturesLayout.setCallback(new EditPicturesLayout.Callback() {
            @Override
            public void onAddPictureClick(View v) {
                requestStoragePermission();
            }

            @Override
            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> allImageViews, List<Uri> allDisplayUris) {
                // The viewer helper is built on the first thumbnail tap and reused afterwards;
                // onBackPressed treats null as meaning no viewer has been opened.
                if (imageWatcherHelper == null) {
                    // The loader passes Glide's start, fail and ready events to the viewer's
                    // LoadCallback, in the same way DetailsImageTarget does.
                    imageWatcherHelper = ImageWatcherHelper.with(activity, (context, uri, loadCallback) -> Glide.with(context).load(uri)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    loadCallback.onLoadFailed(errorDrawable);
                                }

                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    loadCallback.onLoadStarted(placeholder);
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    loadCallback.onResourceReady(resource);
                                }

                            }));
                }
                imageWatcherHelper.show(imageView, allImageViews, allDisplayUris);
            }

            @Override
            public void onMarkClick(View v, int i) {
                // Removes the same position i from selectedPhotos and imageFiles, which were
                // filled in the same order as the layout's pictures, so index i keeps naming one
                // picture in every list.
                binding.editPicturesLayout.removePosition(i);
                selectedPhotos.remove(i);
                imageFiles.remove(i);
            }
        });
    }

    @Override
    protected ActivityFeedbackBinding createBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    /**
     * * 跳转方法 *
     * 
     * @param context
     *            当前调用的Activity
     * @param from
     *            反馈来源
     * @param title
     *            标题
     * @param companyId
     *            公司ID
     */
    public static void start(Context context, int from, String title, String companyId) {
        // initData reads these extras back. A context that is not an Activity cannot start an
        // activity without NEW_TASK, so the flags are added in that case.
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("companyId", companyId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * 提交反馈信息
     * 
     * @param uploadFileImages
     *            已上传的图片列表
     */
    private void submitFeedback(List uploadFileImages) {
        // An empty text stops the submit here with a message, even when images were already
        // uploaded on this attempt.
        String content = binding.etFeedbackContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入反馈内容！");
            return;
        }
        FeedBackInfo info = new FeedBackInfo();
        info.setUserid(getLoginUserId());
        info.setContent(content);
        // The type is always "1"; feedbacktype is the from value as text, for example from = 2
        // gives "2".
        info.setType("1");
        info.setFeedbacktype(Integer.toString(from));
        info.setDevice(AppUtils.getSystemModel());
        info.setSysversion(AppUtils.getSystemVersion());
        info.setClientversion(Integer.toString(AppUtils.getVersionCode(this)));
        // Holds the upload result from getResult, or null when no pictures were attached.
        info.setList(uploadFileImages);
        info.setCompanyid(companyId);
        // Request code 1 sends the presenter's answer to the success branch of getResult.
        presenter.setSubmit(1, info);
    }

    @Override
    public void getResult(Object object, int requestCode, boolean isMore) {
        // Meaning of the request codes: 0 is a finished upload that carries a List and moves on to
        // the submit; 100 means submit with no images; 1 means the submission was accepted. A code
        // 0 result that is not a List matches no branch, so nothing happens.
        if (requestCode == 0 && object instanceof List) {
            List uploadFileImages = (List) object;
            submitFeedback(uploadFileImages);
        } else if (requestCode == 100) {
            submitFeedback(null);
        } else if (requestCode == 1) {
            ToastUtils.showShort("提交成功");
            // FeedbackListActivity subscribes to this tag and refreshes its list from the first
            // page.
            EventBus.getDefault().post("提交成功", "tag_feedback_success");
            finish();
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        KeyboardUtils.hideSoftInput(this);
        // With no picked files the feedback is submitted directly. Otherwise the files are
        // uploaded under code 0, and getResult submits once the upload answer arrives.
        if (CollectionUtils.isEmpty(imageFiles)) {
            submitFeedback(null);
        } else {
            presenter.uploadImageMore(0, imageFiles);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        activity = this;
        // A missing "from" extra gives 1, the same default FeedbackListActivity uses; a missing or
        // empty title falls back to the default title text.
        from = getIntent().getIntExtra("from", 1);
        String title = getIntent().getStringExtra("title");
        companyId = getIntent().getStringExtra("companyId");
        setTitleText(TextUtils.isEmpty(title) ? "写举报" : title);
        setRightTitleText("提交");
        binding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The counter shows the current length over 1000, for example 37 characters
                    // gives "37/1000". This code only shows the count.
                    binding.tvNumWorks.setText(s.toString().length() + "/1000");
                } else {
                    binding.tvNumWorks.setText("0/1000");
                }
            }
        });
        // Runs after the extras are read. Any later picker result or thumbnail action depends on
        // the lists this call creates.
        initEditPictureLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry data are handled. The picker was started with
        // setSelected, so it returns the whole selection; that is why the lists and the layout are
        // cleared and rebuilt instead of added to.
        if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            uris.clear();
            imageFiles.clear();
            binding.editPicturesLayout.removeAll();
            selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            for (int i = 0; i < selectedPhotos.size(); i++) {
                File file = new File((String) selectedPhotos.get(i));
                imageFiles.add(file);
                // Uri.fromFile gives a file Uri for display. After the loop, index i of uris,
                // imageFiles and selectedPhotos all point to the same picture.
                uris.add(Uri.fromFile(file));
            }
            binding.editPicturesLayout.addPicture(uris);
        }
    }

    @Override
    public void onBackPressed() {
        // An open image viewer gets the back key first. If no viewer was ever built, or the viewer
        // does not handle the key, the activity goes back as usual.
        if (imageWatcherHelper == null || !imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Reached once permission is granted. Opens the picker with at most 3 photos, the camera
        // on and preview off, with the current selection already checked so the user edits it
        // rather than starting over.
        PhotoPicker.builder()
                .setPhotoCount(3)
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .setSelected(selectedPhotos)
                .start(activity);
    }

    /**
     * A denied permission is ignored here, so the add-picture tap leads nowhere.
     */
    @Override
    public void requestFailed(int requestCode, int failType) {

    }

    @Nullable
    @Override
    public SettingPresenter obtainPresenter() {
        // Unlike the details and list screens, this presenter is also given an RxPermissions
        // object tied to this activity.
        return new SettingPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    /**
     * 判断是否拥有相册读写权限
     */
    private void requestStoragePermission() {
        // AppUtils chooses the path under request code 0. externalStorageAndroid11 shows the
        // storage permission dialog, requestPermissions asks the presenter to request the
        // permissions with the same code, and requestPermissionsSucceed goes straight to the
        // picker.
        AppUtils.checkExternalStorage(this, 0, binding.getRoot(),
                "相机和储存权限说明：", "用于举报反馈选择图片操作",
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
}
