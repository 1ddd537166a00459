/*
 * Collects everything needed to send one contract out for signing (signatories, an auditor,
 * information-entry flags and a save folder) and submits it through
 * ElectronicPresenter.insertSinerList. Signatories are added through "add_sign_personal" events,
 * or by picking a spreadsheet that goes to presenter.uploadExcel, then
 * ChooseTheContractorActivity, and back through onActivityResult. They are removed through
 * "delete_sign_personal" events or item taps. The company info requested in initData supplies
 * totalNumText, which the pay dialog needs. When the contract is charged and not yet paid, the
 * next button goes through the pay dialogs and presenter.pay, and payResult then submits. A
 * successful submission posts "initiate_sign_completed" and closes the screen.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.InitiateContractSignBinding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.company.activity.RechargeActivity;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.AddSignPersonListAdapter;
import com.talnolin.quancai.moudle.electronic.bean.AddPersonListModel;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.main.bean.TalentPayModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.GeneralDialog;
import com.talnolin.quancai.widget.SingleTipsDialog;
import com.talnolin.quancai.widget.TalentTestPayStandardDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 发起合同签约
 *
 */
public class InitiateContractSignActivity extends BasicBindingActivity<InitiateContractSignBinding, ElectronicPresenter>
        implements OnRefreshListener, RequestView, ObjectResultView, ElectronicPresenter.SignerListView {
    /**
     * userId, companyId and contractId are copied from the ContractDetailModel extra in initData
     * and stay null if that extra is absent; they are passed unchanged to every presenter call and
     * child screen.
     */
    private String userId;
    private String companyId;
    private String contractId;
    private String folderId;
    /**
     * Set only from the REQUEST_AUDITOR result; btn_next refuses to submit while it is empty.
     */
    private String auditId;
    /**
     * Filled by getResult from the company's total via Double.toString, so 50 becomes "50.0";
     * showPayDialog will not open while it is empty.
     */
    private String totalNumText;
    /**
     * MD5 hex string of the signatory JSON array, computed in payResult.
     */
    private String paymentMd5;

    /**
     * The list the adapter displays: setNewData hands this list over, and the delete and edit
     * paths change it in place and then only call notifyDataSetChanged.
     */
    private List<AddPersonListModel> signPersonList;
    private AddSignPersonListAdapter signPersonAdapter;
    private ContractDetailModel contractDetail;
    /**
     * Read from the "identity" extra with a default of 3 and forwarded to SetSavePathActivity.
     */
    private int signIdentity;

    private SingleTipsDialog tipsDialog;

    /**
     * 是否收费
     */
    private boolean charge;
    /**
     * 是否已经支付
     */
    private boolean paid;

    /**
     * Request codes matched by the switch in onActivityResult; REQUEST_PERSON_LIST is used when
     * ChooseTheContractorActivity is launched from uploadExcelResult.
     */
    private final int REQUEST_FOLDER = 10001;
    private final int REQUEST_PERSON_LIST = 10002;
    private final int REQUEST_AUDITOR = 10003;
    private final int REQUEST_INFO_TYPES = 10004;

    /**
     * Three flags, all false until InfoEntryTypesActivity returns a "types" array that replaces
     * this array whole; sent as-is with insertSinerList.
     */
    private boolean[] infoEntryTypes = new boolean[]{false, false, false};
    /**
     * Stays 0 when the contract's fee text is empty.
     */
    private double fee = 0d;

    /**
     * The "identity" and "ContractDetail" keys must match what initData reads back.
     */
    public static void start(Activity activity, int signIdentity, ContractDetailModel contractDetail) {
        Intent starter = new Intent(activity, InitiateContractSignActivity.class);
        starter.putExtra("identity", signIdentity);
        starter.putExtra("ContractDetail", contractDetail);
        activity.startActivity(starter);
    }

    @Override
    protected InitiateContractSignBinding createBinding() {
        return InitiateContractSignBinding.inflate(getLayoutInflater());
    }

    /**
     * After the base handling, opens the tips dialog whose action starts the spreadsheet file
     * request.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        showTipsDialog();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("发起合同签约");
        setRightTitleText("批量导入");
        // The null guards keep an existing list and adapter if initData runs again.
        if (this.signPersonList == null) {
            this.signPersonList = new ArrayList<>();
        }

        this.signIdentity = getIntent().getIntExtra("identity", 3);
        this.contractDetail = (ContractDetailModel) getIntent().getSerializableExtra("ContractDetail");
        if (contractDetail != null) {
            this.userId = contractDetail.getUserid();
            this.companyId = contractDetail.getCompanyid();
            this.contractId = contractDetail.getContractid();
            // 是否收费
            this.charge = contractDetail.isCharge();
            // Fee text such as "2.5" is parsed to 2.5 and later used for the per-copy price and
            // the total.
            String feeText = contractDetail.getFee();
            if (!TextUtils.isEmpty(feeText)) {
                fee = Double.parseDouble(feeText);
            }

            // 合同名称
            String contractName = contractDetail.getContractname();
            if (!TextUtils.isEmpty(contractName)) {
                binding.tvName.setText(contractName);
                // setFlags replaces all paint flags with the underline flag alone, which is why
                // anti-aliasing is switched back on in the next line.
                binding.tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                binding.tvName.getPaint().setAntiAlias(true);  //抗锯齿

            }
            String companyName = contractDetail.getCompanyname();
            // 公司名称
            if (!TextUtils.isEmpty(companyName)) {
                binding.tvCompanyName.setText(companyName);
            }
        }

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        if (this.signPersonAdapter == null) {
            this.signPersonAdapter = new AddSignPersonListAdapter(this, R.layout.item_person_list, -1, false);
            this.signPersonAdapter.openLoadAnimation(1);
        }
        this.signPersonAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        // Child clicks on an item go to onPersonItemChildClick, which handles edit and delete.
        this.signPersonAdapter.setOnItemChildClickListener((adapter, view, position) -> onPersonItemChildClick(adapter, view, position));
        binding.rvList.setAdapter(this.signPersonAdapter);

        binding.tvName.setOnClickListener(this::onClick);
        binding.tvSetAuditor.setOnClickListener(this::onClick);
        binding.tvAddPerson.setOnClickListener(this::onClick);

        binding.tvInformationEntry.setOnClickListener(this::onClick);
        binding.tvSetAuditor2.setOnClickListener(this::onClick);
        binding.tvSavePath.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

        // The answer arrives in getResult and sets totalNumText, which the pay dialog needs.
        presenter.requestCompanyInfo(this.companyId);

    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Returns early whenever CommonUtils.singleClick says this click should be ignored.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_name:
                if (contractDetail != null) {
                    ContractPreviewActivity.start(this, contractDetail);
                }
                break;
            case R.id.tv_set_auditor:
            // Both auditor views open the same picker; its choice comes back under
            // REQUEST_AUDITOR.
            case R.id.tv_set_auditor_2:
                AuditorListActivity.start(this, 2, "设置审核人",
                        userId, companyId, REQUEST_AUDITOR);
                break;
            case R.id.tv_add_person:
                // A null model opens an empty form, unlike the edit path, which passes the
                // existing entry.
                AddSignatoryPersonActivity.start(this, "添加签约人", null);
                break;
            case R.id.tv_information_entry:
                InfoEntryTypesActivity.start(this, "信息录入设置",
                        infoEntryTypes, REQUEST_INFO_TYPES);
                break;
            case R.id.tv_save_path:
                SetSavePathActivity.start(this, 0, signIdentity, userId, companyId, REQUEST_FOLDER);
                break;
            // Checks run in order: at least one signatory, then an auditor, then the payment gate.
            case R.id.btn_next:
                if (CollectionUtils.isEmpty(signPersonList)) {
                    showMessage("请添加签约人");
                    return;
                }
                if (TextUtils.isEmpty(auditId)) {
                    showMessage("请设置审核人");
                    return;
                }
                // The signatories are serialized once here, and this same array is used by the pay
                // dialog, presenter.pay and the submission.
                JsonArray signatoryArray = CommonUtils.toJsonElement(signPersonList).getAsJsonArray();
                // Once payResult has set paid, later clicks skip the dialogs and submit directly.
                if (charge && !paid) {
                    showPayDialog(signatoryArray);
                    return;
                }

                // The fee is sent as Double.toString text, so a fee of 0 is sent as "0.0".
                presenter.insertSinerList(userId, companyId, auditId, contractId, folderId, charge, Double.toString(fee), infoEntryTypes, signatoryArray);
                break;
            default:
                break;
        }
    }

    private void showPayDialog(JsonArray signatoryArray) {
        if (TextUtils.isEmpty(totalNumText)) {
            showMessage("获取数据异常，请稍后再试！");
            return;
        }
        ArrayList<TalentPayModel> group = new ArrayList<>();
        // The per-copy row carries the fee and "1"; the "0" model added next at index 0 pushes it
        // to second place.
        group.add(new TalentPayModel("每份", Double.toString(this.fee), "1"));
        // Total is the fee times the signatory count, e.g. 2.5 × 4 signatories gives "10.0".
        String totalAmount = Double.toString(fee * signatoryArray.size());
        group.add(0, new TalentPayModel("0"));
        TalentTestPayStandardDialog dialog = new TalentTestPayStandardDialog(this, totalNumText, totalAmount, group,
                new TalentTestPayStandardDialog.AgreenListener() {
                    @Override
                    public void onRightClick(@Nullable String pointsText) {
                        // 确认
                        if (!TextUtils.isEmpty(pointsText)) {
                            showPayConfirmDialog(pointsText, signatoryArray);
                        }
                    }

                    @Override
                    public void onLeftClick(@Nullable String errorInfo) {
                        // 充值
                        RechargeActivity.start(getApplicationContext(), 1, "1");
                    }
                });
        dialog.show();
    }


    /**
     * Cancel does nothing; confirm calls presenter.pay with the points text and the signatory
     * array, and the presenter's success comes back through payResult.
     */
    private void showPayConfirmDialog(String pointsText, JsonArray signatoryArray) {
        new GeneralDialog(InitiateContractSignActivity.this,
                "温馨提示",
                "本次使用，您需要支付"+pointsText+"积分!",
                "取消",
                "确认",
                true, new GeneralDialog.Agreen3Listener() {
            @Override
            public void onCancelClick(@Nullable String errorInfo) {
            }

            @Override
            public void onNextClick(@Nullable String nickContent) {
                // The same signatory array is forwarded to presenter.pay.
                presenter.pay(userId, companyId, contractId, pointsText, signatoryArray);
            }
        }).setCanceledOnTouchOutside2(false).show();

    }

    /**
     * paid is set before submitting, so if the submission needs retrying, btn_next goes straight
     * to insertSinerList without the pay dialogs.
     */
    @Override
    public void payResult(JsonArray signatoryArray) {
        this.paid = true;
        this.paymentMd5 = EncryptUtils.encryptMD5ToString(signatoryArray.toString());
        presenter.insertSinerList(userId, companyId, auditId, contractId, folderId, charge, Double.toString(fee), infoEntryTypes, signatoryArray);
    }


    /**
     * 请求文件成功后回调
     *
     * @param requestCode 请求码
     */
    @Override
    public void requestSucceed(int requestCode) {
        // Ignores requestCode and opens the picker for any file type.
        selectAnyFile((selectType, uri, path) -> onFileSelected(selectType, uri, path));
    }

    /**
     * 选择文件或照片完毕后回调,请在该方法中处理业务
     *
     * @param selectType 选择类型
     * @param uri        uri
     * @param path       路径
     */
    private void onFileSelected(SelectType selectType, Uri uri, String path) {
        if (SelectType.ANYFILE == selectType) {
            if (!TextUtils.isEmpty(path)) {
                // The extension check is case-sensitive, so "list.XLSX" is rejected.
                if (!path.endsWith(".xlsx") && !path.endsWith(".xls")) {
                    showMessage("文件格式不对，请选择xls或xlsx格式文件！");
                    return;
                }
                // The parsed signatories come back through uploadExcelResult.
                presenter.uploadExcel(new File(path));

            }
        }
    }

    /**
     * 请求文件失败后回调
     *
     * @param requestCode 请求码
     * @param errorCode   错误码
     */
    @Override
    public void requestFailed(int requestCode, int errorCode) {

    }

    private void requestFile() {
        // Asks the presenter for file access with request code 1; requestSucceed then opens the
        // picker.
        presenter.requestFile(1);

    }

    private void showTipsDialog() {
        // Built once and reused, so repeated empty clicks show the same dialog.
        if (this.tipsDialog == null) {

            this.tipsDialog = new SingleTipsDialog(this,
                    () -> requestFile()
            ).setCanceledOnTouchOutside2(false);

        }
        tipsDialog.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only stops the refresh animation; no data is reloaded.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 添加签约人
     *
     * @param model
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "add_sign_personal")
    public void addSignCompleted(AddPersonListModel model) {
        // A null model adds nothing but still refreshes the count; the adapter is updated only
        // when the list is non-empty.
        if (model != null) {
            this.signPersonList.add(model);
        }

        if (this.signPersonAdapter != null && !CollectionUtils.isEmpty(this.signPersonList)) {
            this.signPersonAdapter.setNewData(signPersonList);
            binding.tvCount.setText(String.format(Locale.CHINA, "已成功导入：%d人", signPersonList.size()));
        }

    }

    /**
     * Removes every entry whose phone equals the model's, so all entries sharing a phone number go
     * at once; the count can drop to 0.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "delete_sign_personal")
    public void deleteSignCompleted(AddPersonListModel model) {
        if (model != null) {
            Iterator<AddPersonListModel> iterator = signPersonList.iterator();
            while (iterator.hasNext()) {
                AddPersonListModel person = iterator.next();
                if (person.getSignatoryphone().equals(model.getSignatoryphone())) {
                    iterator.remove();
                }
            }
            if (this.signPersonAdapter != null) {
                this.signPersonAdapter.notifyDataSetChanged();
                binding.tvCount.setText(String.format(Locale.CHINA, "已成功导入：%d人", signPersonList.size()));
            }
        }
    }

    private void onPersonItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // The tapped entry is read from the adapter, which shows signPersonList.
        AddPersonListModel model = (AddPersonListModel) adapter.getItem(position);
        if (model != null) {
            int viewId = view.getId();
            if (viewId == R.id.rl_item) {
                // 修改
                signPersonList.remove(model);
                adapter.notifyDataSetChanged();
                AddSignatoryPersonActivity.start(this, "添加签约人", model);
            } else if (viewId == R.id.tv_delete) {
                // 删除
                deleteSignCompleted(model);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a data intent are ignored, and resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_AUDITOR:
                    // 设置审核人
                    AuditModel auditModel = (AuditModel) data.getSerializableExtra("model");
                    if (auditModel != null) {
                        this.auditId = auditModel.getAuditId();
                        String auditName = auditModel.getAuditName();
                        if (!TextUtils.isEmpty(auditName)) {
                            binding.tvSetAuditor.setText(auditName);
                            binding.tvSetAuditor.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                            binding.tvSetAuditor.getPaint().setAntiAlias(true);  //抗锯齿
                        }
                    }
                    break;
                case REQUEST_INFO_TYPES:
                    // 信息录入设置
                    this.infoEntryTypes = data.getBooleanArrayExtra("types");
                    Timber.tag(className).i("onActivityResult-types: %s", Arrays.toString(infoEntryTypes));
                    break;
                case REQUEST_PERSON_LIST:
                    // The list travels back as a Serializable BaseModel under "dataListModel".
                    BaseModel<List<AddPersonListModel>> baseModel = (BaseModel<List<AddPersonListModel>>) data.getSerializableExtra("dataListModel");
                    if (baseModel != null) {
                        if (!CollectionUtils.isEmpty(baseModel.getData())) {
                            // addAll appends, so importing the same sheet twice lists those people
                            // twice.
                            signPersonList.addAll(baseModel.getData());
                            if (signPersonAdapter != null) {
                                signPersonAdapter.setNewData(signPersonList);
                                binding.tvCount.setText(String.format(Locale.CHINA, "已成功导入：%d人", signPersonList.size()));
                            }
                        }
                    }
                    break;
                case REQUEST_FOLDER:
                    // folderId stays null until a folder is chosen and is submitted as-is.
                    this.folderId = data.getStringExtra("folderid");
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void getResult(Object output, int requestCode, boolean success) {
        // Only EnterpriseInfoBean outputs are handled; requestCode and success are ignored.
        if (output instanceof EnterpriseInfoBean) {
            EnterpriseInfoBean infoBean = (EnterpriseInfoBean) output;
            CompanyInfoBean companyInfo = infoBean.getCompanyinfo();
            if (companyInfo != null) {
                this.totalNumText = Double.toString(companyInfo.getTotalNum());
            }
        }
    }

    @Override
    public void insertSinerListResult() {
        // Posts an empty string under the "initiate_sign_completed" tag for any subscriber to that
        // tag, then closes this screen.
        EventBus.getDefault().post("", "initiate_sign_completed");
        showMessage("您已经向对方成功发送合同，请等待对方签约。");
        finish();
    }

    /**
     * 上传excel文件回调 - 批量添加签约人
     *
     * @param baseModel
     */
    @Override
    public void uploadExcelResult(BaseModel<List<AddPersonListModel>> baseModel) {
        //数据列表页面
        ChooseTheContractorActivity.start(this, "筛选签约人", baseModel, REQUEST_PERSON_LIST);

    }

    @Override
    @Nullable
    public ElectronicPresenter obtainPresenter() {
        // Unlike the search screen, this presenter is given RxPermissions bound to this activity.
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this),new RxPermissions(this));
    }
}
