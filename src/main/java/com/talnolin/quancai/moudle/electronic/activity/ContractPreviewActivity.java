package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityContractPreviewBinding;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.ContractPreviewAdapter;
import com.talnolin.quancai.moudle.electronic.bean.AddPersonListModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractListItem;
import com.talnolin.quancai.moudle.electronic.bean.InfoEntryModel;
import com.talnolin.quancai.moudle.main.activity.LookPDFActivity;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SelectCauseDialog;
import com.talnolin.quancai.widget.SelectDimissionCauseDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import timber.log.Timber;

public class ContractPreviewActivity extends BasicBindingActivity<ActivityContractPreviewBinding, ElectronicPresenter> implements OnRefreshListener, ElectronicPresenter.ContractDetailView {

    private SelectCauseDialog refuseSignDialog, rejectReasonDialog;
    private SelectDimissionCauseDialog dimissionDialog;
    private ArrayList itemList;//返回值集合
    private ContractPreviewAdapter previewAdapter;
    private int type, from, identity;
    private String account, userId, companyId, signatoryId, contractId, downloadUrl, dimissionId;
    private ContractDetailModel contractDetail;
    private boolean useIdCardAuth = true;

    /**
     * 是否设置了入职信息，顺序分别为
     * 1、居住证是否设置——设置为false，未设置为true
     * 2、银行卡信息是否设置——设置为false，未设置为true
     * 3、灵活就业证明是否设置——设置为false，未设置为true
     */
    private boolean[] infoEntryFlags = new boolean[]{false, false, false};

    @Override
    protected ActivityContractPreviewBinding createBinding() {
        return ActivityContractPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getIntExtra("type", -1);
        from = getIntent().getIntExtra("from", -1);
        identity = getIntent().getIntExtra("identity", -1);
        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");
        signatoryId = getIntent().getStringExtra("signatoryid");
        contractId = getIntent().getStringExtra("contractid");
        dimissionId = getIntent().getStringExtra("dimissionid");

        contractDetail = (ContractDetailModel) getIntent().getSerializableExtra("ContractDetail");

        Timber.tag(className).i("initData: type[%d] -- title[%s] -- signatoryid[%s]", type, title, signatoryId);
        setTitleText("合同详情");
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        binding.srlView.setOnRefreshListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);//防止同时刷新
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        if (previewAdapter == null) {
            previewAdapter = new ContractPreviewAdapter(this, null, type, false);
            previewAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        previewAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        previewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (CommonUtils.singleClick(view)) return;
            if (view.getId() == R.id.btn_record) {
                //详情
                ElectronicDetailsActivity.start(currentActivity, type, -1, identity, "合同详情", account, userId, companyId, signatoryId, contractId, dimissionId, null, null);
            }
        });
        binding.rvList.setAdapter(previewAdapter);
        if (contractDetail != null) {
            getDetailsResult(contractDetail);
        }
        binding.appBarView.tvRightTitle2.setOnClickListener(this::onClick);
        binding.tvLeft.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    /**
     * 提交不通过原因
     */
    private void submitRejectReasons(ArrayList reasons) {
        JsonArray array = CommonUtils.toJsonElement(reasons).getAsJsonArray();
        presenter.getCheckResult(signatoryId, 9, array);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        if (!TextUtils.isEmpty(downloadUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(downloadUrl);
            intent.setData(contentUrl);
            startActivity(intent);
        } else {
            presenter.downloadOverUrl(1, signatoryId);
        }
    }

    @Override
    public void getDetailsResult(ContractDetailModel data) {
        contractDetail = data;
        if (data != null) {
            String contractid = data.getContractid();
            String contractname = data.getContractname();
            String companyname = data.getCompanyname();
            String contractstartdate = data.getContractstartdate();
            String contractenddate = data.getContractenddate();
            String auditor = data.getAuditorName();
            String initiatorName = data.getInitiatorName();
            String dimissionPerson = data.getDimissionName();
            String probation = data.getProbation();
            String idcard = data.getIdcard();
            String contractimage = data.getContractimage();
            String cardfront = data.getCardfront();
            String cardreverse = data.getCardreverse();
            data.getVideoauthentication();
            String signatoryname = data.getSignatoryname();
            String signatoryphone = data.getSignatoryphone();
            String contractdate = data.getContractdateInSignatory();

            AddPersonListModel personModel = new AddPersonListModel(
                    data.getUrgencyPhone(), data.getUrgencyName(),
                    data.getRegisterNature(), data.getDepartment(),
                    data.getPosition(), data.getPay()
            );

            //是否设置入职1：是，0：否；若未设置1、居住证是否设置——true，2、银行卡信息是否设置——true，3、灵活就业证明是否设置——true
            infoEntryFlags[0] = data.getResidenceBookletSet() == 0;
            infoEntryFlags[1] = data.getBankCardSet() == 0;
            infoEntryFlags[2] = data.getEmploymentCertificateSet() == 0;

            List<String> residenceBookletImgMsgList = data.getResidenceBookletImgMsgList(),
                    bankImgMsgList = data.getBankImgMsgList(),
                    employmentExplainImgMsgList = data.getEmploymentExplainImgMsgList();
            //集合对象
            InfoEntryModel infoEntryModel = new InfoEntryModel();
            infoEntryModel.setResidenceBookletImgMsgList(residenceBookletImgMsgList);
            infoEntryModel.setBankImgMsgList(bankImgMsgList);
            infoEntryModel.setCreditNumbersMsg(data.getCreditNumbersMsg());
            infoEntryModel.setOpeningBankMsg(data.getOpeningBankMsg());
            infoEntryModel.setOpeningAddressMsg(data.getOpeningAddressMsg());
            infoEntryModel.setEmploymentExplainImgMsgList(employmentExplainImgMsgList);
            infoEntryModel.setEmploymentExplainMsg(data.getEmploymentExplainMsg());

            int status = data.getStatus();
            //只读预览的类型，显示导出与查看
            if (type == 5 || type == 6 || type == 13) {
                //设置导出
                setRightTitleText("导出");
                setRightTitleSize(15);
                binding.appBarView.tvRightTitle2.setVisibility(View.VISIBLE);
                binding.appBarView.tvRightTitle2.setText("查看");
                binding.appBarView.tvRightTitle2.setTextSize(15);
            }

            //如果是待签署状态，则显示拒绝签署合同、签署
            if (type == 11 && status == 1) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvLeft.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.tvLeft.setText("拒签");
                binding.btnNext.setText("前往签署");
                binding.srlView.setPadding(0, 0, 0, DensityUtils2.dp2px(this, 80));
            }
            //重新确认或返回重签
            if (type == 2 && status == 7) {
                //显示重签字+重新确定
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvLeft.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.tvLeft.setText("返回重签");
                binding.btnNext.setText("前往确认");
                binding.srlView.setPadding(0, 0, 0, DensityUtils2.dp2px(this, 80));
            }
            //如果是待签署状态，则显示拒绝签署合同、签署
            if (type == 12 && status == 9) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvLeft.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.tvLeft.setText("拒签");
                binding.btnNext.setText("前往签署");
                binding.srlView.setPadding(0, 0, 0, DensityUtils2.dp2px(this, 80));
            }

            //拼装合同有效期时间
            String contractdatetime = null;
            if (!TextUtils.isEmpty(contractstartdate) && !TextUtils.isEmpty(contractenddate)) {
                if ("2300-01-01".equals(contractstartdate) && "2300-01-01".equals(contractenddate)) {
                    contractdatetime = "项目截止";
                }
                if ("2300-01-01".equals(contractstartdate)) {
                    contractdatetime = "项目截止";
                }
                if ("2300-01-01".equals(contractenddate)) {
                    contractdatetime = contractstartdate + "  至  " + "项目截止";
                }
                if (!"2300-01-01".equals(contractstartdate) && !"2300-01-01".equals(contractenddate)) {
                    contractdatetime = contractstartdate + "  至  " + contractenddate;
                }
            }
            int proba = 0;
            try {
                if (!TextUtils.isEmpty(probation)) {
                    proba = Integer.parseInt(probation);
                    //value为0时，表示试用期为零
                    if (proba <= 0) proba = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //待签署状态合同
            if (type == 11 && !TextUtils.isEmpty(contractimage)) {
                useIdCardAuth = false;
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvLeft.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setText("再次确认");
                binding.srlView.setPadding(0, 0, 0, DensityUtils2.dp2px(this, 80));
            }

            itemList.clear();
            if ((contractDetail == null && type == 0)
                    || (type == 11 && !TextUtils.isEmpty(contractimage))
                    || type == 2 || type == 5 || type == 6 || type == 12 || type == 13) {
                //合同信息
                ContractListItem contractListItem = new ContractListItem(
                        8,
                        contractname, companyname, contractid,
                        contractstartdate, contractenddate,
                        auditor, initiatorName, dimissionPerson, status, true
                );
                itemList.add(contractListItem);

                //身份证正反面
                if (!TextUtils.isEmpty(cardfront) && !TextUtils.isEmpty(cardreverse)) {
                    ContractListItem cardIdImageItem = new ContractListItem(6,
                            1, cardfront, cardreverse, null, true);
                    itemList.add(cardIdImageItem);
                }
                //居住证正反面
                if (!CollectionUtils.isEmpty(residenceBookletImgMsgList) && residenceBookletImgMsgList.size() > 1) {
                    ContractListItem residenceImageItem = new ContractListItem(
                            6, 2,
                            residenceBookletImgMsgList.get(0),
                            residenceBookletImgMsgList.get(1),
                            null, true
                    );
                    itemList.add(residenceImageItem);
                }
                //银行卡正反面
                if (!CollectionUtils.isEmpty(bankImgMsgList) && bankImgMsgList.size() > 1) {
                    ContractListItem bankCardImageItem = new ContractListItem(
                            6, 3,
                            bankImgMsgList.get(0),
                            bankImgMsgList.get(1),
                            infoEntryModel, true
                    );
                    itemList.add(bankCardImageItem);
                }
                //灵活就业证明
                if (!CollectionUtils.isEmpty(employmentExplainImgMsgList) && employmentExplainImgMsgList.size() > 0) {
                    ContractListItem employmentImageItem = new ContractListItem(
                            6, 4,
                            employmentExplainImgMsgList.get(0),
                            null,
                            infoEntryModel, true
                    );
                    itemList.add(employmentImageItem);
                }
            }

            if (!TextUtils.isEmpty(contractname)) {
                //合同名称
                ContractListItem contractNameItem = new ContractListItem(9,
                        contractname, false);
                itemList.add(contractNameItem);
            }

            ContractListItem companyItem = new ContractListItem(1, companyname, "", data.getAddress(),
                    "", "", null);
            itemList.add(companyItem);

            ContractListItem signatoryItem = new ContractListItem(2, signatoryname,
                    idcard, data.getCardaddress(),
                    data.getTemporaryaddress(),
                    signatoryphone, personModel);
            itemList.add(signatoryItem);

            ContractListItem validityItem = new ContractListItem(0, contractdatetime, proba, personModel);
            itemList.add(validityItem);

            ContractListItem mainTextItem = new ContractListItem(5,
                    contractid, data.getContractcontents());
            itemList.add(mainTextItem);

            ContractListItem singedCompanyItem = new ContractListItem(3,
                    companyname, auditor, data.getLinkManPhone(), data.getContractdate());
            itemList.add(singedCompanyItem);

            if (status == 8 && !TextUtils.isEmpty(contractdate)) {//查看功能，显示签字之后的签署信息
                ContractListItem singedStaffItem = new ContractListItem(4,
                        signatoryname, "", signatoryphone, contractdate);
                itemList.add(singedStaffItem);
            }
            if (type == 5) {//如果是离职申请
                ContractListItem dimissionItem = new ContractListItem(10, data.getDimissiondate(), false);
                itemList.add(dimissionItem);
            }
            previewAdapter.setNewData(itemList);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            case R.id.btn_next:
                //合同确认
                if (type == 2) {
                    presenter.getCheckResult(signatoryId, 8, null);
                }
                //确认签署
                if (type == 11 || type == 12) {
                    if (useIdCardAuth && (infoEntryFlags[0] || infoEntryFlags[1] || infoEntryFlags[2])) {
                        //待确认签署的合同，此处应先进行入职信息的录入、信息确认
                        InfoEntryEditActivity.start(this, 1, "信息录入设置", account, userId, signatoryId, contractId, infoEntryFlags);
                        return;
                    } else if (useIdCardAuth && !infoEntryFlags[0] && !infoEntryFlags[1] && !infoEntryFlags[2]) {
                        //使用身份认证
                        AuthPersonIdentificationActivity.start(this, 1, "上传身份证", account, userId, signatoryId, contractId);
                    } else {
                        //使用短信验证码
                        CheckSMSCodeActivity.start(this, 1, account, userId, signatoryId, contractId);
                    }
                }
                break;
            case R.id.tv_right_title2:
                if (!TextUtils.isEmpty(downloadUrl)) {
                    LookPDFActivity.start(this, -1, "合同预览", downloadUrl);
                } else {
                    presenter.downloadOverUrl(0, signatoryId);
                }
                break;
            case R.id.tv_left:
                //签署状态，拒签合同
                if (type == 11 || type == 12) {
                    showRefuseSignDialog();
                }
                if (type == 2) {//重新确认合同，这里的按钮显示返回重签
                    showRejectReasonDialog();
                }
                break;
        }
    }

    private void onRefuseSignConfirmed(boolean confirmed, String inputText) {
        if (confirmed) {
            presenter.refuseSign(contractId, signatoryId, inputText);
        }
    }

    private void showRefuseSignDialog() {
        if (refuseSignDialog == null) {
            refuseSignDialog = new SelectCauseDialog(this, "拒签原因", "", "请输入拒签原因",
                    "取消", "确认", this::onRefuseSignConfirmed);
        }
        refuseSignDialog.show();
    }

    private void showRejectReasonDialog() {
        if (rejectReasonDialog == null) {
            rejectReasonDialog = new SelectCauseDialog(this, 0, "请注明不通过原因", "", "确定", this::submitRejectReasons);
        }
        rejectReasonDialog.show();
    }

    @Override
    public void downloadOverUrlResult(int type, String url) {
        if (!TextUtils.isEmpty(url)) {
            downloadUrl = url;
            //1 为外部打开
            if (type == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri contentUrl = Uri.parse(url);
                intent.setData(contentUrl);
                startActivity(intent);
            } else {
                LookPDFActivity.start(this, -1, "合同预览", url);
            }
        }
    }

    @Override
    public void refuseSignResult() {
        //拒绝签署更新消息，关闭详情页面
        EventBus.getDefault().post(" ", "contract_review_completed");
        EventBus.getDefault().post(" ", "contract_closed_contractdetailview");
        finish();
    }

    @Override
    public void checkResult(int type, String url) {
        if (type == 9) {
            EventBus.getDefault().post(" ", "contract_review_completed");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            //返回合同链接，跳转合同签署界面
            ElectronicWebActivity.startElectronic(this, "合同签署", url);
        } else {
            showMessage("数据异常，请重试");
        }
    }

    @Override
    public void getDimContractResult() {
        showMessage("离职申请已提交，请耐心等待！");
        EventBus.getDefault().post(" ", "contract_review_completed");
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.srlView.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        try {
            if (refuseSignDialog != null) refuseSignDialog.dismiss();
            if (rejectReasonDialog != null) rejectReasonDialog.dismiss();
            if (dimissionDialog != null) dimissionDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    @Nullable
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this,
                ArtUtils.obtainAppComponentFromContext(this),
                new RxPermissions(this)
        );
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Timber.tag(className).i("onRefresh-type: %s", type);
        if (TextUtils.isEmpty(contractId)) {
            hideLoading();
            return;
        }
        presenter.selectContractMessage(type, from, signatoryId, contractId, dimissionId);
    }

    @Subscriber(tag = "contract_closed_contractpreview", mode = ThreadMode.MAIN)
    public void closeThis(String data) {
        finish();
    }

    @Subscriber(tag = "refusesign_or_signed_completed", mode = ThreadMode.MAIN)
    public void contractSignCompleted(String data) {
        finish();
    }

    public static void start(Activity activity, ContractDetailModel data) {
        Intent intent = new Intent(activity, ContractPreviewActivity.class);
        intent.putExtra("ContractDetail", data);
        activity.startActivity(intent);
    }

    public static void start(Activity context, int type, int from, int identity, String title, String account, String userId, String companyId, String signatoryId, String contractId, String dimissionId) {
        Intent intent = new Intent(context, ContractPreviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("companyid", companyId);
        intent.putExtra("signatoryid", signatoryId);
        intent.putExtra("contractid", contractId);
        intent.putExtra("dimissionid", dimissionId);
        context.startActivity(intent);
    }
}
