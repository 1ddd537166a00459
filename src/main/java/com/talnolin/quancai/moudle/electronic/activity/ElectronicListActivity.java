package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityContractTemplateBinding;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.moudle.company.bean.CompanyNotReadBean;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.ElectronicListSectionAdapter;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Contract list screen whose tabs, bottom bar and item routing all depend on the type extra. It
 * reloads the list and unread counts on every resume and closes on several EventBus completion
 * events.
 */
public class ElectronicListActivity extends BasicBindingActivity<ActivityContractTemplateBinding, ElectronicPresenter>
        implements OnRefreshListener,
        ElectronicPresenter.ContractListView,ElectronicPresenter.CompanyNotReadView{

    private int type;//0：合同模板 1：已发起 2：暂存箱 3：待续约  4：回收站  5：发起 6：移动合同  7：公章审核
    // 11：我的待签   12：我的待续约   13：我的履职
    private int identity;
    private String account;
    private String userId;
    private String companyId;
    private String folderId;
    private ElectronicListSectionAdapter listAdapter;
    private boolean rightTitleClicked = false;
    private Activity activity;
    /**
     * Request code passed to SetSavePathActivity and matched in onActivityResult.
     */
    private final int requestCode = 10003;
    private JsonArray selectedIdsJson = null;

    private boolean isIdCardAuth;//是否个人身份证认证，默认false
    private String contractId;
    private int currentStatus;//选中tab的status

    /**
     * Starts with identity 3 and no company or folder. The bottom bar and check boxes are hidden.
     */
    public static void start(Activity activity, int type, String title, String account,String userid,boolean isIdCardAuth) {
        ElectronicListActivity.startWithExtras(
                activity, type, 3, title, account, userid, null, null,isIdCardAuth, false,false);
    }

    /**
     * Company and folder variant; isIdCardAuth is always false here.
     */
    public static void start(Activity activity, int type, int identity, String title, String account,
                             String userid, String companyid, String folderid) {
        ElectronicListActivity.startWithExtras(
                activity, type, identity, title, account, userid, companyid, folderid,false, false,false);
    }

    private static void startWithExtras(Activity activity, int type, int identity, String title, String account,
                                        String userid, String companyid, String folderid,boolean isIdCardAuth,
                                        boolean showBottomView, boolean showCheckedView) {

        Intent intent = new Intent(activity, ElectronicListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userid);
        intent.putExtra("companyid", companyid);
        intent.putExtra("folderid", folderid);
        intent.putExtra("isIDCardAuth", isIdCardAuth);
        intent.putExtra("showBottomView", showBottomView);
        intent.putExtra("showCheckedView", showCheckedView);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityContractTemplateBinding createBinding() {
        return ActivityContractTemplateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        activity = this;
        type = getIntent().getIntExtra("type", 0);
        // The default of 3 matches the identity used by the first start overload.
        identity = getIntent().getIntExtra("identity", 3);
        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");
        folderId = getIntent().getStringExtra("folderid");
        isIdCardAuth = getIntent().getBooleanExtra("isIDCardAuth", false);

        boolean showBottomView = getIntent().getBooleanExtra("showBottomView", false);
        boolean showCheckedView = getIntent().getBooleanExtra("showCheckedView", false);

        Timber.tag(className).i("initData: account[%s]  userid[%s]  companyid[%s]  identity[%d]",
                account, userId, companyId, identity);

        if(!TextUtils.isEmpty(title)) setTitleText(title);

        // Types 2 to 6 reuse identity as the list status. Types 1 and 7 start on status 1 and type
        // 13 on 8. Types 0, 11 and 12 keep the default 0.
        if(type >= 2 && type <= 6)  currentStatus = identity;

        if(type == 1) {
            currentStatus = 1;
            binding.llTab.setVisibility(View.VISIBLE);
            binding.rlTabText4.setVisibility(View.VISIBLE);

            binding.tvTipsText.setVisibility(View.VISIBLE);
            binding.tvTabText1.setText("审核中");
            binding.tvTabText2.setText("审核未通过");
            binding.tvTabText3.setText("待签署");
            binding.tvTabText4.setText("待确认");
        }
        if(type == 7) {
            currentStatus = 1;
            binding.llTab.setVisibility(View.VISIBLE);
            binding.rlTabText4.setVisibility(View.GONE);
            binding.tvTabText1.setText("待审核");
            binding.tvTabText2.setText("审核未通过");
            binding.tvTabText3.setText("审核已通过");
        }
        if(type == 13) {
            currentStatus = 8;//我的履职-在职、离职/逾期
            binding.llTab.setVisibility(View.VISIBLE);
            binding.rlTabText3.setVisibility(View.GONE);
            binding.rlTabText4.setVisibility(View.GONE);
            binding.tvTabText1.setText("在职");
            binding.tvTabText2.setText("离职/逾期");
        }

        binding.llBottom.setVisibility(showBottomView ? View.VISIBLE : View.GONE);
        binding.rlCreateTemplate.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        binding.srlView.setOnRefreshListener(this);
        // Content is blocked while refreshing. Load more stays off until isHasDataToLoadMore
        // enables it.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        // The adapter is built once, with the check-box mode and type read from the intent.
        if(listAdapter == null) {
            listAdapter = new ElectronicListSectionAdapter(this, showCheckedView,type);
            listAdapter.openLoadAnimation(2);
        }
        // The empty view is attached after the adapter exists and before it is set on the
        // RecyclerView.
        listAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        listAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.rvList.setAdapter(listAdapter);

        binding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChanged(buttonView, isChecked));

        binding.rlQuery.setOnClickListener(this::onClick);
        binding.btnQuery.setOnClickListener(this::onClick);
        binding.rlCreateTemplate.setOnClickListener(this::onClick);
        binding.tvTabText1.setOnClickListener(this::onClick);
        binding.tvTabText2.setOnClickListener(this::onClick);
        binding.tvTabText3.setOnClickListener(this::onClick);
        binding.tvTabText4.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Returns early when CommonUtils.singleClick reports the click should be dropped.
        if(CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            case R.id.rl_query:
            case R.id.btn_query:
                SearchContractsActivity.start(this, type, identity,account, userId, companyId,isIdCardAuth);
                break;

            case R.id.rl_create_template:
                ContractEditActivity.start(this,0, identity,"合同编辑",userId,companyId);
                break;

            case R.id.tv_tab_text1:
                updateTabs(type,1);
                binding.srlView.autoRefresh();
                break;

            case R.id.tv_tab_text2:
                updateTabs(type,2);
                binding.srlView.autoRefresh();
                break;

            case R.id.tv_tab_text3:
                updateTabs(type,3);
                binding.srlView.autoRefresh();
                break;

            case R.id.tv_tab_text4:
                updateTabs(type,4);
                binding.srlView.autoRefresh();
                break;

            case R.id.btn_next:
                // Types 0, 3 and 6 collect selections by contract id, while type 4 collects them
                // by signatory id. An empty selection shows a type-specific message and sends
                // nothing.
                if(type == 0 || type == 3 || type == 6) {
                    if (listAdapter == null || CollectionUtils.isEmpty(listAdapter.getSelectListByContractid())) {
                        if(type == 0) showMessage("请选择需要删除的合同模板！");
                        else if(type == 3) showMessage("请选择需要取消提醒的合同！");
                        else showMessage("请选择需要转移的合同！");
                        return;
                    }
                    List<String> contractids = listAdapter.getSelectListByContractid();
                    Timber.tag(className).i("onClick-btn_next-contractids.size(): %s",contractids.size());
                    JsonArray array = CommonUtils.toJsonElement(contractids).getAsJsonArray();
                    if(type == 0) presenter.deleteContractTemplate(array);
                    else if(type == 3) presenter.deleteRenueRemind(array);
                    else {//type == 6
                        // The selected ids are kept here until the folder picker returns in
                        // onActivityResult, which sends them with the new and current folder ids.
                        selectedIdsJson = array;
                        SetSavePathActivity.start(this, 1, identity, userId, companyId, requestCode);
                    }

                } else if(type == 4){
                    if(listAdapter == null || CollectionUtils.isEmpty(listAdapter.getSelectListBySignatoryid())) {
                        showMessage("请选择需要删除的合同！");
                        return;
                    }
                    List<String> signatoryids = listAdapter.getSelectListBySignatoryid();
                    Timber.tag(className).i("onClick-btn_next-signatoryids.size(): %s",signatoryids.size());
                    JsonArray array = CommonUtils.toJsonElement(signatoryids).getAsJsonArray();
                    presenter.recyclebinDelete(array);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned intent triggers the move; a result with no intent is ignored. The ids
        // are the ones stored in selectedIdsJson when the folder picker was opened for type 6.
        if (requestCode == this.requestCode && data != null ) {
            String newFolderid = data.getStringExtra("folderid");
            presenter.batchMoveContract(newFolderid, folderId, selectedIdsJson);
        }
    }

    private void updateTabs(int type,int position) {
        String title1 = null, title2 = null, title3 = null, title4 = null;
        if(type == 1){
            currentStatus = position;
            String status ="";
            switch (position) {
                case 2:
                    status = "sponsorNotPass";
                    break;
                case 3:
                    status = "waitSign";
                    break;
                case 4:
                    status = "waitAffirm";
                    break;
            }
            // Type 1 marks the chosen tab as read on the server. Position 1 sends an empty status,
            // and positions 2 to 4 send their named status.
            presenter.requestalreadReadByCompany(identity,companyId,userId,status);

            title1 = "审核中";
            title2 = "审核未通过";
            title3 = "待签署";
            title4 = "待确认";
        }
        if(type == 7) {
            currentStatus = position;
            presenter.requestalreadReadByCompany(identity,companyId,userId,"waitAuditCount");

            title1 = "待审核";
            title2 = "审核未通过";
            title3 = "审核已通过";
        }
        if(type == 13) {
            // Type 13 maps tab position 1 to status 8 and any other position to 4, so tapping the
            // second tab requests status 4.
            currentStatus = position == 1 ? 8:4;//我的履职-在职、离职/逾期
            title1 = "在职";
            title2 = "离职/逾期";
        }

        // A null title hides its tab. Type 7 hides tab 4, type 13 hides tabs 3 and 4, and any
        // other type hides all four.
        setTabStyle(binding.tvTabText1,title1,position == 1);
        setTabStyle(binding.tvTabText2,title2,position == 2);
        setTabStyle(binding.tvTabText3,title3,position == 3);
        setTabStyle(binding.tvTabText4,title4,position == 4);
    }

    /**
     * 设置点击/非点击时tab样式
     */
    private void setTabStyle(TextView tabText,String text,boolean isClicked) {
        if (!TextUtils.isEmpty(text)) {
            tabText.setVisibility(View.VISIBLE);
            tabText.setText(text);
            // The selected tab is black at size 12 with a bottom line image; the others are grey
            // at size 10 with no line.
            tabText.setTextColor(getResources().getColor(isClicked ? R.color.black : R.color.color_0999999));
            tabText.setTextSize(isClicked ? 12 : 10);
            Drawable bottomLine = isClicked ? getResources().getDrawable(R.mipmap.icon_line_bottom) : null;
            tabText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottomLine);
        }else{
            tabText.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus 事件，初始化右上角标题
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "init_list_right_title")
    public void initRightTitle(int edit) {
        if(type == 0 || type == 3 || type == 4) setRightTitleText("删除");
        if(type == 6) setRightTitleText("转移");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen pulls a fresh list, so changes made on detail or edit
        // screens appear without a manual refresh.
        binding.srlView.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Timber.tag(className).i("onRefresh-type: %s",type);
        // The adapter is handed to the presenter, which fills it with the loaded page for the
        // current type and status.
        presenter.selectContractList(type, account, userId, companyId, folderId, listAdapter,currentStatus,true);
        presenter.requestSelectNoReadCount(account,companyId,userId);

    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        if(listAdapter != null) listAdapter.selectAll(isChecked);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        rightTitleClicked = !rightTitleClicked;
        Timber.tag(className).i("OnRightTitleClick-type: " + type + "  isClick: " + rightTitleClicked);
        // Each call flips rightTitleClicked. While it is true, types 0, 3 and 4 show the bottom
        // bar and row check boxes, and the title reads "取消" so the next call undoes it.
        if(type == 0 || type == 3 || type == 4) {
            if(rightTitleClicked) {
                setRightTitleText("取消");
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.btnNext.setText((type == 3) ? "取消提醒" : "删除");
                if(listAdapter != null) listAdapter.setShowCheckedView(true);
            } else {
                setRightTitleText("删除");
                binding.llBottom.setVisibility(View.GONE);
                if(listAdapter != null) listAdapter.setShowCheckedView(false);
            }
        }
        // Type 6 follows the same toggle, but the action is moving contracts to another folder.
        if(type == 6) {
            if(rightTitleClicked) {
                setRightTitleText("取消");
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.btnNext.setText("转移合同");
                if(listAdapter != null) listAdapter.setShowCheckedView(true);
            } else {
                setRightTitleText("转移");
                binding.llBottom.setVisibility(View.GONE);
                if(listAdapter != null) listAdapter.setShowCheckedView(false);
            }
        }
    }

    /**
     * Flips the selection of the tapped row. Header rows with a null t are only redrawn.
     */
    private static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SectionModel item = (SectionModel) adapter.getItem(position);
        if(item != null && item.t != null) {
            ContractDetailModel detail = (ContractDetailModel) item.t;
            detail.setSelect(!detail.isSelect());
        }
        adapter.notifyItemChanged(position);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(CommonUtils.singleClick(view)) return;
        SectionModel item = (SectionModel) adapter.getItem(position);
        // The item is looked up first, but type 11 refuses to open any item unless the personal ID
        // card is verified.
        if(type == 11 && !isIdCardAuth) {
            showMessage("您当前个人身份认证未通过，不能签署合同！");
            return;
        }

        if(item != null && item.t != null) {
            ContractDetailModel detail = (ContractDetailModel) item.t;
            String signatoryid = detail.getSignatoryid();
            contractId = detail.getContractid();
            String dimissionId = detail.getDimissionid();
            int status = detail.getStatus();
            String authstatus = detail.getAuthstatus();

            // Type 13 sends a read mark before the preview opens.
            if(type == 13)  presenter.requestalreadyRead(companyId, userId, "", Integer.toString(37));
            switch (type) {
                case -1:
                case 0://合同编辑
                    detail.setUserid(userId);
                    detail.setCompanyid(companyId);
                    // Type -1 shares the editor path with type 0 but clears the edit flag on the
                    // detail before opening it.
                    if(type == -1) detail.setEdit(false);
                    ContractEditActivity.start(activity,0,identity,detail);
                    break;

                case 1:
                case 3:
                case 4:
                case 6:
                case 7:
                case 12:
                    // Type 12 items with status 7 go to the preview screen instead of the details
                    // screen.
                    if(type == 12 && status == 7) {
                        ContractPreviewActivity.start(activity, 12,-1,
                                identity, "合同详情", account, userId,
                                companyId, signatoryid, contractId,dimissionId);
                        return;
                    }
                    // Only types 1 and 7 have tabs, so the others pass -1 as the tab.
                    int tab = ((type == 1) || (type == 7)) ? currentStatus : -1;
                    ElectronicDetailsActivity.start(activity, type,tab, identity,"合同详情", account, userId,
                            companyId,signatoryid, contractId,dimissionId,authstatus,null);
                    break;

                case 2:
                case 5:
                case 11:
                case 13://合同预览
                    ContractPreviewActivity.start(activity, type,-1, identity, "合同详情", account, userId,
                            companyId, signatoryid, contractId,dimissionId);
                    break;

            }

        }

    }

    @Override
    public void deleteResult(int result) {
        showLoading();
        // Reloads the list and unread counts after a delete. showLoading is paired with
        // hideLoading, which also ends the refresh spinner.
        presenter.selectContractList(type, account, userId, companyId, folderId, listAdapter,currentStatus,true);
        presenter.requestSelectNoReadCount(account,companyId,userId);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Any presenter call that hides loading also stops the pull-to-refresh and load-more
        // animations.
        binding.srlView.finishRefresh();
        binding.srlView.finishLoadMore();
    }

    @Override
    public void showEmptyView(boolean isShow) {
        binding.rvList.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.ivEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isHasDataToLoadMore(boolean isHasData) {
        binding.srlView.setEnableLoadMore(isHasData);
    }

    @Override
    protected void onDestroy() {
        // Hiding loading before super also stops any running refresh on the way out.
        hideLoading();
        super.onDestroy();
    }

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * EventBus 事件，合同审核完成
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "contract_review_completed")
    public void contractReviewCompleted(String edit) {
        finish();
    }

    /**
     * 续约合同/回收站
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "contract_recycle_and_sign_reminder")
    public void contractRecycleAndSignReminder(String edit) {
        finish();
    }

    /**
     * 发起合同
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "initiate_sign_completed")
    public void initiateSignCompleted(String status) {
        finish();
    }

    @Override
    public void batchMoveContractResult(int status) {
        // The screen closes after a batch move whatever status comes back.
        finish();
    }

    /**
     * 合同签署完成
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refusesign_or_signed_completed")
    public void contractSignCompleted(String edit) {
        finish();
    }

    @Override
    public void contractMsgNotRead(CompanyNotReadBean msgNotRead) {
        // For type 1 the badges on tabs 2 to 4 are filled and tab 1 gets none. For type 7 only tab
        // 1 shows a count.
        if (type == 1){
             binding.tvTabText2Number.setVisibility(msgNotRead.getSponsorNotPass()>0?View.VISIBLE:View.GONE);
             // Counts above 99 show as "99+" and counts of 0 or less hide the badge. For example,
             // 150 shows "99+" and 0 hides it.
             binding.tvTabText2Number.setText(msgNotRead.getSponsorNotPass()>99? "99+":msgNotRead.getSponsorNotPass()+"");
             binding.tvTabText3Number.setVisibility(msgNotRead.getWaitSign()>0?View.VISIBLE:View.GONE);
            binding.tvTabText3Number.setText(msgNotRead.getWaitSign()>99? "99+":msgNotRead.getWaitSign()+"");
             binding.tvTabText4Number.setVisibility(msgNotRead.getWaitAffirm()>0?View.VISIBLE:View.GONE);
            binding.tvTabText4Number.setText(msgNotRead.getWaitAffirm()>99? "99+":msgNotRead.getWaitAffirm()+"");
        }
        if (type == 7){
            binding.tvTabText1Number.setVisibility(msgNotRead.getWaitAuditCount()>0? View.VISIBLE: View.GONE);
            binding.tvTabText1Number.setText(msgNotRead.getWaitAuditCount()>99? "99+":msgNotRead.getWaitAuditCount()+"");
        }
    }

}
