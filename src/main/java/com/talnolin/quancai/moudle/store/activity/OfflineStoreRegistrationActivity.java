/*
 * Lets a user register a new offline store, or view and edit an existing one: a logo, a region,
 * text fields, two identity-card images, and grids of up to nine business-license photos and nine
 * store photos. initData either fills the form from an intent model through getResult with code
 * -10, or asks the presenter to look the store up by the login user id. Each image pick goes
 * through requestPhotoPick and then requestSucceed, which open a camera or picker. Each chosen
 * image is shown locally and uploaded under the same numeric code, and getResult stores the
 * returned server path under that code. Submission validates the form, builds a model in
 * submitStoreInfo, and on code -1 posts an event and closes.
 */
package com.talnolin.quancai.moudle.store.activity;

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
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.OfflineStoreRegistrationBinding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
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

public class OfflineStoreRegistrationActivity extends BasicBindingActivity<OfflineStoreRegistrationBinding, OfflineStoresPresenter> implements RequestView, ObjectResultView {

    //地址选择的弹框
    private ShowDataListSelectDialog addressDialog;
    /**
     * Checks that the region text and the five text fields are non-empty. It is built in
     * setupInputValidators and tested only when the submit button is tapped.
     */
    private NextInputs inputValidator;

    //选择的省，市，县
    private String province;
    private String city;
    private String area;

    /**
     * Cap for each picture grid. The room left (9 minus the grid's current Uri count) limits how
     * many photos the picker may return.
     */
    private final int maxPhotoCount = 9;

    //门店Logo路径
    private String storeLogoPath;
    /**
     * Server paths of the identity card front and back. They are set by upload results under codes
     * 3 and 4 or by a loaded model, and submitStoreInfo sends nothing until both are non-empty.
     */
    private String identityFrontPath;
    private String identityVersoPath;
    //门店id
    private String shopId;
    //门店审核状态
    private int status = -1;


    /**
     * Server paths from uploads or from a loaded model, which are sent on submit. They are kept
     * apart from the Uri lists below, which drive the picture grids.
     */
    private final List<String> businessLicensePaths = new ArrayList<>();
    private final List<String> storePhotoPaths = new ArrayList<>();
    private ImageWatcherHelper imageWatcherHelper;
    /**
     * Each grid gets two parallel Uri lists that are always filled together with the same entries.
     * The first list's size decides whether more photos may be added.
     */
    private final List<Uri> businessLicenseUris = new ArrayList<>();
    private final List<Uri> businessLicenseDisplayUris = new ArrayList<>();
    private final List<Uri> storePhotoUris = new ArrayList<>();
    private final List<Uri> storePhotoDisplayUris = new ArrayList<>();

    //选择地址后返回的结果
    private void onAddressSelected(SelectType type, Object data) {
        // Only address selections are taken. The RegionModel supplies the three names that
        // submitStoreInfo later sends, and the visible region text is not written here.
        if (SelectType.ADDRESS.getType() == type.getType()) {
            RegionModel model = (RegionModel) data;
            province = model.getProvincename();
            city = model.getCityname();
            area = model.getAreaname();
        }
    }

    /**
     * Serves the image viewer's load requests through Glide, relaying start, failure and ready
     * events via ImageLoadTarget.
     */
    private void loadImageForWatcher(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        Glide.with(context)
                .load(uri)
                .into(new ImageLoadTarget(callback));
    }

    private void onLogoPicked(SelectType type, Uri uri, String path){
        // An empty path is ignored. Otherwise the picked logo is shown at once and the file is
        // uploaded under code 0, whose result sets storeLogoPath in getResult.
        if (type == SelectType.IMAGE && !TextUtils.isEmpty(path)) {
            Glide.with(this).load(uri).apply(AppUtils.getRequestOptionsStores()).into(binding.civRegistrationImage);
            presenter.uploadImage(this, new File(path), 0);
        }
    }


    private void onCardPicked(int requestCode, SelectType type, Uri uri, String path){
        if (type == SelectType.IMAGE && !TextUtils.isEmpty(path)) {
            // Code 3 targets the front card view and any other code the back. The upload reuses
            // the code, so getResult stores the returned path as front or back.
            Glide.with(this)
                    .load(uri)
                    .apply(AppUtils.getRequestOptions())
                    .into(requestCode == 3 ? binding.ivCard1 : binding.ivCard2);
            presenter.uploadImage(this, new File(path), requestCode);
        }
    }


    /**
     * 刷新可编辑状态：
     * 状态为0时只可以查看信息，状态为1时可以编辑并提交保存
     */
    private void refreshEditableState() {
        // status keeps -1 until a model is loaded, and any value other than 0 or 1 matches no
        // case, which leaves the views as laid out.
        switch (status) {
            case 0:
                binding.civRegistrationImage.setClickable(false);
                binding.llStoreAddress.setClickable(false);
                binding.etDetailAddress.setFocusable(false);
                binding.etDetailAddress.setClickable(false);
                binding.etShopAreaFlow.setFocusable(false);
                binding.etShopAreaFlow.setClickable(false);
                binding.etOperationContact.setFocusable(false);
                binding.etOperationContact.setClickable(false);
                binding.etContactIdentity.setFocusable(false);
                binding.etContactIdentity.setClickable(false);
                binding.etContactNumber.setFocusable(false);
                binding.etContactNumber.setClickable(false);
                binding.ivCard1.setClickable(false);
                binding.ivCard2.setClickable(false);
                // Read-only mode also hides the submit button, so the submit branch in OnClick
                // cannot be reached.
                binding.btnSubmitStores.setVisibility(View.GONE);
                break;
            case 1:
                binding.civRegistrationImage.setClickable(true);
                binding.llStoreAddress.setClickable(true);
                binding.llStoreAddress.setClickable(true);
                binding.etDetailAddress.setClickable(true);
                binding.etShopAreaFlow.setClickable(true);
                binding.etOperationContact.setClickable(true);
                binding.etContactIdentity.setClickable(true);
                binding.etContactNumber.setClickable(true);
                binding.ivCard1.setClickable(true);
                binding.ivCard2.setClickable(true);

                binding.btnSubmitStores.setVisibility(View.VISIBLE);
                binding.btnSubmitStores.setText("提交保存");
                break;
        }
    }

    /**
     * 初始化营业执照和门店照片
     */
    private void initEditPictureLayout() {
        // The viewer helper is created once and shared by both grids.
        if (imageWatcherHelper == null) {
            imageWatcherHelper = ImageWatcherHelper.with(currentActivity, (context, uri, loadCallback) -> {
                loadImageForWatcher(context, uri, loadCallback);
            });
        }

        binding.eplBusinessLicense.set(businessLicenseUris, businessLicenseDisplayUris);
        binding.eplBusinessLicense.setCallback(new EditPicturesLayout_Copy.Callback() {
            @Override
            public void onAddPictureClick(View v) {
                if (status == 0) return;
                // Example: with 4 licenses loaded, remainCount is 5 and the picker opens. At 9 the
                // tap does nothing.
                int remainCount = maxPhotoCount - businessLicenseUris.size();
                if (remainCount > 0) {
                    // Code 1 leads requestSucceed to run PhotoPicker with request code 1001.
                    requestPhotoPick(1);
                }
            }

            @Override
            public void onMarkClick(View v, int position) {
                binding.eplBusinessLicense.removePosition(position);
            }

            @Override
            public void onThumbPictureClick(ImageView itemImageView, SparseArray<ImageView> thumbImgs, List<Uri> imgData) {
                // Opens the full-screen viewer over the tapped thumbnail. While it is shown,
                // onBackPressed lets it take the back press.
                imageWatcherHelper.show(itemImageView, thumbImgs, imgData);
            }
        });

        binding.eplStorePhotos.set(storePhotoUris, storePhotoDisplayUris);
        binding.eplStorePhotos.setCallback(new EditPicturesLayout_Copy.Callback() {
            @Override
            public void onAddPictureClick(View v) {
                if (status == 0) return;//状态为0时，用户不能添加照片
                int remainCount = maxPhotoCount - storePhotoUris.size();
                if (remainCount > 0) {
                    // Code 2 leads to a picker run with request code 1002.
                    requestPhotoPick(2);
                }
            }

            @Override
            public void onMarkClick(View v, int position) {
               binding.eplStorePhotos.removePosition(position);
            }

            @Override
            public void onThumbPictureClick(ImageView itemImageView, SparseArray<ImageView> thumbImgs, List<Uri> imgData) {
                imageWatcherHelper.show(itemImageView, thumbImgs, imgData);
            }
        });
    }

    public static void start(Context context, int from, String title, OfflineStoreInfoModel model){
        Intent intent = new Intent(context, OfflineStoreRegistrationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        // The model travels as a Serializable extra and is read back with getSerializableExtra in
        // initData.
        intent.putExtra("model", model);

        if (!(context instanceof Activity)) {
            //必须要加，不然报错
            //android.util.AndroidRuntimeException: Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    private void submitStoreInfo(){
       String userId = getLoginUserId();
        //提交门店注册信息
        OfflineStoreInfoModel updateModel = new OfflineStoreInfoModel();
        updateModel.setUserid(userId);
        // shopId stays null for a new registration and holds the loaded record's id when editing.
        updateModel.setShopid(shopId);

        updateModel.setProvince(province);
        updateModel.setCity(city);
        updateModel.setArea(area);

        updateModel.setDetilAddress(binding.etDetailAddress.getText().toString().trim());
        updateModel.setShopAreaFlow(binding.etShopAreaFlow.getText().toString().trim());
        updateModel.setOperationContact(binding.etOperationContact.getText().toString().trim());
        updateModel.setContactidentity(binding.etContactIdentity.getText().toString().trim());
        updateModel.setOperationContactNumber(binding.etContactNumber.getText().toString().trim());
        updateModel.setStorePhotos(storeLogoPath);
        updateModel.setStoreBusinessLicense(businessLicensePaths);
        updateModel.setStorephotosbyUsers(storePhotoPaths);

        // This check runs after the model is built. A missing card face aborts with a message and
        // nothing is sent.
        if (TextUtils.isEmpty(identityFrontPath) || TextUtils.isEmpty(identityVersoPath)) {
            showMessage("请上传法人身份证信息");
            return;
        }

        ArrayList<UploadImageModel> models = new ArrayList<>();
        // Card entries are tagged 0 for the front and 1 for the back.
        models.add(new UploadImageModel(0, identityFrontPath));
        models.add(new UploadImageModel(1, identityVersoPath));
        updateModel.setList(models);

        presenter.requestInsertOrUpdateShopBaseMessage(updateModel);
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view){
        // Quick repeat taps are filtered by CommonUtils.singleClick, and a true result drops the
        // click.
        if(CommonUtils.singleClick(view)) return;
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()){
            case R.id.ll_store_address:
                //门店所在地址
                addressDialog.show();
                break;
            case R.id.btn_submit_stores:
                //提交保存
                if (TextUtils.isEmpty(storeLogoPath)) {
                    ToastUtils.showShort("请选择要上传的门店Logo图片");
                    return;
                }

                if (businessLicensePaths.size() <= 0) {
                    showMessage("请上传门店营业执照信息");
                    return;
                }

                if (inputValidator.test()) {
                    submitStoreInfo();
                }
                break;
            case R.id.civ_registration_image:
                // Codes 0, 3 and 4 start a single-image capture in requestSucceed, and their
                // uploads report back under the same code.
                requestPhotoPick(0);
                break;
            case R.id.iv_card_1:
                requestPhotoPick(3);
                break;
            case R.id.iv_card_2:
                requestPhotoPick(4);
                break;
        }
    }


    /**
     * Message sink for NextInputs. The failing input is ignored and only the message is shown as a
     * toast.
     */
    private static void showValidationMessage(com.github.yoojia.inputs.Input errorCode, String message) {
        ToastUtils.showShort(message);
    }

    private void setupInputValidators() {
        inputValidator = new NextInputs();
        // The region is validated through the displayed text of tvStoreAddress, not through the
        // province, city and area fields.
        inputValidator.add(binding.tvStoreAddress, StaticScheme.required().msgOnFail("请选择门店区域"));
        inputValidator.add(binding.etDetailAddress, StaticScheme.required().msgOnFail("请填写详细地址"));
        inputValidator.add(binding.etShopAreaFlow, StaticScheme.required().msgOnFail("请填写门店面积及人流量"));
        inputValidator.add(binding.etOperationContact, StaticScheme.required().msgOnFail("请填写门店联系人"));
        inputValidator.add(binding.etContactIdentity, StaticScheme.required().msgOnFail("请填写门店联系人身份"));
        inputValidator.add(binding.etContactNumber, StaticScheme.required().msgOnFail("请填写门店联系电话"));

        inputValidator.setMessageDisplay(OfflineStoreRegistrationActivity::showValidationMessage);
    }

    @Override
    public void requestFailed(int requestCode, int errorCode) {
    }

    @Override
    public void getResult(Object result, int requestCode, boolean other) {
        // Code -10 fills the whole form from a store record, as initData does when the intent
        // carries one.
        if (requestCode == -10 && result instanceof OfflineStoreInfoModel) {
            OfflineStoreInfoModel model = (OfflineStoreInfoModel) result;
            shopId = model.getShopid();
            // status arrives as a string, and Integer.parseInt throws NumberFormatException if it
            // is not numeric.
            status = Integer.parseInt(model.getStatus());
            String storePhotos = model.getStorePhotos();
            if (!TextUtils.isEmpty(storePhotos)) {
                storeLogoPath = storePhotos;
                Glide.with(this).load(storeLogoPath).apply(AppUtils.getRoundOptions()).into(binding.civRegistrationImage);
            }

            //法人身份证正反面
            String identityFront = model.getIdentityFrontPicture();
            if (!TextUtils.isEmpty(identityFront)) {
                identityFrontPath = identityFront;
                Glide.with(this).load(identityFrontPath).apply(AppUtils.getRequestOptions()).into(binding.ivCard1);
            }

            String identityVerso = model.getIdentityVersoPicture();
            if (!TextUtils.isEmpty(identityVerso)) {
                identityVersoPath = identityVerso;
                Glide.with(this).load(identityVersoPath).apply(AppUtils.getRequestOptions()).into(binding.ivCard2);
            }

            province = model.getProvince();
            city = model.getCity();
            area = model.getArea();
            // When province and city names are equal, only city and area are shown. For example,
            // province X, city X and area Y display as "X Y".
            if (province.equals(city)) {
                binding.tvStoreAddress.setText(String.format("%s %s", city, area));
            }else {
                binding.tvStoreAddress.setText(String.format("%s %s %s", province, city, area));
            }

            binding.etDetailAddress.setText(model.getDetilAddress());
            binding.etShopAreaFlow.setText(model.getShopAreaFlow());
            binding.etOperationContact.setText(model.getOperationContact());
            binding.etContactIdentity.setText(model.getContactidentity());
            binding.etContactNumber.setText(model.getOperationContactNumber());

            List<String> businessLicenses = model.getStoreBusinessLicense();
            if (!CollectionUtils.isEmpty(businessLicenses)) {
                // Each path goes into the submit list and into both Uri lists, so the three stay
                // the same size. Entries are appended to whatever the lists already hold.
                for (String s : businessLicenses) {
                    businessLicensePaths.add(s);
                    businessLicenseUris.add(Uri.parse(s));
                    businessLicenseDisplayUris.add(Uri.parse(s));
                }
                binding.eplBusinessLicense.set(businessLicenseUris, businessLicenseDisplayUris);
            }

            List<String> storePhotoList = model.getStorephotosbyUsers();
            if (!CollectionUtils.isEmpty(storePhotoList)) {
                for (String s : storePhotoList) {
                    storePhotoPaths.add(s);
                    storePhotoUris.add(Uri.parse(s));
                    storePhotoDisplayUris.add(Uri.parse(s));
                }
                binding.eplStorePhotos.set(storePhotoUris, storePhotoDisplayUris);
            }

            // Editability is applied only after every field is filled, using the status just
            // parsed.
            refreshEditableState();
            return;
        }

        // Code -1 means the save finished: cached OfflineStoreInfoModel data is deleted. An empty
        // shopId marks a first registration, which also opens StorePointsActivity before the event
        // is posted and the screen closes.
        if (requestCode == -1) {
            CommonUtils.deleteAllData(OfflineStoreInfoModel.class);

            if (TextUtils.isEmpty(shopId)) {
                StorePointsActivity.start(this, 0, "示例平台线下门店", null);
                showMessage("门店注册成功!");
            }else {
                showMessage("门店信息保存成功!");
            }

            //通知门店注册提交完成
            EventBus.getDefault().post("", "tag_store_register_commit_finish");
            finish();
            return;
        }

        // Single-image uploads (codes 0, 3, 4) return a String path. Multi-image uploads (codes 1,
        // 2) return a List whose paths are appended, and an empty list changes nothing.
        if (requestCode == 0 && result instanceof String) {
            //上传门店logo
            storeLogoPath = (String) result;
            return;
        }

        if (requestCode == 1 && result instanceof List) {
            //上传营业执照
            List<String> imagePaths = (List<String>) result;
            if (!CollectionUtils.isEmpty(imagePaths)) {
                businessLicensePaths.addAll(imagePaths);
            }
            return;
        }

        if (requestCode == 2 && result instanceof List) {
            //上传门店照片
            List<String> imagePaths = (List<String>) result;
            if (!CollectionUtils.isEmpty(imagePaths)) {
                storePhotoPaths.addAll(imagePaths);
            }
            return;
        }

        // Code 100 runs submitStoreInfo again, rebuilding the model from the current fields.
        if (requestCode == 100) {
            //提交信息
            submitStoreInfo();
            return;
        }

        if (requestCode == 3 && result instanceof String) {
            //法人身份证——正面
            identityFrontPath = (String) result;
            return;
        }

        if (requestCode == 4 && result instanceof String) {
            //法人身份证——反面
            identityVersoPath = (String) result;
            return;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
         // All setup (dialog, validators, grids, listeners) finishes before any data reaches
         // getResult, because getResult writes into these views and grids.
         initViews();

        String title = getIntent().getStringExtra("title");
        OfflineStoreInfoModel model = (OfflineStoreInfoModel) getIntent().getSerializableExtra("model");
        setTitleText(!TextUtils.isEmpty(title) ? title : "线下门店注册");

        initAddressDialog();
        setupInputValidators();
        initEditPictureLayout();

        binding.civRegistrationImage.setOnClickListener(this::OnClick);
        binding.llStoreAddress.setOnClickListener(this::OnClick);
        binding.ivCard1.setOnClickListener(this::OnClick);
        binding.ivCard2.setOnClickListener(this::OnClick);
        binding.btnSubmitStores.setOnClickListener(this::OnClick);

        // A passed model is shown without a query. Otherwise the presenter looks the store up by
        // the login user id.
        if (model != null) {
            getResult(model, -10, false);
        }else {
            //查询门店信息
             presenter.requestSelectShopMessageApp(getLoginUserId());
        }
    }

    @Override
    protected OfflineStoreRegistrationBinding createBinding() {
        return OfflineStoreRegistrationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or an empty selected-photo list is ignored.
        if (data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (!CollectionUtils.isEmpty(photos)) {
                File file;
                // 1001 is the license picker. Any other code carrying selected photos is handled
                // as store photos.
                if (requestCode == 1001) {
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < photos.size(); i++) {
                        file = new File(photos.get(i));
                        // Local file Uris show in the grid at once while the same files upload
                        // under code 1 or 2. The returned server paths are added to the path lists
                        // in getResult.
                        businessLicenseUris.add(Uri.fromFile(file));
                        businessLicenseDisplayUris.add(Uri.fromFile(file));
                        files.add(file);
                    }
                    binding.eplBusinessLicense.set(businessLicenseUris, businessLicenseDisplayUris);
                    presenter.uploadImageMore(this, files, 1);
                }else {
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < photos.size(); i++) {
                        file = new File(photos.get(i));
                        storePhotoUris.add(Uri.fromFile(file));
                        storePhotoDisplayUris.add(Uri.fromFile(file));
                        files.add(file);
                    }
                    binding.eplStorePhotos.set(storePhotoUris, storePhotoDisplayUris);
                    presenter.uploadImageMore(this, files, 2);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The viewer gets the first chance at the back press. The activity handles it only when
        // the viewer is absent or declines.
        if (imageWatcherHelper == null || !imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    private void initAddressDialog() {
        // The dialog is built once, and its callback stores the region names through
        // onAddressSelected.
        if (addressDialog == null) {
            addressDialog = CommonUtils.selectAddressDialog(this, binding.tvStoreAddress, null, (type, data) -> {
                onAddressSelected(type, data);
            });
        }
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Maps each pick code to an image source. Code 0 captures the logo. Codes 1 and 2 open
        // PhotoPicker with the camera on and no preview. Codes 3 and 4 capture an identity card
        // through takePhotoWithCrop.
        if (requestCode == 0) {
            takePhoto2((type, uri, path) -> {
                // 上传门店图像
              onLogoPicked(type, uri, path);
            });
        }else if (requestCode == 1) {
                // The picker count is the room left in the grid. For example, 9 minus 6 licenses
                // allows 3 more.
                PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - businessLicenseUris.size())
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(this, 1001);
            }else if (requestCode == 2){
                PhotoPicker.builder()
                        .setPhotoCount(maxPhotoCount - storePhotoUris.size())
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .start(this, 1002);
            }else if (requestCode == 3 || requestCode == 4) {
            takePhotoWithCrop( (type, uri, path) -> {
                // 身份证上传
              onCardPicked(requestCode, type, uri, path);
            }, false);
        }
    }

    protected void requestPhotoPick(int type) {
        // From Android R (API 30) on, picking needs all-files access: without it a permission
        // dialog is shown and no pick starts. Below API 30 the presenter handles the request by
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                showStoragePermissionDialog();
            } else {
                requestSucceed(type);
            }
        }else {
            presenter.requestPhoto(type);
        }
    }



    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // The presenter receives this activity as its view together with an RxPermissions instance
        // bound to it.
        RxPermissions permissions = new RxPermissions(this);
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this), permissions);
    }
}
