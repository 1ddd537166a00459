/*
 * Collects a company's legal-person name, business-licence image and agreement consent, then
 * submits them through CompanyPresenter. Data arrives in the intent extras set by start; a passed
 * CompanyInfoBean is replayed through getResult with tag 0 to fill the screen, otherwise an empty
 * bean is created. The companyInfo field is the shared state: the edited name, the uploaded
 * licence path and the returned company id are all written into it. Presenter responses come back
 * through getResult, whose tag picks the branch, and a successful submit ends in an audit dialog
 * that opens the company-info screen and closes this one.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCompanyCreated2Binding;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**企业第一个资料
 */
public class CompanyCreated2Activity extends BasicBindingActivity<ActivityCompanyCreated2Binding, CompanyPresenter> implements RequestView, ObjectResultView {

    //从哪个跳转过来
    private int from = -1;
    //企业信息
    private CompanyInfoBean companyInfo;

    /**
     * Starts checked, so the checkbox shows consent given until the user unticks it.
     */
    private boolean agree = true;

    /**
     * Validation rules for the next button, built by setupValidation.
     */
    private NextInputs inputs;

    /**
     * The bean goes in as a Serializable extra and is read back with getSerializableExtra in
     * initData.
     */
    public static void start(Context context, int from, String title, CompanyInfoBean companyInfo) {
        Intent intent = new Intent(context, CompanyCreated2Activity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("infoBean", companyInfo);
        // A start from a non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // required there.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityCompanyCreated2Binding createBinding() {
        return ActivityCompanyCreated2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        from = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        // This local shadows the field; the field is only set once getResult copies it in or the
        // else branch creates an empty bean, so nothing before that point may rely on the field.
        CompanyInfoBean companyInfo = (CompanyInfoBean) getIntent().getSerializableExtra("infoBean");
        setBackIcon(R.mipmap.icon_allow_left_black);
        // A missing or empty title falls back to the default heading.
        setTitleText(TextUtils.isEmpty(title) ? "创建企业" : title);
        setTitleColor(getResources().getColor(R.color.black));
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement.getPaint().setAntiAlias(true);
        binding.cbSel.setChecked(agree);
        binding.cbSel.setOnCheckedChangeListener((compoundButton, b) -> {
            agree = b;
        });
        binding.rlLegalPerson.setOnClickListener(this::onClick);
        binding.ivLicenseImg.setOnClickListener(this::onClick);
        binding.tvAgreement.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

        // Reuses the tag-0 path of getResult, so prefilling from the intent and from a presenter
        // load behave the same.
        if (companyInfo != null) {
            getResult(companyInfo, 0, false);
        } else {
            this.companyInfo = new CompanyInfoBean();
        }

        // Must run after initViews, because the rules are bound to the binding's views.
        setupValidation();
    }

    private void setupValidation() {
        // Clearing before re-adding keeps repeated calls from stacking duplicate rules.
        if (inputs != null) {
            inputs.clear();
        } else {
            inputs = new NextInputs();
        }
        inputs.add(binding.tvLegalPerson, StaticScheme.required().msgOnFail("请输入您的企业法人姓名"));
        inputs.add(binding.cbSel,StaticScheme.required().msgOnFail("请阅读并同意《企业端客户招聘合作电子协议》"));
        // A failed rule is shown to the user as a short toast.
        inputs.setMessageDisplay((e, message) -> {
            ToastUtils.showShort(message);
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // When CommonUtils.singleClick reports true, the click is dropped.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_legal_person:
                // An empty result is ignored, so the user cannot blank out a name that was already
                // entered.
                startEditTextActivity(this, 0, "法人姓名", companyInfo.getLegalperson(), "请输入您的企业法人姓名",
                        100, true, (requestCode, editContent) -> {
                            if (!TextUtils.isEmpty(editContent)) {
                                companyInfo.setLegalperson(editContent);
                                binding.tvLegalPerson.setText(editContent);
                            }
                        });
                break;
            case R.id.iv_license_img:
                // Uses request code 3, the same number the tag-3 branch of getResult stores as the
                // licence path; the callbacks decide between the Android 11 storage dialog, a
                // permission request, or going straight to photo capture.
                AppUtils.checkExternalStorage(this, 3, binding.getRoot(), "相机和储存权限说明：", "用于选择企业营业执照图片操作", new PermissionListener() {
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
                        CompanyCreated2Activity.this.requestSucceed(requestCode);
                    }
                });
                break;
            case R.id.tv_agreement:
                WebActivity.start(this, "企业端客户招聘合作电子协议", Api.Urls.RECRUITMENTAGREEMENT_URL.getUrl());
                break;
            case R.id.btn_next:
                // Field rules run first, each failure shown as a toast; the licence is checked by
                // hand because it is an image id, not a view value.
                if (inputs.test()) {
                    if (TextUtils.isEmpty(companyInfo.getBuslicenseid())) {
                        showMessage("请上传您的企业营业执照");
                        return;
                    }
                    // The 1 matches the tag-1 success branch in getResult.
                    presenter.infoUpdate(1,companyInfo);
                }
               break;
        }
    }

    @Override
    @Nullable
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this),new RxPermissions(this));
    }

    @Override
    public void requestSucceed(int requestCode) {
        // The preview is set from the local uri before the upload, so the image appears without
        // waiting for the server.
        takePhotoWithCrop((type, uri, file) -> {
            // Only an image result with a non-empty file path is used; any other result leaves the
            // current licence unchanged.
            if (type == SelectType.IMAGE && !TextUtils.isEmpty(file)) {
                Glide.with(this)
                        .load(uri)
                        .apply(AppUtils.getRequestLogoOptions())
                        .into(binding.ivLicenseImg);
                presenter.uploadOrDownloadFile(this,requestCode, new File(file),null);
            }
        }, false);
    }

    @Override
    public void requestFailed(int requestCode, int errorCode) {

    }

    @Override
    public void getResult(Object data, int tag, boolean isSubmit) {
        // Each branch checks both the tag and the runtime type of data, so a mismatched pair is
        // silently ignored.
        if (tag == 0 && data instanceof CompanyInfoBean) {
            companyInfo = (CompanyInfoBean) data;
            String legalperson = companyInfo.getLegalperson();
            if (!TextUtils.isEmpty(legalperson)) {
                binding.tvLegalPerson.setText(legalperson);
            }
            String buslicenseid = companyInfo.getBuslicenseid();
            if (!TextUtils.isEmpty(buslicenseid)) {
                // A stored licence id is fetched under code 2, and the tag-2 branch then displays
                // the path.
                presenter.uploadOrDownloadFile(this,2,null,buslicenseid);
            }
        } else if (tag == 1 && data instanceof CompanyInfoBean) {
            showMessage("创建成功");
            // Broadcasts on the company_create_refresh_tag tag so that subscribers can refresh.
            EventBus.getDefault().post("创建成功","company_create_refresh_tag");
            String companyId = ((CompanyInfoBean) data).getCompanyid();
            //保存companyId
            SharedPrefUtils.saveTogether(this,"tag_companyid",companyId);
            // The id is copied into the local bean because the dialog passes this bean, not the
            // response, to the next screen.
            companyInfo.setCompanyid(companyId);
            showAuditDialog(companyInfo);
        } else if (tag == 2 && data instanceof String) {
            String path = (String)data;
            Glide.with(this)
                    .load(path)
                    .apply(AppUtils.getRequestCertificatesOptions())
                    .into(binding.ivLicenseImg);
        } else if (tag == 3 && data instanceof String) {
            String path = (String)data;
            // Stores the uploaded path; the btn_next check relies on this value being non-empty
            // before it submits.
            companyInfo.setBuslicenseid(path);
        }
    }

    /**
     * 显示审核弹窗
     */
    private void showAuditDialog(CompanyInfoBean info) {
        // Touching outside does not dismiss the dialog, so the user can only leave through its
        // button, which opens the company-info screen.
        new SingleSelectDialog(this, "提示", "企业信息已提交审核！\n请耐心等待！", "知道了", R.color.white,R.drawable.bg_red2_radius_bottom_15, () -> {
            startCompanyInfo(info);
        }).setCanceledOnTouchOutside2(false).show();
    }

    private void startCompanyInfo(CompanyInfoBean companyInfoBean) {
        CompanyInfoNewActivity.start(this, -1, "企业信息", companyInfoBean);
        // Finishing removes this form from the back stack so Back cannot resubmit it.
        finish();
    }
}
