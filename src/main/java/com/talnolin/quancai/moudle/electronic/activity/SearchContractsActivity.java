/*
 * Searches contracts by keyword and opens the screen that fits each result. A search starts from
 * the keyboard's search action or a pull to refresh, which passes true to
 * presenter.searchContracts; load-more passes false. The presenter fills the section adapter
 * directly and calls showEmptyView to switch between the list and the empty image. Tapping a
 * result routes by searchType to a details, edit or preview screen, and for type 11 only if
 * ID-card authentication passed.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SearchContractsBinding;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.ElectronicListSectionAdapter;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.jessyan.art.utils.ArtUtils;

/**
 * @desc 搜索
 */
public class SearchContractsActivity extends BasicBindingActivity<SearchContractsBinding, ElectronicPresenter>
        implements OnRefreshLoadMoreListener, ElectronicPresenter.EmptyStateView {
    /**
     * Read from the "type" extra with a default of 0; it sets the adapter's mode and the routing
     * in onContractItemClick.
     */
    private int searchType;
    private String account;
    private String userId;
    private String companyId;
    private String keyword;
    /**
     * Checked only when searchType is 11.
     */
    private boolean idCardAuthed;
    /**
     * Holds this activity as the context for the screens launched from a result.
     */
    private Activity activity;
    private int signIdentity;

    private ElectronicListSectionAdapter contractListAdapter;

    /**
     * The extra keys must match those read in initData.
     */
    public static void start(Activity context, int searchType, int signIndentity, String account, String userid, String companyid, boolean isIDCardAuth) {
        Intent starter = new Intent(context, SearchContractsActivity.class);
        starter.putExtra("type", searchType);
        starter.putExtra("identity", signIndentity);
        starter.putExtra("account", account);
        starter.putExtra("userid", userid);
        starter.putExtra("companyid", companyid);
        starter.putExtra("isIDCardAuth", isIDCardAuth);
        context.startActivity(starter);
    }

    @Override
    protected SearchContractsBinding createBinding() {
        return SearchContractsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {

    }

    /**
     * After the base handling, stops both the refresh and the load-more animations.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.srlView.finishRefresh();
        binding.srlView.finishLoadMore();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.activity = this;
        searchType = getIntent().getIntExtra("type", 0);
        signIdentity = getIntent().getIntExtra("identity", 3);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");
        idCardAuthed = getIntent().getBooleanExtra("isIDCardAuth", false);

        binding.srlView.setEnableLoadMore(true);
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Content taps are blocked while a refresh or load runs.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);


        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        if (contractListAdapter == null) {
            // The adapter gets the search type so it can lay out rows for that kind of search.
            contractListAdapter = new ElectronicListSectionAdapter(this, false, searchType);
        }
        contractListAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        contractListAdapter.setOnItemClickListener((adapter, view, position) -> onContractItemClick(adapter, view, position));

        binding.rvList.setAdapter(contractListAdapter);

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorSearch(v, actionId, event)
        );

        // Closes the keyboard as the screen opens.
        KeyboardUtils2.closeKeyboard(this);
    }

    private void onContractItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // Section header rows carry a null t, which the check below skips.
        SectionEntity item = (SectionModel) adapter.getItem(position);
        // For type 11 the authentication check comes before the null check, so even a header tap
        // shows the message.
        if (this.searchType == 11) {
            if (!idCardAuthed) {
                showMessage("您当前个人身份认证未通过，不能签署合同！");
                return;
            }
        }

        if (item != null && item.t != null) {
            String signatoryid = ((ContractDetailModel) item.t).getSignatoryid();
            String contractid = ((ContractDetailModel) item.t).getContractid();
            String dimissionid = ((ContractDetailModel) item.t).getDimissionid();
            String authstatus = ((ContractDetailModel) item.t).getAuthstatus();
            // Types 1, 4, 6 and 12 open details along with the keyword; 0 edits the tapped model;
            // 2, 5, 11 and 13 open a preview; 3 opens the editor by ids; any other type does
            // nothing.
            switch (searchType) {

                case 1:
                case 4:
                case 6:
                case 12:
                    ElectronicDetailsActivity.start(activity,
                            searchType, -1, signIdentity,
                            "合同详情",
                            account, userId, companyId,
                            signatoryid, contractid, dimissionid, authstatus, keyword);
                    break;
                case 0:
                    ((ContractDetailModel) item.t).setUserid(userId);
                    ((ContractDetailModel) item.t).setCompanyid(companyId);

                    ContractEditActivity.start(activity, 0, signIdentity,
                            (ContractDetailModel) item.t);
                    break;
                case 2:
                case 5:
                case 11:
                case 13:
                    ContractPreviewActivity.start(activity, searchType,
                            -1,
                            -1,
                            "合同详情",
                            account, userId, companyId, signatoryid, contractid, dimissionid);
                    break;
                case 3:
                    // Type 3 passes only the ids, not the tapped contract.
                    ContractEditActivity.start(activity, 3, signIdentity,
                            "合同编辑",
                            userId, companyId);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // The animation is stopped at once; the presenter delivers results to the adapter
            // later.
            refreshLayout.finishRefresh();
        }
        // The keyword is read from the box on every call, so editing the box between pages changes
        // the query for the next page.
        keyword = binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            showMessage("请输入搜索关键字");
            return;
        }
        // true restarts the result list; onLoadMore passes false.
        presenter.searchContracts(this.searchType, this.signIdentity, this.userId, this.companyId, keyword, this.contractListAdapter, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        keyword = binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            showMessage("请输入搜索关键字");
            return;
        }
        // false asks the presenter for the next page of the same search.
        presenter.searchContracts(this.searchType, this.signIdentity, this.userId, this.companyId, keyword, this.contractListAdapter, false);
    }

    @Override
    @Nullable
    public ElectronicPresenter obtainPresenter() {
        // Built without RxPermissions, as this screen requests no files.
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    //搜索按钮的回车事件监听
    private boolean onEditorSearch(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; onRefresh(null) skips the animation call through its
        // null guard, and returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 搜索功能
            onRefresh(null);
            return true;
        }
        return false;
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // The list and the empty image are always shown one at a time.
        binding.rvList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.ivEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
