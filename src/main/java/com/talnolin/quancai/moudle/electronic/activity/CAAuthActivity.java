/*
 * Runs a form for applying for an electronic-contract seal certificate, and can also show an
 * earlier application read-only. On start it asks ElectronicPresenter for the company's existing
 * application, and getResult fills the form from the AuthMessageModel that comes back. Each upload
 * button first stores a code in the shared uploadType field and then opens either a PDF picker or
 * a photo capture. The finished upload calls back into getResult for a PDF or into
 * imageUploadResult for an image, and these use uploadType or the returned code to decide which
 * URL field and view to update. The next button checks the fields and the two required PDFs,
 * copies everything into authMessage and sends it through the presenter.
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
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCaAuthBinding;
import com.talnolin.quancai.dialogfragment.GeneralListDialog;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.electronic.bean.AuthMessageModel;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.ImageWatcherUtils;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * Acts as the view for three presenter callback contracts, so every upload and query result comes
 * back to this activity on the callbacks below.
 */
public class CAAuthActivity
        extends BasicBindingActivity<ActivityCaAuthBinding, ElectronicPresenter>
        implements RequestView, ElectronicPresenter.ImageUploadView, ObjectResultView {
   
    /**
     * Comes from the "userid" extra and is written into the submitted model.
     */
    private String userId;

    /**
     * Holds the application loaded from the server, or a new one made on submit; reusing it keeps
     * any server fields that this form never sets.
     */
    private AuthMessageModel authMessage;
    /**
     * Checks the three required text fields; built once in setupValidation and run by the next
     * button.
     */
    private NextInputs inputValidator;

    //显示大图相关
    private List imageUris;

    // 文件选择
    private int uploadType;

    //存储url
    private String applicationFormUrl; //申请表
    /**
     * Each of these URL fields stays null until an upload succeeds or the server returns a value;
     * the delete buttons set the PDF ones back to null.
     */
    private String authorizationUrl; //授权书
    private String businessLicenseUrl; //营业执照
    private String corporateIdCardUrl; //法定代表人
    private String agentIdCardUrl; //电子印章管理员

    /**
     * Shared Glide options for all three image previews; set before the first server result can
     * use them.
     */
    private RequestOptions glideOptions;

    /**
     * Request code for the system PDF picker result in onActivityResult.
     */
    private final int pdfRequestCode = 11;

    /**
     * Passed to presenter.requestFile; when requestSucceed gets this code it opens the PDF picker.
     */
    private final int filePickRequestCode = 1;

    /**
     * Sent with every storage permission request from requestStoragePermission; when
     * requestSucceed gets it, photo capture starts.
     */
    private final int sealRequestCode = 2;
    /**
     * These three values must equal the uploadType values 3, 4 and 5 set in onClick, because
     * imageUploadResult compares its argument against them.
     */
    private final int licenseRequestCode = 3;
    private final int corporateIdRequestCode = 4;
    private final int representativeIdRequestCode = 5;

    /**
     * True is the editable mode; false is the read-only view of a submitted application.
     */
    private boolean isEdit = true;
    private String companyId;

    @Override
    protected ActivityCaAuthBinding createBinding() {
        return ActivityCaAuthBinding.inflate(getLayoutInflater());
    }

    /**
     * The extra keys written here must match the keys read in initData, for example the lowercase
     * "userid" and "companyid"; infoBean is read back as a Serializable.
     */
    public static void start(Activity activity,
                             boolean isEdit,
                             String username,
                             String account,
                             String userId,
                             String companyId,
                             CompanyInfoBean infoBean) {
        Intent intent = new Intent(activity, CAAuthActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("username", username);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("companyid", companyId);
        intent.putExtra("infoBean", infoBean);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("电子合同印章CA认证中心");

        // A missing extra defaults to edit mode.
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        getIntent().getStringExtra("username");
        getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");
        // May be null; it is only used when present.
        CompanyInfoBean infoBean = (CompanyInfoBean) getIntent().getSerializableExtra("infoBean");

        // These null checks keep existing objects if initData runs again, and both must be ready
        // before the query below, because getResult uses them.
        if (glideOptions == null) {
            glideOptions = AppUtils.getRequestOptions();
        }
        if (imageUris == null) {
            imageUris = new ArrayList();
        }

        setupValidation();

        KeyboardUtils2.closeKeyboard(this);

        // In read-only mode the placeholder hints are cleared, so empty fields show blank and not
        // a prompt.
        if (!isEdit) {
            binding.etSealName.setHint("");
            binding.etSealPhone.setHint("");
        }

        if (infoBean != null) {
            // The company ID from infoBean replaces the one from the intent, so the query below
            // uses the bean's value.
            companyId = infoBean.getCompanyid();
            String license = infoBean.getLicense();
            if (!TextUtils.isEmpty(license)) {
                // The license from infoBean is only filled in edit mode; read-only mode shows only
                // the value the server sends back later through getResult.
                if (isEdit) {
                    binding.etLicense.setText(license);
                } else {
                    binding.etLicense.setHint("");
                    binding.etLicense.setText("");
                }
            } else {
                if (!isEdit) binding.etLicense.setHint("");
            }
        }

        // Loads any earlier application; the AuthMessageModel it returns is handled in getResult.
        presenter.selectAuthenMessage(companyId);

        // Hides submission in read-only mode; every click listener below goes to onClick, which
        // does the dispatch.
        binding.btnNext.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.ivCaFormTempDownload.setOnClickListener(this::onClick);
        binding.ivCaFormUpload.setOnClickListener(this::onClick);
        binding.ivCaFormDetail.setOnClickListener(this::onClick);
        binding.ivCaFormDetailDelete.setOnClickListener(this::onClick);
        binding.ivSealTempDownload.setOnClickListener(this::onClick);
        binding.ivSealUpload.setOnClickListener(this::onClick);
        binding.ivSealDetail.setOnClickListener(this::onClick);
        binding.ivSealDetailDelete.setOnClickListener(this::onClick);
        binding.etSealName.setOnClickListener(this::onClick);
        binding.etSealPhone.setOnClickListener(this::onClick);
        binding.flUploadLicense.setOnClickListener(this::onClick);
        binding.flCorporateIdCard.setOnClickListener(this::onClick);
        binding.flRepresentativeIdCard.setOnClickListener(this::onClick);
        binding.tvTipsText.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    /**
     * Must run only once: each add call registers another check on the same field, so a second run
     * would show each message twice.
     */
    private void setupValidation() {
        if (inputValidator == null) {
            inputValidator = new NextInputs();
        }
        inputValidator.add(
                binding.etLicense,
                StaticScheme.required().msgOnFail("请输入统一社会信用代码")
        );
        inputValidator.add(
                binding.etSealName,
                StaticScheme.required().msgOnFail("请选择敲章人姓名")
        );
        inputValidator.add(
                binding.etSealPhone,
                StaticScheme.required().msgOnFail("请选择敲章人手机号码")
        );
        // A failed required check shows its msgOnFail text through MapErrorUtils.
        inputValidator.setMessageDisplay((view, msg) -> {
            //显示验证后的提示信息
            MapErrorUtils.show(this, msg);
        });

    }

    //申请相机和存储权限后选择图片
    private void requestStoragePermission(int licenseSelect) {
        String content;
        if (licenseSelect == 0) content = "用于上传企业营业执照操作";
        else content = "用于选择身份证图片操作";
        AppUtils.checkExternalStorage(
                this,
                sealRequestCode,
                binding.getRoot(),
                "相机和储存权限说明：",
                content,
                new PermissionListener() {
                    @Override
                    public void externalStorageAndroid11(int requestCode) {
                        // This callback is for the Android 11 storage case and shows the
                        // activity's own permission dialog.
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

    /*-------------------------------------------------------------*/

    private void onImageSelected(SelectType type, Uri uri, String realPath) {
        if (type == SelectType.IMAGE) {
            if (!TextUtils.isEmpty(realPath)) {
                //上传图片
                presenter.imageUpload(this, uploadType, new File(realPath));
            }
        }
    }
    
    /*------------------------------------------------------------*/

    private void onAuditorSelected(BaseQuickAdapter adapter, View view, int position) {
        // A null item is ignored; a null or empty name or phone is written as an empty string,
        // which also clears an earlier choice.
        AuditModel auditModel = (AuditModel) adapter.getItem(position);
        if (auditModel != null) {
            String name = auditModel.getAuditName();
            String phone = auditModel.getAuditTelnum();
            binding.etSealName.setText(!TextUtils.isEmpty(name) ? name : "");
            binding.etSealPhone.setText(!TextUtils.isEmpty(phone) ? phone : "");
        }
    }

    //选择敲章人
    private void showAuditorDialog() {

        GeneralListDialog
                .newInstance(1, -1,
                "暂时不做选择",
                false,
                false,
                        "1",
                        companyId
                )
                .setWindowBackgroundRes(R.drawable.bg_while_radius_top_15)
                .setStyle(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setRecyclerViewHeight(DensityUtils2.getScreenH(this) * 4 / 7)
                .setListener((adapter, view, position) -> {
                    onAuditorSelected(adapter, view, position);
                })
                .setNoDataTips("未查询到符合条件的HR，请前往【我要招聘】中，进入【授权招聘专员帐户】添加HR信息，并确认HR完成绑定！")
                .show(getSupportFragmentManager(), "GeneralListDialog");
    }

    /*------------------------------------------------------------*/

    //权限申请成功回调
    @Override
    public void requestSucceed(int requestCode) {
        //打开文件夹
        if (requestCode == filePickRequestCode) {
            //隐式调用系统弹出选择框
            Intent intent = new Intent();
            // Any app that offers openable PDFs can answer this GET_CONTENT request; the result
            // comes back in onActivityResult under pdfRequestCode.
            intent.setType("application/pdf");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // On Android N and later the read and write URI grants are added to the intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            startActivityForResult(intent, pdfRequestCode);
        }
        if (requestCode == sealRequestCode) {
            // Passes onImageSelected as the callback, so a captured image is uploaded for the
            // current uploadType.
            takePhotoWithCrop(this::onImageSelected,false);
        }
    }

    //文件选择成功后触发
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pdfRequestCode && data != null) {
            //获取返回的PDF文件路径
            Uri uri = data.getData();
            if (uri != null) {
                //获得文件路径
                String filepath = null;

                try {
                    ContentResolver cr = getContentResolver();
                    // A null cursor means the URI's own path is used as is.
                    Cursor cursor = cr.query(uri, null, null, null, null);
                    if (cursor == null) {
                        filepath = uri.getPath();
                    } else {
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws when the DATA column is missing; the
                            // catch below then leaves filepath null, and control moves to the
                            // FileUtils fallback.
                            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                            filepath = cursor.getString(idx);
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Timber.tag(className).i("onActivityResult-filepath: %s", filepath);

                // 判断是否是pdf文件
                if (!TextUtils.isEmpty(filepath)) {
                    // Takes the text after the last slash, so
                    // "/storage/emulated/0/Download/form.pdf" gives "form.pdf". The endsWith check
                    // is case-sensitive, so "form.PDF" is rejected.
                    String fileName = filepath.substring(filepath.lastIndexOf("/") + 1);
                    if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".pdf")) {
                        File file = new File(filepath);
                        // An empty or missing file has length 0 and is rejected.
                        if (file.length() <= 0) {
                            //提示文件无效
                            showMessage("选择文件无效，请去文件管理重新选择");
                            filepath = null;
                        }
                    } else {
                        showMessage("请选择pdf格式文件");
                        filepath = null;
                    }
                } else {
                    // Fallback when the resolver gives no path; an empty result here is reported
                    // as a missing permission.
                    filepath = FileUtils.getFilePathByUri(this, uri);
                    Timber.i("onActivityResult-FileUtils-filepath: %s", filepath);
                    if (!TextUtils.isEmpty(filepath)) {
                        String fileName = filepath.substring(filepath.lastIndexOf("/") + 1);
                        if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".pdf")) {
                            File file = new File(filepath);
                            if (file.length() <= 0) {
                                //提示文件无效
                                showMessage("选择文件无效，请去文件管理重新选择");
                                filepath = null;
                            }
                        } else {
                            showMessage("请选择pdf格式文件");
                            filepath = null;
                        }
                    } else {
                        showMessage("选择文件无权限");
                    }
                }

                // filepath is only non-empty here if every check passed; each rejection sets it to
                // null, so nothing is uploaded.
                if (!TextUtils.isEmpty(filepath)) {
                    //上传选中的PDF文件
                    // -1 marks this as a PDF upload so getResult routes it by uploadType.
                    presenter.uploadPDFGetUrl(-1, new File(filepath));
                }
            } else {
                //未获得文件
                showMessage("选择文件路径解析错误");
            }
        }
    }

    @Override
    public void requestFailed(int requestCode, int resultCode) {

    }

    //接口回调：-1为PDF上传结果，2为提交结果
    @Override
    public void getResult(Object object, int requestCode, boolean isSkip) {
        if (requestCode == -1) {
            //上传PDF文件回调结果
            String url = (String) object;
            if (uploadType == 1) {
                // The labeled block lets an empty URL break out before the slot is set or the
                // views change.
                const_applicationFormUrl:
                {
                    if (TextUtils.isEmpty(url)) {
                        showMessage("选择文件无效，请重新选择pdf证书申请表");
                        break const_applicationFormUrl;
                    }
                    // When a form is uploaded, the upload button is replaced by the view and
                    // delete buttons.
                    applicationFormUrl = url;
                    //设置为不等于空相关显示
                    binding.ivCaFormDetail.setVisibility(View.VISIBLE);
                    binding.ivCaFormDetailDelete.setVisibility(View.VISIBLE);
                    binding.ivCaFormUpload.setVisibility(View.GONE);
                }

            }
            if (uploadType == 2) {
                const_authenUrl:
                {
                    if (TextUtils.isEmpty(url)) {
                        showMessage("选择文件无效，请重新选择审核人委托授权书");
                        break const_authenUrl;
                    }
                    authorizationUrl = url;
                    //设置为不等于空相关显示
                    binding.ivSealDetail.setVisibility(View.VISIBLE);
                    binding.ivSealDetailDelete.setVisibility(View.VISIBLE);
                    binding.ivSealUpload.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 2) {
            showMessage("已提交，等待审核！");
            finish();
        }

        // The local variables below have the same names as the fields, so the field writes use
        // this.
        if (object instanceof AuthMessageModel) {
            authMessage = (AuthMessageModel) object;

            String creditCode = authMessage.getCreditCode();
            String agentName = authMessage.getAgentName();
            String agentTelnum = authMessage.getAgentTelnum();
            String applicationFormUrl = authMessage.getApplicationFormUrl();
            String authorizationUrl = authMessage.getAuthorizationUrl();
            String businessLicenseUrl = authMessage.getBusinessLicenseUrl();
            String corporateIdentityCardUrl = authMessage.getCorporateIdentityCardUrl();
            String agentIdCardUrl = authMessage.getAgentIdCardUrl();
            // Empty server values leave the current field text as it is; they do not clear it.
            if (!TextUtils.isEmpty(creditCode)) {
                binding.etLicense.setText(creditCode);
            }
            if (!TextUtils.isEmpty(agentName)) {
                binding.etSealName.setText(agentName);
            }
            if (!TextUtils.isEmpty(agentTelnum)) {
                binding.etSealPhone.setText(agentTelnum);
            }
            if (!TextUtils.isEmpty(applicationFormUrl)) {
                this.applicationFormUrl = applicationFormUrl;
                binding.ivCaFormDetail.setVisibility(View.VISIBLE);
                // The delete buttons only appear in edit mode, so read-only users can view but not
                // remove documents.
                binding.ivCaFormDetailDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                binding.ivCaFormUpload.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(authorizationUrl)) {
                this.authorizationUrl = authorizationUrl;
                binding.ivSealDetail.setVisibility(View.VISIBLE);
                binding.ivSealDetailDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                binding.ivSealUpload.setVisibility(View.GONE);
            }

            // Each loaded image is both shown and added to imageUris for the read-only viewer. The
            // URL fields for the images are not set here, so these images are only sent again on
            // submit after a new upload.
            if (!TextUtils.isEmpty(businessLicenseUrl)) {
                imageUris.add(Uri.parse(businessLicenseUrl));
                Glide.with(this)
                        .load(businessLicenseUrl)
                        .apply(glideOptions)
                        .into(binding.ivLicense);
            }
            if (!TextUtils.isEmpty(corporateIdentityCardUrl)) {
                imageUris.add(Uri.parse(corporateIdentityCardUrl));
                Glide.with(this)
                        .load(corporateIdentityCardUrl)
                        .apply(glideOptions)
                        .into(binding.ivCorporateIdCard);
            }
            if (!TextUtils.isEmpty(agentIdCardUrl)) {
                imageUris.add(Uri.parse(agentIdCardUrl));
                Glide.with(this)
                        .load(agentIdCardUrl)
                        .apply(glideOptions)
                        .into(binding.ivRepresentativeIdCard);
            }

            // In read-only mode the text fields are disabled once the data has loaded.
            binding.etLicense.setEnabled(isEdit);
            binding.etSealName.setEnabled(isEdit);
            binding.etSealPhone.setEnabled(isEdit);
        }
    }

    @Override
    public void imageUploadResult(int uploadType, String url) {
        if (uploadType == licenseRequestCode) {
            if (TextUtils.isEmpty(url)) {
                showMessage("选择图片无效，请重新选择企业营业执照");
                return;
            }
            businessLicenseUrl = url;
            Glide.with(this)
                    .load(url)
                    .apply(glideOptions)
                    .into(binding.ivLicense);
        }
        if (uploadType == corporateIdRequestCode) {
            if (TextUtils.isEmpty(url)) {
                showMessage("选择图片无效，请重新选择法定代表人身份证正反面复印件");
                return;
            }
            corporateIdCardUrl = url;
            Glide.with(this)
                    .load(url)
                    .apply(glideOptions)
                    .into(binding.ivCorporateIdCard);
        }
        if (uploadType == representativeIdRequestCode) {
            if (TextUtils.isEmpty(url)) {
                showMessage("选择图片无效，请重新选择敲章人身份证正反面复印件");
                return;
            }
            agentIdCardUrl = url;
            Glide.with(this)
                    .load(url)
                    .apply(glideOptions)
                    .into(binding.ivRepresentativeIdCard);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // Each check breaks out of the labeled block on failure, so nothing is submitted
                // until the required fields, the phone format and both PDF URLs all pass. The
                // three image URLs may still be null.
                const_verifySealForm:
                {
                    boolean checked = inputValidator.test();
                    if (!checked) {
                        break const_verifySealForm;
                    }
                    String license = binding.etLicense.getText().toString().trim();
                    String sealName = binding.etSealName.getText().toString().trim();
                    String sealPhone = binding.etSealPhone.getText().toString().trim();
                    if (!ValidationUtils.isPhone(sealPhone)) {
                        MapErrorUtils.show(this, "手机号码不正确！");
                        break const_verifySealForm;
                    }

                    if (TextUtils.isEmpty(applicationFormUrl)) {
                        showMessage("请上传证书申请表");
                        break const_verifySealForm;
                    }
                    if (TextUtils.isEmpty(authorizationUrl)) {
                        showMessage("请上传证书委托授权书");
                        break const_verifySealForm;
                    }
                    if (authMessage == null) {
                        authMessage = new AuthMessageModel();
                    }
                    // Writes the form values onto the loaded or new model, so server fields this
                    // form does not set are kept.
                    authMessage.setUserId(this.userId);
                    authMessage.setCompanyId(this.companyId);


                    authMessage.setCreditCode(license);
                    authMessage.setAgentName(sealName);
                    authMessage.setAgentTelnum(sealPhone);
                    authMessage.setApplicationFormUrl(applicationFormUrl);
                    authMessage.setAuthorizationUrl(authorizationUrl);
                    authMessage.setBusinessLicenseUrl(businessLicenseUrl);
                    authMessage.setCorporateIdentityCardUrl(corporateIdCardUrl);
                    authMessage.setAgentIdCardUrl(agentIdCardUrl);
                    presenter.uploadPDF(authMessage);

                }
                break;
            case R.id.tv_tips_text: //提交说明
                WebActivity.start(
                        this,
                        "提交说明",
                        Api.Urls.SUBMISSION_URL.getUrl()
                );
                break;
            case R.id.iv_ca_form_temp_download: //打开pdf模板
                // Opens the template URL with the system VIEW action.
                Intent startModelCD = new Intent("android.intent.action.VIEW", Uri.parse(Api.firstDocUrl));
                startActivity(startModelCD);
                break;
            case R.id.iv_ca_form_upload: //上传pdf文件
                // Sets uploadType before asking for access, so the later getResult call puts the
                // URL in the application-form slot.
                uploadType = 1;
                presenter.requestFile(filePickRequestCode);
                break;
            case R.id.iv_ca_form_detail:// 详情查看
                Timber.tag(className).i("onClick-applicationFormUrl: %s", applicationFormUrl);
                if (!TextUtils.isEmpty(applicationFormUrl)) {
                    WebActivity.start(
                            this,
                            "证书申请表",
                            "file:///android_asset/loadpdf.html?" + applicationFormUrl
                    );
                }
                break;

            case R.id.iv_ca_form_detail_delete: // 详情删除
                // Clearing the URL makes the next button ask for this form again and shows the
                // upload button.
                applicationFormUrl = null;
                binding.ivCaFormDetail.setVisibility(View.GONE);
                binding.ivCaFormDetailDelete.setVisibility(View.GONE);
                binding.ivCaFormUpload.setVisibility(View.VISIBLE);

                break;

            case R.id.iv_seal_temp_download: //打开pdf模板
                Intent startFirstCD = new Intent("android.intent.action.VIEW", Uri.parse(Api.thirdDocUrl));
                startActivity(startFirstCD);
                break;
            case R.id.iv_seal_upload: //上传pdf文件
                // Sets the slot to 2, so the uploaded PDF becomes the authorization document.
                uploadType = 2;
                presenter.requestFile(filePickRequestCode);
                break;
            case R.id.iv_seal_detail:// 详情查看
                Timber.tag(className).i("onClick-auditorAuthUrl: %s", authorizationUrl);
                if (!TextUtils.isEmpty(authorizationUrl)) {
                    WebActivity.start(
                            this,
                            "审核人委托授权书",
                            "file:///android_asset/loadpdf.html?" + authorizationUrl
                    );
                }
                break;
            case R.id.iv_seal_detail_delete: // 详情删除
                authorizationUrl = null;
                binding.ivSealDetail.setVisibility(View.GONE);
                binding.ivSealDetailDelete.setVisibility(View.GONE);
                binding.ivSealUpload.setVisibility(View.VISIBLE);

                break;
            case R.id.fl_upload_license: //上传营业执照
                // In read-only mode with loaded images, tapping any of the three frames opens the
                // viewer at index 0 and not the picker. In edit mode it records the slot and asks
                // for permission.
                if (!isEdit && !CollectionUtils.isEmpty(imageUris)) {
                    ImageWatcherUtils.initImageWatcherHelper(this).show(imageUris, 0);
                    return;
                }
                uploadType = 3;
                requestStoragePermission(0);
                break;
            case R.id.fl_corporate_id_card:
                if (!isEdit && !CollectionUtils.isEmpty(imageUris)) {
                    ImageWatcherUtils.initImageWatcherHelper(this).show(imageUris, 0);
                    return;
                }
                uploadType = 4;
                requestStoragePermission(1);
                break;
            case R.id.fl_representative_id_card:
                if (!isEdit && !CollectionUtils.isEmpty(imageUris)) {
                    ImageWatcherUtils.initImageWatcherHelper(this).show(imageUris, 0);
                    return;
                }
                uploadType = 5;
                requestStoragePermission(1);
                break;

            // Both seal fields open the same picker dialog; the person is not typed in.
            case R.id.et_seal_name://选择敲章人
            case R.id.et_seal_phone://选择敲章人
                showAuditorDialog();
                break;

        }
    }

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        // Creates the presenter with this activity as its view and an RxPermissions instance bound
        // to this activity for the permission requests.
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }
}
