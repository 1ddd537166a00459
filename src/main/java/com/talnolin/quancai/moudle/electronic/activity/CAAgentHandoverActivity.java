/*
 * Lets a company hand its CA auditor role (role 1) or seal-stamper role (role 2) over to an HR
 * chosen from a list, then submits the handover with a PDF letter of authorization and an ID-card
 * image. start packs the extras, and initData reads them to set the titles, hints and tips for the
 * role. Tapping the name or phone field opens a list dialog that fills both fields. The PDF goes
 * through requestFile, requestSucceed(1), the system picker, onActivityResult and
 * uploadPDFGetUrl(-1), and getResult then stores its remote URL in authorizationPath. btn_next
 * checks the inputs and calls changeAgent, and the next getResult that is not -1 posts an event
 * and closes the screen.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCaAgentHandoverBinding;
import com.talnolin.quancai.dialogfragment.GeneralListDialog;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.FileUtils;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.ImageWatcherUtils;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * CA实名授权HR
 */
public class CAAgentHandoverActivity extends BasicBindingActivity<ActivityCaAgentHandoverBinding, ElectronicPresenter> implements ElectronicPresenter.ImageUploadView, RequestView, ObjectResultView {
    /**
     * Read once in initData and not changed afterwards; it selects every role-dependent label, the
     * template URL and the mode passed to changeAgent.
     */
    private int role;     //1 审核，2 敲章
    private String userId, companyId;
    /**
     * Set only by getResult with code -1 and cleared by the delete button; btn_next refuses to
     * submit while it is empty.
     */
    private String authorizationPath;   //授权书远程地址
    /**
     * Set by imageUploadResult and passed to changeAgent as is, so submitting does not require an
     * ID-card image.
     */
    private String imageUrl;   //身份证复印件

    private NextInputs inputValidator;
    /**
     * Created empty in initData; when it holds items, a tap on fl_id_card previews them instead of
     * asking for storage permission.
     */
    private List idCardImages;
    /**
     * Ties the PDF picker started in requestSucceed to the matching branch in onActivityResult.
     */
    private final int requestCodeFile = 12;

    /**
     * Adds a required rule for both fields, with the person type in each message. Each call adds
     * more rules to the same NextInputs, so it is called once, from initData, after role is known.
     */
    private void setupValidation() {
        if (inputValidator == null) {
            inputValidator = new NextInputs();
        }
        String personType = role == 2 ? "敲章人" : "审核人";
        inputValidator.add(binding.etName, StaticScheme.required().msgOnFail(String.format("请选择%s姓名", personType)));
        inputValidator.add(binding.etPhone, StaticScheme.required().msgOnFail(String.format("请选择%s手机号码", personType)));
        // Failed rules are shown through showInputError rather than on the fields themselves.
        inputValidator.setMessageDisplay((e, message) -> {
            showInputError(e, message);
        });
    }

    /**
     * Only image selections with a non-empty local path are uploaded; other types and empty paths
     * are dropped without a message.
     */
    private void onImageSelected(SelectType type, Uri uri, String path) {
        if (type == SelectType.IMAGE && !TextUtils.isEmpty(path)) {
            presenter.imageUpload(this, role, new File(path));
        }
    }

    /**
     * The role goes under the key "from" and the title under "title"; initData reads these same
     * keys and falls back to role 2 and a default title.
     */
    public static void start(Activity context, int role, String openMode, String info, String userid, String companyid) {
        Intent starter = new Intent(context, CAAgentHandoverActivity.class);
        starter.putExtra("from", role);
        starter.putExtra("title", openMode);
        starter.putExtra("account", info);
        starter.putExtra("userid", userid);
        starter.putExtra("companyid", companyid);
        context.startActivity(starter);
    }


    /**
     * Copies the tapped dialog row's auditor name and phone into the two fields. A null item
     * leaves the fields as they were, and an empty value clears its field.
     */
    private void fillAuditInfo(BaseQuickAdapter adapter, View view, int position) {
        AuditModel auditModel = (AuditModel) adapter.getItem(position);
        if (auditModel != null) {
            String contacts = auditModel.getAuditName();
            String contactsPhone = auditModel.getAuditTelnum();
            binding.etName.setText(TextUtils.isEmpty(contacts) ? "" : contacts);
            binding.etPhone.setText(TextUtils.isEmpty(contactsPhone) ? "" : contactsPhone);
        }
    }

    /**
     * The list is capped at 4/7 of the screen height using integer math, for example 1920 * 4 / 7
     * = 1097 pixels. Picking a row fills the fields through fillAuditInfo.
     */
    private void showAgentListDialog() {
        GeneralListDialog.newInstance(1, -1, "暂时不做选择", false, false, "1", companyId)
                .setWindowBackgroundRes(R.drawable.bg_while_radius_top_15)
                .setStyle(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setRecyclerViewHeight(DensityUtils2.getScreenH(this) * 4 / 7)
                .setListener((adapter, view, position) -> fillAuditInfo(adapter, view, position))
                .setNoDataTips("未查询到符合条件的HR，请前往【我要招聘】中，进入【授权招聘专员帐户】添加HR信息，并确认HR完成绑定！")
                .show(getSupportFragmentManager(), "GeneralListDialog");
    }


    @Override
    public void getResult(Object result, int requesCode, boolean isSucceed) {   //委托授权书上传服务器，返回授权书的远程地址
        // Code -1 is the PDF upload started in onActivityResult. Any other code is handled as the
        // result of the handover submission from changeAgent.
        if (requesCode == -1) {
            String authFileUrl = (String) result; //远程地址
            if (TextUtils.isEmpty(authFileUrl)) {
                showMessage("选择文件无效，请重新选择委托授授权书");
                return;
            }
            // Shows the view and delete icons and hides the upload icon. The delete button in
            // onClick reverses exactly these three changes.
            authorizationPath = authFileUrl;
            binding.ivPowerDetail.setVisibility(View.VISIBLE);
            binding.ivPowerDetailDelete.setVisibility(View.VISIBLE);
            binding.ivPowerUpload.setVisibility(View.GONE);
            return;
        }

        //执行CA实名交接成功，通知CA实名界面更新状态
        EventBus.getDefault().post(role, "contract_ca_auth_result");
        showMessage("已提交，等待审核！");
        finish();
    }

    @Override
    public void imageUploadResult(int imageRole, String path) {
        // An empty path keeps any earlier imageUrl and preview and names the person type in the
        // retry message.
        if (TextUtils.isEmpty(path)) {
            showMessage(imageRole == 2 ? "选择图片无效，请重新选择敲章人身份证正反面复印件" : "选择图片无效，请重新选择审核人身份证正反面复印件");
            return;
        }
        imageUrl = path;
        Glide.with(this).load(imageUrl).apply(AppUtils.getRequestOptions()).into(binding.ivIdCard);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The default is 2, so a missing extra gives the stamper labels, which match the default
        // title below.
        role = getIntent().getIntExtra("from", 2);
        String title = getIntent().getStringExtra("title");
        getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");

        setTitleText(TextUtils.isEmpty(title) ? "敲章人交接" : title);
        if (idCardImages == null) idCardImages = new ArrayList();

        String personType = role == 2 ? "敲章人" : "审核人";
        binding.tvNameTitle.setText(String.format("%s姓名", personType));
        binding.etName.setHint(String.format("请选择%s姓名", personType));
        binding.tvPhoneTitle.setText(String.format("%s手机号码", personType));
        binding.etPhone.setHint(String.format("请选择%s手机号码", personType));
        binding.tvIdCardTitle.setText(role == 2 ? "敲章人身份证\n正反面复印件" : "审核人身份证\n正反面复印件");
        binding.tvCaAgentTips1.setText(String.format("* 请确保%s为企业名下HR且通过实名制认证否则将无法提交认证信息", personType));
        // Every "##" in the string resource is replaced with the person type.
        binding.tvCaAgentTips2.setText(getString(R.string.text_auth_tips_4).replaceAll("##", personType));

        // Must run after role is assigned, because the validation messages include the person
        // type.
        setupValidation();

        KeyboardUtils2.closeKeyboard(this);
        binding.etName.setOnClickListener(this::onClick);
        binding.etPhone.setOnClickListener(this::onClick);
        binding.ivPowerTempDownload.setOnClickListener(this::onClick);
        binding.ivPowerUpload.setOnClickListener(this::onClick);
        binding.ivPowerDetail.setOnClickListener(this::onClick);
        binding.ivPowerDetailDelete.setOnClickListener(this::onClick);
        binding.flIdCard.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PDF picker uses requestCodeFile. A null Intent, for example when the picker is
        // cancelled, is ignored here.
        if (requestCode == requestCodeFile && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                String path = null;
                try {
                    ContentResolver cr = this.getContentResolver();
                    // First tries the content resolver's DATA column. When the query returns no
                    // cursor, the URI's own path is used instead, for example a file URI.
                    Cursor cursor = cr.query(uri, null, null, null, null);
                    if (cursor == null) {
                        path = uri.getPath();
                    } else {
                        if (cursor.moveToFirst()) {
                            // Throws if the provider has no DATA column; the catch below then
                            // leaves path null, so the FileUtils fallback handles that URI.
                            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                            path = cursor.getString(idx);
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Timber.tag(className).i("onActivityResult-filepath: %s", path);
                if (!TextUtils.isEmpty(path)) {     //已直接解析出文件路径
                    // The name is whatever follows the last slash, so "/x/a.pdf" gives "a.pdf" and
                    // passes. "a.PDF" is rejected because endsWith is case-sensitive, and a path
                    // ending in "/" gives an empty name.
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".pdf")) {
                        showMessage("请选择pdf格式文件");
                        return;
                    } else {
                        File file = new File(path);
                        // File.length returns 0 for a missing file too, so a path that does not
                        // exist is rejected here.
                        if (file.length() <= 0) {
                            showMessage("选择文件无效，请去文件管理重新选择");
                            return;
                        }
                    }
                } else {      //其他文件管理器，需要2次获取
                    // Second attempt for providers that the DATA column cannot resolve, with the
                    // same PDF-name and size checks.
                    path = FileUtils.getFilePathByUri(this, uri);
                    Timber.i("onActivityResult-FileUtils-filepath: %s", path);
                    if (!TextUtils.isEmpty(path)) {
                        String fileName = path.substring(path.lastIndexOf("/") + 1);
                        if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".pdf")) {
                            showMessage("请选择pdf格式文件");
                            return;
                        } else {
                            File file = new File(path);
                            if (file.length() <= 0) {
                                showMessage("选择文件无效，请去文件管理重新选择");
                                return;
                            }
                        }
                    } else {
                        showMessage("选择文件无权限");
                    }
                }

                // Once the checks above pass, the upload starts on a non-empty path. The upload result
                // comes back in getResult with code -1.
                if (!TextUtils.isEmpty(path)) {    //文件选择成功，file上传到服务器
                    presenter.uploadPDFGetUrl(-1, new File(path));
                } else {
                    showMessage("请选择pdf文件或选择文件无效，请重新选择");
                }
            } else {
                showMessage("选择文件路径解析错误");
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // A true result from CommonUtils.singleClick ends the handler before any action or
        // keyboard change.
        if (CommonUtils.singleClick(v)) return;
        KeyboardUtils2.closeKeyboard(this);
        switch (v.getId()) {
            case R.id.et_name:    //审核人，敲章人员
            case R.id.et_phone:
                showAgentListDialog();
                break;
            case R.id.fl_id_card:   //审核人，敲章人员身份证
                // Shows a preview from the first item when images are held; otherwise asks for
                // storage permission, which leads to the photo picker.
                if (!CollectionUtils.isEmpty(idCardImages)) {
                    ImageWatcherUtils.initImageWatcherHelper(this).show(idCardImages, 0);
                    return;
                }
                checkStoragePermission();
                break;
            case R.id.iv_power_temp_download:  //委托授权书-下载模板
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Opens the authorization-letter template for the current role in whatever app
                // handles ACTION_VIEW.
                intent.setData(Uri.parse(role == 2 ? Api.secondDocUrl : Api.thirdDocUrl));
                startActivity(intent);
                break;
            case R.id.iv_power_upload:   //委托授权书-上传文件
                // Request code 1 is the code requestSucceed answers by opening the PDF picker.
                presenter.requestFile(1);
                break;
            case R.id.iv_power_detail:  //委托授权书-跳转指定页面查看信息
                Timber.tag(className).i("onClick-authorizationUrl: %s", authorizationPath);
                if (!TextUtils.isEmpty(authorizationPath)) {
                    // The remote PDF URL is appended as the query string of a bundled HTML page,
                    // which is opened in WebActivity.
                    WebActivity.start(this, "委托授权书", "file:///android_asset/loadpdf.html?"+authorizationPath);
                }
                break;
            case R.id.iv_power_detail_delete:  //委托授权书-删除
                authorizationPath = null;
                binding.ivPowerDetail.setVisibility(View.GONE);
                binding.ivPowerDetailDelete.setVisibility(View.GONE);
                binding.ivPowerUpload.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_next:   //请确保HR为企业名下HR且通过实名制认证 否则无法提交认证信息！
                // Checks run in order: required fields, then phone format, then the uploaded
                // letter. The first failure shows its message and stops the submission.
                if (!inputValidator.test()) {
                    return;
                }
                String name = binding.etName.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();

                if (!ValidationUtils.isPhone(phone)) { //手机号验证
                    MapErrorUtils.show(this, "手机号码不正确！");
                    return;
                }

                if (TextUtils.isEmpty(authorizationPath)) {     //授权书
                    showMessage("请上传委托授权书");
                    return;
                }

                // Maps the screen role to the server mode: role 2 (stamper) sends 1, and any other
                // role sends 2. The response comes back through getResult with a code other than
                // -1.
                presenter.changeAgent(role == 2 ? 1 : 2, authorizationPath, imageUrl, userId, companyId, name, phone);
                break;
        }
    }


    //------------------------------------权限调用--------------------------------------------------
    @Override
    public void requestSucceed(int requestCode) {   //权限请求成功
        // Code 2 comes from checkStoragePermission and opens the photo picker without cropping;
        // the chosen image goes to onImageSelected.
        if (requestCode == 2) {    //相册上传--身份证正反面复印件--打开相册
            takePhotoWithCrop((type, uri, path) -> {
                onImageSelected(type, uri, path);
            }, false);
        }

        if (requestCode == 1) {    //委托授权文件_检查权限成功后，去找到相应的文件
            Intent intent = new Intent();
            intent.setType("application/pdf");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // On Android N and later, the read and write URI flags are added so that the picker's
            // returned URI can be opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //临时授权给app
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            startActivityForResult(intent, requestCodeFile);
        }
    }

    @Override
    public void requestFailed(int requestCode, int successCode) {  //权限请求失败

    }

    //-----------presenter和网络请求回调方法-------------------------------------------------------------

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        // The RxPermissions instance is bound to this activity and handed to the presenter for its
        // permission requests.
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }


    private void checkStoragePermission() {
        // Uses request code 2, which requestSucceed maps to the ID-card photo picker. Depending on
        // the platform state, the listener shows the Android 11 storage dialog, asks the presenter
        // to request photo permission, or goes straight to requestSucceed.
        AppUtils.checkExternalStorage(this, 2, binding.getRoot(), "相机和储存权限说明：", "用于选择身份证图片操作", new PermissionListener() {
            @Override
            public void externalStorageAndroid11(int requestCode) {     //android 11
                showStoragePermissionDialog();
            }

            @Override
            public void requestPermissions(int requestCode) {   //请求权限
                presenter.requestPhoto(requestCode);
            }

            @Override
            public void requestPermissionsSucceed(int requestCode) {
                CAAgentHandoverActivity.this.requestSucceed(requestCode);
            }
        });
    }

    private void showInputError(Input input, String message) {
        // Used as the NextInputs message display, so validation failures appear the same way as
        // the phone-format error in onClick.
        MapErrorUtils.show(this, message);
    }


    @Override
    protected ActivityCaAgentHandoverBinding createBinding() {
        return ActivityCaAgentHandoverBinding.inflate(getLayoutInflater());
    }
}
