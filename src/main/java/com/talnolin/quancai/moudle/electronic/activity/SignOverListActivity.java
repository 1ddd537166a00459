/*
 * Shows the signed-contract folders: tapping a folder opens ElectronicListActivity for that
 * folder, and the screen also offers search, create, rename and delete. start() passes type,
 * identity, title, account, userid and companyid. onResume auto-refreshes each time the screen
 * returns, onRefresh asks the presenter for folders with from fixed at -1, and
 * selectAllFolderResult fills the adapter. Row child clicks choose rename, delete or open by view
 * id, and the name dialog feeds saveFolder, which picks create or update.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityContractTemplateBinding;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.SignOverListAdapter;
import com.talnolin.quancai.moudle.electronic.bean.FolderListModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 已签署列表
 */
public class SignOverListActivity extends BasicBindingActivity<ActivityContractTemplateBinding, ElectronicPresenter>
        implements OnRefreshListener, ElectronicPresenter.FolderView {

    /**
     * Defaults to 6 when the extra is missing; only forwarded to the search screen.
     */
    private int type;
    private int identity;
    private String account;
    private String userId;
    private String companyId;//公司id

    private SignOverListAdapter adapter;

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the pull-to-refresh spinner, so the early return in onRefresh and the call in
        // onDestroy stop a running refresh.
        binding.srlView.finishRefresh();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        type = getIntent().getIntExtra("type", 6);
        identity = getIntent().getIntExtra("identity", 3);

        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");

        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
        binding.srlView.setOnRefreshListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.rvList.setBackgroundColor(getResources().getColor(R.color.white));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        if (null == adapter) {
            adapter = new SignOverListAdapter(this, null);
            adapter.openLoadAnimation(2);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.rvList.setAdapter(adapter);
        // Both search views open the same search screen with the same arguments.
        binding.rlQuery.setOnClickListener(this::onSearchClick);
        binding.btnQuery.setOnClickListener(this::onSearchTextClick);
    }

    private void onSearchClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }

        SearchContractsActivity.start(this, type, identity, account, userId, companyId, false);
    }

    private void onSearchTextClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }

        SearchContractsActivity.start(this, type, identity, account, userId, companyId, false);
    }

    //region item click

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        final FolderListModel folder = (FolderListModel) adapter.getItem(position);
        if (null == folder) {
            return;
        }

        String folderid = folder.getFolderid();
        switch (view.getId()) {

            //编辑
            case R.id.tv_text_1:
                // Any id other than the all-folder id, an empty one included, may be renamed.
                if (TextUtils.isEmpty(folderid) || !"11111111111111111111111111111111".equals(folderid)) {
                    showFolderNameDialog(1, folderid);
                } else {
                    showMessage("所有合同文档 该文件夹不可修改！");
                }
                break;

            //删除
            case R.id.tv_text_2:
            case R.id.tv_delete:
                if (TextUtils.isEmpty(folderid) || !"11111111111111111111111111111111".equals(folderid)) {
                    // -1 fills the from slot in every presenter call made from this screen.
                    presenter.deleteFolder(userId, companyId, folderid, -1, identity);
                } else {
                    showMessage("所有合同文档 该文件夹不可删除！");
                }
                break;

            //进入文件夹
            case R.id.ll_item_root:
                // The list opens with type 6 and the fixed title "签约完成", whatever type this screen
                // was given.
                ElectronicListActivity.start(this, 6, identity, "签约完成",
                        account, userId, companyId, folderid);
                break;

            // Reached only if a row's child view carries this id, since it is handled by the item
            // child listener.
            case R.id.rl_add_folder:
                showFolderNameDialog(0, null);
                break;
            default:
                break;
        }
    }
    //endregion

    private void showFolderNameDialog(final int actionType, final String folderId) {
        new SingleSelectDialog(
                this,
                "文件夹名称",
                null,
                "请根据员工类别建立文件夹名称", "确定",
                -1, -1, true,
                (result) -> {
                    saveFolder(actionType, folderId, result);
                }).setCanceledOnTouchOutside2(false).show();
    }

    private void saveFolder(int actionType, String folderId, String result) {
        // An actionType of 0 creates a folder from the typed name; any other value renames
        // folderId.
        if (actionType == 0) {
            presenter.createFolder(userId, companyId, result, -1, identity);
        } else {
            presenter.updateFolder(userId, companyId, folderId, result, -1, identity);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without a company id no request is made; only the spinner is stopped.
        if (TextUtils.isEmpty(companyId)) {
            hideLoading();
            return;
        }
        presenter.selectAllFolder(userId, companyId, -1, identity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume, not in initData, reloads the folders each time the user comes
        // back, such as after search or the contract list.
        binding.srlView.autoRefresh();
    }

    @Override
    public void selectAllFolderResult(List<FolderListModel> folders) {
        // A null or empty result leaves the previously shown folders in place.
        if (!CollectionUtils.isEmpty(folders)) {
            adapter.setNewData(folders);
        }
    }

    @Override
    @Nullable
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityContractTemplateBinding createBinding() {
        return ActivityContractTemplateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    public static void start(Activity activity, int type, int identity, String title,
                              String account, String userid, String companyid) {
        Intent intent = new Intent(activity, SignOverListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userid);
        intent.putExtra("companyid", companyid);
        // Started with startActivity, so no result is returned to the caller.
        activity.startActivity(intent);
    }
}
