/*
 * Drives a flexible-employment application form, with businessInfo as the single model shared by
 * every step. initData reads the launch extras into businessInfo, or builds a new one, copies its
 * stored fields into the views and then attaches listeners. Picker screens write back into both
 * the views and businessInfo: bank, ID card and business scope arrive through onActivityResult,
 * and the project arrives through an event-bus subscriber. The next button runs its checks in a
 * fixed order, then copies the bank fields into businessInfo and hands it to the presenter.
 * getResult reacts to request code -1 with either a success dialog or a jump to the records
 * screen.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.EmploymentApplyBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.personal.activity.ChooseBankActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SingleSelectDialog;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * @Desc：灵活就业申请
 */
public class EmploymentApplyActivity extends BasicBindingActivity<EmploymentApplyBinding, FlexibileStaffingPresenter>
        implements ObjectResultView {


    /**
     * Starts true, so cbSel is checked on first display. onAgreementChanged keeps it in step with
     * the checkbox, and it only blocks submission when the organizational form is "1".
     */
    private boolean agreementChecked = true;//协议是否选中
    /**
     * Filled from the intent in initData, updated by each picker result, and sent whole to the
     * presenter on submit.
     */
    private BusinessInfoModel businessInfo;
    private String account, userId, userName, cardNum;
    /**
     * Request codes passed to the picker screens and matched in onActivityResult, so the three
     * must stay distinct.
     */
    private final int industryRequestCode = 1010;
    private final int idCardRequestCode = 1011;
    private final int bankRequestCode = 1012;//银行
    private int from = 0;
    /**
     * Read from businessInfo in initData and updated by the ID card result. 0 shows "已完善" and lets
     * submission pass; any other value, including the initial -1, blocks the next button.
     */
    private int idNumberStatus = -1;
    /**
     * Read again in onResume, so returning from RealNameActivity refreshes both the badge and the
     * submit check.
     */
    private boolean certified;//是否实名
    private NextInputs inputValidator;// 表单检测


    /**
     * Registers required rules for project, bank name, card number and branch. The next button's
     * test() call checks them and routes a failure message through showValidationMessage. It is
     * called from initData after the views have been filled.
     */
    private void setupValidator() {
        // Creates the validator only on first use; later calls add rules to the same instance.
        if (inputValidator == null) {
            inputValidator = new NextInputs();
        }
        //添加表单验证规则
        inputValidator.add(binding.tvProject, StaticScheme.required().msgOnFail("请选择意向合作项目"));
        inputValidator.add(binding.tvBankName, StaticScheme.required().msgOnFail("请选择收款银行"));
        inputValidator.add(binding.etBankNumber, new Scheme[]{StaticScheme.required().msgOnFail("请填写银行卡号")});
        inputValidator.add(binding.etBankAddress, new Scheme[]{StaticScheme.required().msgOnFail("请填写开户行")});
        //需要调用设置 MessageDisplay 接口，才能显示验证未通过时的提示信息：
        inputValidator.setMessageDisplay((byDisplayer, msg) -> {
            showValidationMessage(byDisplayer, msg);
        });
    }

    /*****************************************Activity 界面相关 ****************************************************/

    public static void start(Context activity, int from, String title, String account, String userId, String userName, String cardNum, BusinessInfoModel businessInfoModel) {
        // These keys must match the ones initData reads. The model travels as a Serializable extra
        // and is read back with getSerializableExtra.
        Intent intent = new Intent(activity, EmploymentApplyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("username", userName);
        intent.putExtra("cardnum", cardNum);
        intent.putExtra("model", businessInfoModel);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, and
        // CLEAR_TOP is set alongside it.
        if (!(activity instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }


    @Override
    public void getResult(Object result, int requestCode, boolean isClose) {
        // Only request code -1 is acted on; other codes fall through with no effect. When isClose
        // is true the screen stays open until the dialog's button calls finish; when false it
        // opens the records list and closes at once.
        if (requestCode == -1) {
            if (isClose) {
                //关闭当前界面
                showSuccessDialog();
            } else {
                //关闭当前界面，跳转登记界面
                BusinessDetailsActivity.start(this, 0, "灵活就业记录", account, userId, userName, cardNum);
                finish();
            }
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // initViews runs before any extra is read, so the binding is ready for the population
        // below.
        setStatusBarStyle(true, R.color.color_e83f3c);
        initViews();
        String title = getIntent().getStringExtra("title");
        from = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        cardNum = getIntent().getStringExtra("cardnum");
        businessInfo = (BusinessInfoModel) getIntent().getSerializableExtra("model");

        // Falls back to a model built from the four identity extras, so the rest of the class can
        // rely on businessInfo being non-null.
        if (businessInfo == null) {
            businessInfo = new BusinessInfoModel(userId, userName, account, cardNum);
        }

        idNumberStatus = businessInfo.getIdNumberStatus();
        // The declare time is cleared on every open, so a model passed in carries none into this
        // submission.
        businessInfo.setDeclareTime(null);
        //================================================================
        setToolbarColor(R.color.color_e83f3c);
        setTitleText(TextUtils.isEmpty(title) ? "灵活就业申请" : title);

        //================================================================
        certified = UserSessionManager.isCertification(this, false, false);
        // Badge style and text all follow the single certified flag; onResume repeats these three
        // lines.
        binding.tvIdcardAuth.setBackgroundResource(certified ? R.drawable.bg_red_radius_5_line : R.drawable.bg_gray_radius_5_line);
        binding.tvIdcardAuth.setTextColor(getResources().getColor(certified ? R.color.color_theme_red : R.color.color_c333333));
        binding.tvIdcardAuth.setText(certified ? "已认证" : "未认证");

        // The second badge follows idNumberStatus rather than the session: 0 gives red "已完善",
        // anything else gray "未完善".
        binding.tvIdcardAuth2.setBackgroundResource(idNumberStatus == 0 ? R.drawable.bg_red_radius_5_line : R.drawable.bg_gray_radius_5_line);
        binding.tvIdcardAuth2.setTextColor(getResources().getColor(idNumberStatus == 0 ? R.color.color_theme_red : R.color.color_c333333));
        binding.tvIdcardAuth2.setText(idNumberStatus == 0 ? "已完善" : "未完善");

        binding.cbSel.setChecked(agreementChecked);

        // The launch userName is a default only; a stored paymentAccount overwrites it a few lines
        // below.
        if (!TextUtils.isEmpty(userName)) {
            binding.tvBankUsername.setText(userName);
        }
        //================================================================
        if (!TextUtils.isEmpty(businessInfo.getIndustry())) {
            // The text "已选择" doubles as the flag the next button checks for enterprises, so this
            // text and that check must stay identical.
            binding.tvIndustry.setText("已选择");
        }
        var demandId = businessInfo.getDemandId();
        var projectName = businessInfo.getProjectName();

        // The project name is shown only when both the demand id and the project name are present.
        if (!TextUtils.isEmpty(demandId) && !TextUtils.isEmpty(projectName)) {
            binding.tvProject.setText(projectName);
        }
        var bankName = businessInfo.getDueBank();
        if (!TextUtils.isEmpty(bankName)) {
            binding.tvBankName.setText(bankName);
        }
        var bankAccount = businessInfo.getPaymentAccount();
        if (!TextUtils.isEmpty(bankAccount)) {
            binding.tvBankUsername.setText(bankAccount);
        }

        var bankNum = businessInfo.getShroffAccount();
        if (!TextUtils.isEmpty(bankNum)) {
            binding.etBankNumber.setText(bankNum);
        }

        var bankAddress = businessInfo.getOpeningBank();
        if (!TextUtils.isEmpty(bankAddress)) {
            binding.etBankAddress.setText(bankAddress);
        }

        //默认 类型为  企业
        var organizational = businessInfo.getOrganizational();
        // "2" means personal: the industry row and the agreement are hidden and rbLeft is checked.
        // Any other value, null or empty included, is treated as enterprise and written back as
        // "1", so the submit check sees "1".
        if (!TextUtils.isEmpty(organizational) && "2".equals(organizational)) {
            //个人
            binding.viewLine.setVisibility(View.GONE);
            binding.llIndustry.setVisibility(View.GONE);
            binding.rbLeft.setChecked(true);
            binding.rbRight.setChecked(false);
            binding.llAgreement.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.llIndustry.setVisibility(View.VISIBLE);
            binding.rbLeft.setChecked(false);
            binding.rbRight.setChecked(true);
            businessInfo.setOrganizational("1");
            binding.llAgreement.setVisibility(View.VISIBLE);
        }

        //初始化校验规则
        setupValidator();
        // Listeners are attached after the setChecked calls above, so populating the radio buttons
        // and checkbox does not fire the handlers.
        binding.rgOrgForm.setOnCheckedChangeListener((radioGroup, checkedId) -> onOrganizationalChanged(radioGroup, checkedId));
        binding.cbSel.setOnCheckedChangeListener((compoundButton, isChecked) -> onAgreementChanged(compoundButton, isChecked));

        binding.llIdcardAuth.setOnClickListener(this::onClicked);
        binding.llIdcardAuth2.setOnClickListener(this::onClicked);
        binding.llOrgForm.setOnClickListener(this::onClicked);
        binding.llIndustry.setOnClickListener(this::onClicked);
        binding.llProject.setOnClickListener(this::onClicked);
        binding.llBankName.setOnClickListener(this::onClicked);
        binding.tvAgreement.setOnClickListener(this::onClicked);
        binding.btnNext.setOnClickListener(this::onClicked);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads certification whenever the screen returns to the foreground, for example after
        // the real-name screen.
        certified = UserSessionManager.isCertification(this, false, false);
        binding.tvIdcardAuth.setBackgroundResource(certified ? R.drawable.bg_red_radius_5_line : R.drawable.bg_gray_radius_5_line);
        binding.tvIdcardAuth.setTextColor(getResources().getColor(certified ? R.color.color_theme_red : R.color.color_c333333));
        binding.tvIdcardAuth.setText(certified ? "已认证" : "未认证");
    }

    //回调参数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored, so earlier selections stay in
        // place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case bankRequestCode: {
                    //获取银行
                    String bankName = data.getStringExtra("name");
                    // The bank code is kept as the bank type next to the displayed name.
                    var bandType = data.getStringExtra("code");
                    binding.tvBankName.setText(bankName);
                    businessInfo.setDueBank(bankName);
                    businessInfo.setBanktype(bandType);
                }
                break;
                case idCardRequestCode: {
                    //身份证
                    var idCardData = (IdDataModel) data.getSerializableExtra("model");
                    // A missing model leaves the current ID status and images unchanged.
                    if (idCardData != null) {
                        idNumberStatus = idCardData.getAuthenticationStatus();
                        businessInfo.setIdNumberStatus(idNumberStatus);
                        businessInfo.setIdentitya(idCardData.getCardfront());
                        businessInfo.setIdentityb(idCardData.getCardreverse());
                        binding.tvIdcardAuth2.setBackgroundResource(idNumberStatus == 0 ? R.drawable.bg_red_radius_5_line : R.drawable.bg_gray_radius_5_line);
                        binding.tvIdcardAuth2.setTextColor(getResources().getColor(idNumberStatus == 0 ? R.color.color_theme_red : R.color.color_c333333));
                        binding.tvIdcardAuth2.setText(idNumberStatus == 0 ? "已完善" : "未完善");
                    }
                }
                break;
                case industryRequestCode: {
                    //获取经营范围
                    var industryJson = data.getStringExtra("jsonStr");
                    // isNull defaults to true, so a result without that extra clears the scope.
                    boolean isNull = data.getBooleanExtra("isNull", true);
                    Timber.tag(className).i("onActivityResult-isNull: %s", isNull);
                    if (!isNull) {
                        binding.tvIndustry.setText("已选择");
                        businessInfo.setIndustry(industryJson);
                    } else {
                        // Clearing the text makes the enterprise scope check on the next button
                        // fail until a scope is chosen again.
                        binding.tvIndustry.setText(null);
                        businessInfo.setIndustry(null);
                    }

                }
                break;

            }
        }

    }


    /*****************************************事件 相关 ****************************************************/


    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {

        //短时间之内 限制回调
        if (CommonUtils.singleClick(view)) {

            return;
        }
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            //个人认证
            case R.id.ll_idcard_auth:
                RealNameActivity.start(this, "实名认证");
                break;
            //身份证认证
            case R.id.ll_idcard_auth2:
                // Passes 1 when the ID info is already complete and 0 otherwise, along with any
                // front and back images already held, so the upload screen can show them.
                IdCardUploadActivity.start(this, idNumberStatus == 0 ? 1 : 0, "身份证认证", account, userId, userName, cardNum, businessInfo.getIdentitya(), businessInfo.getIdentityb(), idCardRequestCode);

                break;
            //经营范围
            case R.id.ll_industry:
                String industry = businessInfo.getIndustry();
                BusinessScopeListActivity.start(this, 0, "经营范围", industry, industryRequestCode);
                break;
            //意向合作项目
            case R.id.ll_project: {
                // The selected project comes back through the selectProjectFinish event, not
                // through onActivityResult.
                StaffingProjectListActivity.start(this, 0, "意向合作项目", account, userId, userName, cardNum);
            }
            break;
            //收款银行
            case R.id.ll_bank_name: {
                // The chosen bank comes back in onActivityResult under bankRequestCode.
                ChooseBankActivity.start(this, 2, bankRequestCode);
            }
            break;
            //打开授权协议
            case R.id.tv_agreement: {
                WebActivity.start(this, "个人授权委托书", Api.Urls.FLEXIBLE_PERSONAL_LICENSE_URL.getUrl());
            }
            break;
            //下一步
            case R.id.btn_next: {
                //校验个人认证
                if (!certified) {
                    showMessage("请完成个人认证后，再操作！");
                    return;
                }
                // Personal applicants ("2") skip the scope and agreement checks, matching the rows
                // that are hidden for them.
                if ("1".equals(businessInfo.getOrganizational())) {
                    //检测经营范围
                    var scope = binding.tvIndustry.getText().toString();
                    if (!"已选择".equals(scope)) {
                        showMessage("请选择经营范围");
                        return;
                    }
                    if (!agreementChecked) {
                        showMessage("请阅读并同意《个人授权委托书》");
                        return;
                    }
                }

                // The failure message was already shown through the MessageDisplay set in
                // setupValidator, so this branch just stops.
                if (!inputValidator.test()) {
                    return;
                }

                if (idNumberStatus != 0) {
                    showMessage("身份证信息完善失败，请重新提交！");
                    return;
                }
                String bankNum = binding.etBankNumber.getText().toString();
                String bankAddress = binding.etBankAddress.getText().toString();

                //开始填充数据
                businessInfo.setPaymentAccount(userName);
                businessInfo.setShroffAccount(bankNum);
                businessInfo.setOpeningBank(bankAddress);
                //开始请求
                presenter.applyBusinessInfo(from, businessInfo);

            }
            break;
            default:
                break;
        }
    }


    private void onOrganizationalChanged(RadioGroup radioGroup, int checkedId) {
        // rb_right maps to enterprise "1" and any other id maps to "2". The agreement flag keeps
        // its value while hidden but is ignored for "2".
        boolean enterprise = checkedId == R.id.rb_right;
        businessInfo.setOrganizational(enterprise ? "1" : "2");
        binding.viewLine.setVisibility(enterprise ? View.VISIBLE : View.GONE);
        binding.llIndustry.setVisibility(enterprise ? View.VISIBLE : View.GONE);
        binding.llAgreement.setVisibility(enterprise ? View.VISIBLE : View.GONE);

    }

    //协议状态
    private void onAgreementChanged(CompoundButton compoundButton, boolean isChecked) {
        this.agreementChecked = isChecked;
    }


    /*****************************************调用后台 相关 ****************************************************/

    // 自定义验证显示实现：
    private void showValidationMessage(com.github.yoojia.inputs.Input byDisplayer, String msg) {
        // Adapts the NextInputs callback to showMessage and ignores which input failed.
        showMessage(msg);
    }

    @Override
    @Nullable
    public FlexibileStaffingPresenter obtainPresenter() {
        // Passes this activity in as the ObjectResultView.
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    //选择意向合作项目 完成
    @Subscriber(mode = ThreadMode.MAIN, tag = "select_project_finish")
    private void selectProjectFinish(StaffingInfoModel model) {
        if (model != null) {
            var projectName = model.getProjectName();
            binding.tvProject.setText(projectName);
            businessInfo.setDemandId(model.getDemandId());
            businessInfo.setProjectName(projectName);
        }

    }


    //申请成功
    private void showSuccessDialog() {
        // Outside touches cannot dismiss the dialog, so the screen closes only through the
        // button's finish callback.
        new SingleSelectDialog(this, "提示", "您已成功报名,示例平台会安排专业人员与您对接！", "知道了", false, false, this::finish).setCanceledOnTouchOutside2(false).show();
    }

    @Override
    protected EmploymentApplyBinding createBinding() {
        // Inflates the layout binding that the base class uses as the field binding.
        return EmploymentApplyBinding.inflate(getLayoutInflater());
    }
}
