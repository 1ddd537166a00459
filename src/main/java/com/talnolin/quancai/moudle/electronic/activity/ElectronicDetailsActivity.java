/*
 * Shows one electronic contract's details and its list of signatories, and lets the user act on
 * them depending on how the screen was launched. start packs the launch values into intent extras,
 * and initData reads them back, sets up the list and pull-to-refresh, and calls autoRefresh.
 * onRefresh then asks ElectronicPresenter for the contract details and, in some modes, the
 * signatory list. The presenter answers through getDetailsResult and
 * selectSignatoryByContractIdResult, which fill the header and list and choose which header and
 * bottom-bar buttons appear. onClick reads the adapter's current selection to send reminders,
 * recycle, approve, reject or start a resignation, and several result callbacks post an EventBus
 * tag and close the screen.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ElectronicDetailsBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.ElectronicDetailsListAdapter;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.electronic.bean.SignContractModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SelectCauseDialog;
import com.talnolin.quancai.widget.SelectDimissionCauseDialog;
import com.talnolin.quancai.widget.SelectListDialog;
import com.talnolin.quancai.widget.picker.DatePicker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Serves as the view that ElectronicPresenter reports to through ObjectResultView and
 * DimissionView, and as the refresh and load-more listener of srlView.
 */
public class ElectronicDetailsActivity extends BasicBindingActivity<ElectronicDetailsBinding, ElectronicPresenter> implements OnRefreshLoadMoreListener, ObjectResultView, ElectronicPresenter.DimissionView {

    /**
     * Holds the status from the last details result. The value 0 counts as "no status" in
     * getDetailsResult, because its status block only runs when status > 0.
     */
    private int status = 0;
    /**
     * Launch values read in initData; type picks the branch in almost every handler, and
     * fromSource narrows it further. If an extra is missing, type defaults to 1 and fromSource and
     * identity default to -1.
     */
    private int type, fromSource, identity;
    /**
     * Most of these are copied from the intent extras. contractName is the exception:
     * getDetailsResult fills it, and later preview launches and presenter calls pass it on.
     */
    private String account, companyId, userId, signatoryId, contractId, dimissionId, authStatus, searchKey, contractName;
    /**
     * Comes from the details result and is passed with every withdrawAndRemind call.
     */
    private String companyName;

    private ElectronicDetailsListAdapter listAdapter;
    private DatePicker popup;
    /**
     * Both dialogs are built on first use, reused after that, and dismissed in onDestroy.
     */
    private SelectCauseDialog rejectDialog;
    private SelectDimissionCauseDialog dimissionDialog;
    /**
     * Arguments of the latest showDimissionDialog and showRejectDialog calls. The reused dialogs'
     * callbacks read these fields rather than captured values, so a dialog built earlier still
     * acts on the current selection.
     */
    private int dimissionType;
    private JsonArray dimissionArray, rejectArray;

    /**
     * Set to true when a details result reports status 7. It is never set back to false, and while
     * it is true the type 12 "re-sign" button does nothing.
     */
    private boolean flagged = false;

    /**
     * Reads the launch extras, sets up the list and refresh layout, starts the first load, and
     * wires the click handlers. The extra keys must match the ones written in start.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        fromSource = getIntent().getIntExtra("from", -1);
        identity = getIntent().getIntExtra("identity", -1);
        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");
        signatoryId = getIntent().getStringExtra("signatoryid");
        contractId = getIntent().getStringExtra("contractid");
        dimissionId = getIntent().getStringExtra("dimissionid");
        authStatus = getIntent().getStringExtra("authStatus");
        searchKey = getIntent().getStringExtra("searchKey");
        Timber.tag(className).i("initData: type[%d] -- title[%s] -- dimissionid[%s]", type, title, dimissionId);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        if (listAdapter == null) {
            // Checkboxes start visible unless type is 1, 3 or 6, or type is 7 with fromSource
            // above 1. For example, type 7 from 1 gives true, type 7 from 3 gives false, and type
            // 2 gives true.
            boolean isShowCheckView = type != 1
                    && type != 3
                    && type != 6
                    && (type != 7 || fromSource <= 1);
            listAdapter = new ElectronicDetailsListAdapter(this, type, fromSource, isShowCheckView, null);
        }
        // The listeners are attached on every call, even when an existing adapter is reused.
        listAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.rvList.setAdapter(listAdapter);
        // Load-more stays off until the presenter turns it on through isHasDataToLoadMore.
        binding.srlView.setEnableLoadMore(false);
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Blocks taps on the list while a refresh or load is running, so the selection cannot
        // change during a request.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        //首次加载数据
        binding.srlView.autoRefresh();
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }

        if (type == 4) {
            binding.contractInfo.tvStatus.setText("未签署");
            // Only identity 3 gets the "再次发送" button. For type 4, tapping btn_next opens the
            // template list.
            if (identity == 3) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setText("再次发送");
            }
        }

        // Types 5 and 6 get the other image, and onClick does not open the preview for them.
        binding.contractInfo.ivFileImage.setImageResource(type == 5 || type == 6
                ? R.mipmap.icon_contract_temp_image_n : R.mipmap.icon_contract_temp_image_y);

        binding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChecked(buttonView, isChecked));
        binding.contractInfo.ivFileImage.setOnClickListener(this::onClick);
        binding.tvWithdraw.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
        binding.tvLeft.setOnClickListener(this::onClick);
        binding.btnRecycle.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    /**
     * Passes the select-all checkbox state straight to the adapter; selected items are read back
     * later through the adapter's getSelectList methods.
     */
    private void onSelectAllChecked(CompoundButton buttonView, boolean isChecked) {
        if (listAdapter != null) {
            listAdapter.selectAll(isChecked);
        }
    }

    /**
     * Handles taps by view id and returns early when CommonUtils.singleClick reports the tap
     * should be dropped. What each button does depends on type and fromSource; the button labels
     * themselves are set in getDetailsResult.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (CommonUtils.singleClick(v)) return;
        // Stays null unless a branch fills it. btn_next relies on that: a null or empty list makes
        // it show "请选择签约方".
        List<String> signatoryids = null;

        switch (v.getId()) {
            case R.id.iv_file_image:
                if (type == 5 || type == 6) {
                    // 不可跳转
                } else {
                    ContractPreviewActivity.start(this, type, fromSource, identity, contractName,
                            account, userId, companyId, signatoryId, contractId, dimissionId);
                }
                break;
            case R.id.tv_withdraw:
                // The header button's label changes with the mode (delete, withdraw, resign,
                // select all). For types 1 and 6, tapping it enters selection mode, swapping it
                // for tv_cancel and showing checkboxes. For type 1 with fromSource 3, llBottom is
                // left as it is because getDetailsResult already shows it.
                if (type == 1) {
                    if (fromSource == 1 || fromSource == 2) {
                        binding.tvWithdraw.setVisibility(View.GONE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                        binding.llBottom.setVisibility(View.VISIBLE);
                        binding.cbSelectAll.setVisibility(View.VISIBLE);
                        binding.btnRecycle.setVisibility(View.VISIBLE);
                        binding.btnNext.setVisibility(View.GONE);
                        if (listAdapter != null) {
                            listAdapter.setShowCheckedView(true);
                        }
                    }
                    if (fromSource == 3) {
                        binding.tvWithdraw.setVisibility(View.GONE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                        binding.cbSelectAll.setVisibility(View.VISIBLE);
                        binding.btnRecycle.setVisibility(View.VISIBLE);
                        binding.btnNext.setVisibility(View.GONE);
                        if (listAdapter != null) {
                            listAdapter.setShowCheckedView(true);
                        }
                    }
                } else if (type == 6) {
                    //待离职
                    binding.tvWithdraw.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.cbSelectAll.setVisibility(View.VISIBLE);
                    binding.btnRecycle.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnNext.setText("确认离职");
                    if (listAdapter != null) {
                        listAdapter.setShowCheckedView(true);
                    }
                } else if (type == 7) {
                    //全选
                    binding.tvWithdraw.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.tvCancel.setText("取消全选");
                    if (listAdapter != null) {
                        listAdapter.selectAll(true);
                    }
                }
                break;
            // Reverses whatever tv_withdraw did for the same type and fromSource, and restores the
            // label that getDetailsResult gave it.
            case R.id.tv_cancel:
                if (type == 1) {
                    if (fromSource == 1 || fromSource == 2) {
                        binding.tvWithdraw.setVisibility(View.VISIBLE);
                        binding.tvCancel.setVisibility(View.GONE);
                        binding.llBottom.setVisibility(View.GONE);
                        binding.tvWithdraw.setText("删除");
                        if (listAdapter != null) {
                            listAdapter.setShowCheckedView(false);
                        }
                    }
                    if (fromSource == 3) {
                        binding.tvWithdraw.setVisibility(View.VISIBLE);
                        binding.tvCancel.setVisibility(View.GONE);
                        binding.cbSelectAll.setVisibility(View.GONE);
                        binding.btnRecycle.setVisibility(View.GONE);
                        binding.btnNext.setVisibility(View.VISIBLE);
                        binding.tvWithdraw.setText("撤回");
                        if (listAdapter != null) {
                            listAdapter.setShowCheckedView(false);
                        }
                    }
                } else if (type == 6) {
                    //待离职
                    binding.tvWithdraw.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.cbSelectAll.setVisibility(View.GONE);
                    binding.btnRecycle.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.GONE);
                    binding.tvWithdraw.setText("离职");
                    if (listAdapter != null) {
                        listAdapter.setShowCheckedView(false);
                    }
                } else if (type == 7) {
                    //全选-取消全选
                    binding.tvWithdraw.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvWithdraw.setText("全选");
                    if (listAdapter != null) {
                        listAdapter.selectAll(false);
                    }
                }
                break;
            // Only type 7 can reject. It uses the auditor signatory ids, not the plain signatory
            // ids that the other actions use, and asks for causes in the reject dialog before
            // anything is sent.
            case R.id.tv_left:
                //驳回
                if (type == 7) {
                    if (listAdapter != null) {
                        signatoryids = listAdapter.getSelectListByAuditorSignatoryIds();
                        if (!CollectionUtils.isEmpty(signatoryids)) {
                            Timber.tag(className).i("onClick-btn_recycle-auditorSignatoryIds: %s", signatoryids.size());
                            showRejectDialog(CommonUtils.toJsonElement(signatoryids).getAsJsonArray());
                        } else {
                            showMessage("请选择签约方");
                        }
                    }
                }
                break;
            case R.id.btn_next:
                // For type 1 with fromSource 3, the first tap only turns on checkboxes. It then
                // falls through to the selection check, so with nothing checked it shows "请选择签约方".
                // A later tap with items checked sends the reminder below.
                if (type == 1 && fromSource == 3) {
                    //待签署的 - 签约提醒
                    binding.tvWithdraw.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.cbSelectAll.setVisibility(View.VISIBLE);
                    if (listAdapter != null) {
                        listAdapter.setShowCheckedView(true);
                    }
                }
                // Sends action 3 with null id and phone arrays, so no selection is needed. The
                // return skips the selection check.
                if (type == 1 && fromSource == 4) {
                    // 敲章人确认提醒
                    presenter.withdrawAndRemind(userId, contractId, null, null
                            , 3, contractName, companyName);
                    return;
                } else if (type == 4) {
                    // 合同模板
                    ElectronicListActivity.start(this, -1, identity,
                            "合同模板", account, userId, companyId, null);
                    finish();
                    return;
                } else if (type == 12) {
                    // 重新签署
                    if (!flagged) {
                        ContractPreviewActivity.start(this, 12,
                                -1, identity, "合同详情", account, userId, companyId,
                                signatoryId, contractId, dimissionId);
                    }
                    return;
                }
                // Collects the checked items' signatory ids; with nothing checked, signatoryids
                // keeps its earlier value.
                if (listAdapter != null && !CollectionUtils.isEmpty(listAdapter.getSelectListBySignatoryids())) {
                    signatoryids = listAdapter.getSelectListBySignatoryids();
                    Timber.tag(className).i("onClick-btn_next: %s", signatoryids.size());
                }
                if (CollectionUtils.isEmpty(signatoryids)) {
                    showMessage("请选择签约方");
                } else {
                    JsonArray jsonArray = CommonUtils.toJsonElement(signatoryids).getAsJsonArray();
                    // A non-empty selection has two uses. Type 1 sends a reminder with action 2,
                    // the ids and the matching phones, and type 6 opens the resignation dialog in
                    // batch mode 1. Other types do nothing here.
                    if (type == 1) {
                        //签约提醒
                        if (listAdapter != null) {
                            JsonArray signatoryPhones = CommonUtils.toJsonElement(listAdapter.getSelectListBySignatoryphones()).getAsJsonArray();
                            presenter.withdrawAndRemind(userId, contractId, jsonArray, signatoryPhones,
                                    2, contractName, companyName);
                        }
                    } else if (type == 6) {
                        //待离职 - 确认
                        showDimissionDialog(1, jsonArray);
                    }
                }
                break;
            case R.id.btn_recycle:
                // Type 1 moves the selected signatories to the recycle bin with action 1 and an
                // empty phone array. Every other type approves the selected auditor ids through
                // updateRejectOrPass with 8, while rejection sends 9.
                if (type == 1) {
                    //放入回收站
                    if (listAdapter != null) {
                        signatoryids = listAdapter.getSelectListBySignatoryids();
                        if (!CollectionUtils.isEmpty(signatoryids)) {
                            Timber.tag(className).i("onClick-btn_recycle-signatoryids: %s", signatoryids.size());
                            JsonArray jsonArray = CommonUtils.toJsonElement(signatoryids).getAsJsonArray();
                            presenter.withdrawAndRemind(userId, contractId, jsonArray, new JsonArray()
                                    , 1, contractName, companyName);
                        } else {
                            showMessage("请选择签约方");
                        }
                    }
                } else {
                    //审核通过
                    if (listAdapter != null) {
                        signatoryids = listAdapter.getSelectListByAuditorSignatoryIds();
                        if (!CollectionUtils.isEmpty(signatoryids)) {
                            Timber.tag(className).i("onClick-btn_recycle-auditorSignatoryIds: %s", signatoryids.size());
                            JsonArray jsonArray = CommonUtils.toJsonElement(signatoryids).getAsJsonArray();
                            presenter.updateRejectOrPass(jsonArray, 8, null);
                        } else {
                            showMessage("请选择签约方");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Always reloads the contract details. The signatory list is reloaded only for types 1, 3 and
     * 7, and for type 6 with fromSource of 0 or less. Without a contractId it just stops the
     * refresh indicator.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Timber.tag(className).i("onRefresh-: type[%s]  from[%s]", type, fromSource);
        if (TextUtils.isEmpty(contractId)) {hideLoading();return;}
        presenter.selectContractMessage(type, fromSource, signatoryId, contractId, dimissionId);
        if (type == 1
                || type == 3
                || type == 7
                || (type == 6
                && fromSource <= 0)) {
            // Types 1 and 7 pass their own fromSource; the other listed types pass 8. For example,
            // type 3 sends 8, type 6 with fromSource -1 sends 8, and type 7 with fromSource 2
            // sends 2.
            int from = type == 1
                    || type == 7
                    ? fromSource : 8;
            presenter.selectSignatoryByContractId(type, userId, companyId, contractId, from);
        }
    }

    /**
     * Runs the same signatory query as onRefresh without reloading the details. The type
     * conditions are copied from onRefresh and must be kept the same.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(contractId)) {hideLoading();return;}
        if (type == 1
                || type == 3
                || type == 7
                || (type == 6
                && fromSource <= 0)) {
            int from = type == 1
                    || type == 7
                    ? fromSource : 8;
            presenter.selectSignatoryByContractId(type, userId, companyId, contractId, from);
        }
    }

    /**
     * Also stops both the refresh and load-more animations, so every path that hides loading also
     * releases the disabled list.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.srlView.finishRefresh();
        binding.srlView.finishLoadMore();
    }

    /**
     * Dismisses any open dialog or picker before the window goes away, so none of them outlives
     * the activity.
     */
    @Override
    protected void onDestroy() {
        if (rejectDialog != null && rejectDialog.isShowing()) {
            rejectDialog.dismiss();
        }
        if (dimissionDialog != null && dimissionDialog.isShowing()) {
            dimissionDialog.dismiss();
        }
        hideLoading();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
        super.onDestroy();
    }

    /**
     * Fills the contract header from the details result and sets the status label, its colour and
     * the header and bottom-bar buttons. Later blocks can overwrite what earlier blocks set, so
     * their order matters.
     */
    @Override
    public void getDetailsResult(ContractDetailModel ret) {
        if (ret == null) return;
        // The assignment happens inside the condition, so contractName is stored even when it is
        // empty; only the subtitle update is skipped.
        if (!TextUtils.isEmpty(contractName = ret.getContractname())) {
            binding.contractInfo.tvSubTitle.setText(contractName);
        }
        companyName = ret.getCompanyname();
        String startDate = ret.getContractstartdate();
        // Each optional field shows its title and value only when it is non-empty. Nothing is
        // hidden again, so a later refresh with a blank field keeps the earlier visibility.
        if (!TextUtils.isEmpty(startDate)) {
            binding.contractInfo.tvStartTimeTitle.setVisibility(View.VISIBLE);
            binding.contractInfo.tvStartTime.setVisibility(View.VISIBLE);
            // This fixed sentinel date is shown as the "项目截止" label instead of a date.
            if ("2300-01-01".equals(startDate)) {
                binding.contractInfo.tvStartTime.setText("项目截止");
            } else {
                binding.contractInfo.tvStartTime.setText(startDate);
            }
        }
        String endDate = ret.getContractenddate();
        if (!TextUtils.isEmpty(endDate)) {
            binding.contractInfo.tvEndTimeTitle.setVisibility(View.VISIBLE);
            binding.contractInfo.tvEndTime.setVisibility(View.VISIBLE);
            if ("2300-01-01".equals(endDate)) {
                binding.contractInfo.tvEndTime.setText("项目截止");
            } else {
                binding.contractInfo.tvEndTime.setText(endDate);
            }
        }
        String audit = ret.getAuditorName();
        if (!TextUtils.isEmpty(audit)) {
            binding.contractInfo.tvAuditorTitle.setVisibility(View.VISIBLE);
            binding.contractInfo.tvAuditor.setVisibility(View.VISIBLE);
            binding.contractInfo.tvAuditor.setText(audit);
        }
        String initiator = ret.getInitiatorName();
        if (!TextUtils.isEmpty(initiator)) {
            binding.contractInfo.tvInitiatorTitle.setVisibility(View.VISIBLE);
            binding.contractInfo.tvInitiator.setVisibility(View.VISIBLE);
            binding.contractInfo.tvInitiator.setText(initiator);
        }
        String dimNamne = ret.getDimissionName();
        if (!TextUtils.isEmpty(dimNamne)) {
            binding.contractInfo.tvDimissionNameTitle.setVisibility(View.VISIBLE);
            binding.contractInfo.tvDimissionName.setVisibility(View.VISIBLE);
            binding.contractInfo.tvDimissionName.setText(dimNamne);
        }
        status = ret.getStatus();
        Timber.tag(className).i("getDetailsResult-status[%d] - from[%d] - type[%d]", status, fromSource, type);
        // For type 1, fromSource picks the status label and buttons. Values 1 and 2 show a delete
        // button, 3 shows withdraw plus "签约提醒", and 4 shows only "敲章人确认提醒".
        if (type == 1) {
            binding.contractInfo.tvStatus.setTextColor(getResources().getColor(R.color.color_ff0000));
            if (fromSource == 1
                    || fromSource == 2) {
                binding.contractInfo.tvStatus.setText(fromSource == 1 ? "审核中" : "审核未通过");
                binding.tvWithdraw.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                binding.tvWithdraw.setText("删除");
            }
            if (fromSource == 3) {
                binding.contractInfo.tvStatus.setText("待签署");
                binding.tvWithdraw.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.cbSelectAll.setVisibility(View.GONE);
                binding.btnRecycle.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.tvWithdraw.setText("撤回");
                binding.btnNext.setText("签约提醒");
            }
            if (fromSource == 4) {
                binding.contractInfo.tvStatus.setText("待确认");
                binding.tvWithdraw.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.cbSelectAll.setVisibility(View.GONE);
                binding.btnRecycle.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setText("敲章人确认提醒");
            }
        }
        if (type == 6) {
            // A contract type of 2 hides the resign button. Otherwise only identity 1 or 3 shows
            // it, and other identities keep whatever visibility the layout gives it.
            int cType = ret.getContractType();
            if (cType == 2) {
                binding.tvWithdraw.setVisibility(View.GONE);
            } else {
                if (identity == 1 || identity == 3) {
                    binding.tvWithdraw.setVisibility(View.VISIBLE);
                    binding.tvWithdraw.setText("离职");
                }
            }
        }
        //审核
        if (type == 7) {
            // Only fromSource 1 shows the review bar: select all, reject, and "确认审核通过", which
            // sends approval through btn_recycle.
            if (fromSource == 1) {
                binding.contractInfo.tvStatus.setText("待审核");
                binding.tvWithdraw.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.cbSelectAll.setVisibility(View.GONE);
                binding.tvLeft.setVisibility(View.VISIBLE);
                binding.btnRecycle.setVisibility(View.VISIBLE);
                binding.tvWithdraw.setText("全选");
                binding.tvLeft.setText("驳回");
                binding.btnRecycle.setText("确认审核通过");
            }
            if (fromSource == 3) {
                binding.contractInfo.tvStatus.setText("审核已通过");
            }
            if (fromSource == 2) {
                binding.contractInfo.tvStatus.setText("审核未通过");
            }
        }
        // Marks the contract as signed in green. For types 6 and 13, the status block below
        // replaces this once status is 11 or higher.
        if ((type == 3
                || type == 6
                || type == 13)) {
            binding.contractInfo.tvStatus.setText("签约完成");
            binding.contractInfo.tvStatus.setTextColor(getResources().getColor(R.color.color_239b70));
        }
        // Types 2 and 12 always enter this block, while 5, 6 and 13 enter only when status is 11
        // or more. The tab row is hidden either way.
        if (type == 2
                || type == 12
                || ((type == 5 || type == 6 || type == 13)
                && status >= 11)) {
            binding.rlTab.setVisibility(View.GONE);
            if (status > 0) {
                String dimDate = ret.getDimissiondate();
                String dimCause = ret.getDimissExplain();
                // Works out the label step by step. Status 11 gives "已离职" in red and 20 gives
                // "已逾期" in grey. Status 7 keeps "待审核" and sets flagged. 8 and 9 override to
                // approved or not approved, and any other status ends up showing a single space.
                String statusText = "待审核";
                String dimText;
                if (status == 11) {
                    binding.contractInfo.tvStatus.setTextColor(getResources().getColor(R.color.color_ff0000));
                    dimText = "已离职";
                } else {
                    dimText = " ";
                }
                if (status == 20) {
                    binding.contractInfo.tvStatus.setTextColor(getResources().getColor(R.color.color_0999999));
                    dimText = "已逾期";
                }
                if (status == 7) {
                    binding.contractInfo.tvStatus.setTextColor(getResources().getColor(R.color.color_ff0000));
                    flagged = true;
                } else {
                    statusText = dimText;
                }
                if (status == 8) {
                    binding.contractInfo.tvStatus.setTextColor(getResources().getColor(R.color.color_239b70));
                    statusText = "审核通过";
                }
                if (status == 9) {
                    binding.contractInfo.tvStatus.setTextColor(getResources().getColor(R.color.color_ff0000));
                    List<String> causeList = ret.getCauseArray();
                    if (!CollectionUtils.isEmpty(causeList)) {
                        binding.llNotPassCauseView.setVisibility(View.VISIBLE);
                        // The size argument is only the initial capacity. Two causes A and B build
                        // "1、 A", a blank line, then "2、 B", and so on, each followed by two
                        // newlines.
                        StringBuilder causeBuilder = new StringBuilder(causeList.size());
                        for (int i = 0; i < causeList.size(); i++) {
                            //审核不通过原因文本
                            causeBuilder.append(i + 1).append("、").append(" ").append(causeList.get(i)).append("\n\n");
                        }
                        binding.tvNotPassText.setText(causeBuilder.toString());
                    }
                    // For type 12 with status 9, the "重新签署" button appears. It only opens the
                    // preview if flagged was never set.
                    if (type == 12) {
                        binding.llBottom.setVisibility(View.VISIBLE);
                        binding.btnNext.setVisibility(View.VISIBLE);
                        binding.btnNext.setText("重新签署");
                    }
                    statusText = "审核不通过";
                }
                binding.contractInfo.tvStatus.setText(statusText);
                // The resignation date and explanation block appears only for status 4 or 11.
                if (status == 4
                        || status == 11) {
                    binding.llDimissionView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(dimDate)) {
                        binding.tvDimissionDate.setText(dimDate);
                    }
                    if (!TextUtils.isEmpty(dimCause)) {
                        binding.tvDimissionCauseText.setText(dimCause);
                    }
                }
            }
        }
        // For type 4, status 3 shows the refusal and its reason. Status 5 maps auditStatus "1",
        // "2" or "3" to a recycle-bin label, and the cause list is shown only for "2" and "3".
        if (type == 4) {
            binding.contractInfo.tvStatus.setTextColor(getResources().getColor(R.color.color_ff0000));
            if (status == 3) {
                binding.contractInfo.tvStatus.setText("拒签");
                String refuseCause = ret.getText();
                if (!TextUtils.isEmpty(refuseCause)) {
                    binding.llNotPassCauseView.setVisibility(View.VISIBLE);
                    binding.tvTitle1.setText("拒签理由");
                    binding.tvNotPassText.setText(refuseCause);
                }
            }
            if (status == 5) {
                String auditStatus = ret.getAuditStatus();
                if (!TextUtils.isEmpty(auditStatus)) {
                    String text;
                    if ("1".equals(auditStatus)) {
                        text = "审核中放入回收站";
                        binding.contractInfo.tvStatus.setText(text);
                    } else if ("2".equals(auditStatus) || "3".equals(auditStatus)) {
                        text = "2".equals(auditStatus) ? "审核未通过放入回收站" : "待签署放入回收站";
                        binding.contractInfo.tvStatus.setText(text);
                        List<String> causeList = ret.getAuditorCaseList();
                        if (!CollectionUtils.isEmpty(causeList)) {
                            binding.llNotPassCauseView.setVisibility(View.VISIBLE);
                            StringBuilder causeBuilder = new StringBuilder(causeList.size());
                            for (int i = 0; i < causeList.size(); i++) {
                                //审核原因文本
                                causeBuilder.append(i + 1).append("、").append(" ").append(causeList.get(i)).append("\n\n");
                            }
                            binding.tvNotPassText.setText(causeBuilder.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the count label only for a non-null list, then replaces the adapter data whether it
     * came from a refresh or a load-more.
     */
    @Override
    public void selectSignatoryByContractIdResult(List<SignContractModel> ret) {
        if (ret != null) {
            int size = ret.size();
            binding.tvSignSize.setText(String.format("签约方(%s)", size));
        }
        if (listAdapter != null) {
            listAdapter.setNewData(ret);
        }
    }

    /**
     * Action 1 reports the move to the recycle bin and closes the screen, 2 reports the reminder,
     * and any other action shows the generic success text. The tag is posted in every case.
     */
    @Override
    public void withdrawAndRemindResult(int status) {
        String tip = "操作成功！";
        if (status == 1) {
            tip = "已放入回收站，请到回收站查看！";
        }
        if (status == 2) {
            tip = "签约提醒已发送至签约人！";
        }
        showMessage(tip);
        EventBus.getDefault().post("", "contract_recycle_and_sign_reminder");
        if (status == 1) {
            finish();
        }
    }

    /**
     * The batch resignation succeeded: posts the same tag as the recycle and reminder results,
     * then closes.
     */
    @Override
    public void getBatchDimContractResult() {
        showMessage("离职办理成功，可至离职库内查看详情！");
        EventBus.getDefault().post("", "contract_recycle_and_sign_reminder");
        finish();
    }

    /**
     * Posts a different tag from the other results before closing.
     */
    @Override
    public void getDimContractResult() {
        showMessage("提交完成！");
        EventBus.getDefault().post(" ", "contract_review_completed");
        finish();
    }

    /**
     * Closes this screen whenever an event with this tag is delivered on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "contract_closed_contractdetailview")
    public void contractClosedView(String obj) {
        finish();
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "refusesign_or_signed_completed")
    public void contractSignCompleted(String obj) {
        finish();
    }

    @Override
    protected ElectronicDetailsBinding createBinding() {
        return ElectronicDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * Only resultCode -2 has an effect, closing the screen; all other codes are ignored.
     */
    @Override
    public void getResult(Object obj, int resultCode, boolean bool) {
        if (resultCode == -2) {
            finish();
        }
    }

    /**
     * The presenter turns load-more on or off here, depending on whether more data is available.
     */
    @Override
    public void isHasDataToLoadMore(boolean status) {
        binding.srlView.setEnableLoadMore(status);
    }

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this),
                new RxPermissions(this));
    }

    // 签约方item点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        SignContractModel item = (SignContractModel) adapter.getItem(position);
        if (item != null) {
            if (type == 1
                    || type == 7) {
                ContractPreviewActivity.start(this, type, -1, identity, contractName,
                        account, userId, companyId, item.getSignatoryid(), item.getContractid(), null);
            } else if (type == 3
                    || type == 6) {
                ContractPreviewActivity.start(this, 6, -1, identity, contractName,
                        account, userId, companyId, item.getSignatoryid(), item.getContractid(), null);
            }
        }
    }

    /**
     * The checkbox toggles the item's flag in place and redraws that row, which is what the
     * adapter's selection lists read later. tv_next lists the item's audit causes only when there
     * are any.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SignContractModel item = (SignContractModel) adapter.getItem(position);
        if (item != null) {
            switch (view.getId()) {
                case R.id.iv_left:
                    //选择框
                    item.setChecked(!item.isChecked());
                    adapter.notifyItemChanged(position);
                    break;
                case R.id.tv_next:
                    List<String> caseList = item.getAuditorCaseList();
                    if (!CollectionUtils.isEmpty(caseList)) {
                        SelectListDialog dialog = new SelectListDialog(this, -1, caseList, null);
                        dialog.show();
                    }
                    break;
            }
        }
    }

    /**
     * Converts the causes picked in the dialog to a JSON array and sends them with the rejected
     * ids using code 9.
     */
    private void submitRejectCauses(JsonArray jsonArr, ArrayList causes) {
        JsonArray jsonArray = CommonUtils.toJsonElement(causes).getAsJsonArray();
        presenter.updateRejectOrPass(jsonArr, 9, jsonArray);
    }

    /**
     * The parameter type hides the field of the same name. Mode 0 resigns the single signatory
     * taken from the signatoryId field; any other mode sends a batch for the given array and
     * companyId. reasonId is not forwarded in either case.
     */
    private void submitDimission(int type, JsonArray array, int reasonId, long date, String explain) {
        if (type == 0) {
            presenter.personBatchDimContract(userId, contractId, signatoryId, date, explain);
        } else {
            presenter.getBatchDimContract(userId, companyId, contractId, date, explain, array);
        }
    }

    /**
     * Stores the mode and ids in fields before showing the dialog, because the dialog and its
     * callback are created only once.
     */
    private void showDimissionDialog(int type, JsonArray jsonArray) {
        dimissionType = type;
        dimissionArray = jsonArray;
        if (dimissionDialog == null) {
            dimissionDialog = new SelectDimissionCauseDialog(this, "离职办理"
                    , "补充说明离职原因", "", "请输入离职原因", "确定",
                    (reasonId, date, desc) -> submitDimission(dimissionType, dimissionArray, reasonId, date, desc));
        }
        dimissionDialog.show();
    }

    /**
     * Same pattern as showDimissionDialog: rejectArray must be set before show so the reused
     * callback submits the current selection.
     */
    private void showRejectDialog(JsonArray jsonArray) {
        rejectArray = jsonArray;
        if (rejectDialog == null) {
            rejectDialog = new SelectCauseDialog(this,
                    1,
                    "请注明不通过原因", "", "确定",
                    causes -> submitRejectCauses(rejectArray, causes));
        }
        rejectDialog.show();
    }

    /**
     * Starts the screen with the given launch values. The extra keys must match those read in
     * initData; note that from is stored under "from" and read back into fromSource.
     */
    public static void start(Activity currentActivity, int type, int from, int identity,
                             String title, String account, String userid, String companyid,
                             String signatoryid, String contractid, String dimissionid,
                             String authStatus, String searchKey) {
        Intent intent = new Intent(currentActivity, ElectronicDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userid);
        intent.putExtra("companyid", companyid);
        intent.putExtra("signatoryid", signatoryid);
        intent.putExtra("contractid", contractid);
        intent.putExtra("dimissionid", dimissionid);
        intent.putExtra("authStatus", authStatus);
        intent.putExtra("searchKey", searchKey);
        currentActivity.startActivity(intent);
    }

}
