/*
 * Lets the user pick or manage a destination folder and returns the chosen folder's id to the
 * calling activity. start() opens the screen for a result with from, identity, userid and
 * companyid extras. initData reads those extras and auto-refreshes, so onRefresh asks the
 * presenter for folders. selectAllFolderResult then moves the fixed all-folder entry into the
 * header row and gives the rest to the adapter. Checking the header box or tapping a row sets the
 * shared selectedFolderId, and the next button returns it as the folderid extra with RESULT_OK,
 * while create, rename and delete go to the presenter with the same user, company, from and
 * identity values.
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
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SetSavePathBinding;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.SetSavePathAdapter;
import com.talnolin.quancai.moudle.electronic.bean.FolderListModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 保存路径列表
 */
public class SetSavePathActivity extends BasicBindingActivity<SetSavePathBinding, ElectronicPresenter>
        implements OnRefreshListener, ElectronicPresenter.FolderView {

    /**
     * Read from the "from" extra; a value of 1 hides the all-folder header row, and the value is
     * passed on to every presenter call.
     */
    private int from = 0;
    private int identity;

    private String userId;
    private String companyId;//公司id
    /**
     * Set by a row tap, by checking the header box, or by a refresh to the all-folder id; the next
     * button sends it back to the caller.
     */
    private String selectedFolderId; //要保存到的文件夹id

    /**
     * Ordinary folders last shown in the adapter, without the all-folder entry; null until the
     * first result arrives.
     */
    private List folders;
    private SetSavePathAdapter adapter;

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, so the early return in onRefresh and the call in
        // onDestroy both end a running refresh.
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Header checkbox state; starts true so that the all-folder row appears selected on open.
     */
    private boolean allFolderChecked = true;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitleText("设置保存路径");

        from = getIntent().getIntExtra("from", 0);
        // Falls back to 3 when the extra is missing.
        identity = getIntent().getIntExtra("identity", 3);
        userId = getIntent().getStringExtra("userid");
        companyId = getIntent().getStringExtra("companyid");

        if (from == 1) {
            binding.allFolderLayout.setVisibility(View.GONE);
        }

        // The box is checked before its listener is attached, so this first check does not run
        // onAllFolderCheckedChanged, and selectedFolderId stays null until the first folder
        // result.
        binding.selectRightCheckBox.setChecked(allFolderChecked);
        binding.selectRightCheckBox.setOnCheckedChangeListener(this::onAllFolderCheckedChanged);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // autoRefresh triggers onRefresh, which loads the folder list.
        binding.refreshLayout.autoRefresh();
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is built only once; the folder list is filled later
        // by selectAllFolderResult.
        if (null == adapter) {
            adapter = new SetSavePathAdapter(this, null, 1);
            adapter.openLoadAnimation(1);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.listRecycler);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemChildLongClickListener(this::onItemChildLongClick);
        binding.listRecycler.setAdapter(adapter);
        binding.addFolderLayout.setOnClickListener(this::onClicked);
        binding.nextButton.setOnClickListener(this::onClicked);
    }

    /**
     * Checking clears every row's check and points selectedFolderId at the all-folder id.
     * Unchecking only records the state, because a row tap has already stored its own id before it
     * unchecks the box.
     */
    private void onAllFolderCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.allFolderChecked = isChecked;
        if (allFolderChecked) {
            if (!CollectionUtils.isEmpty(folders)) {
                for (FolderListModel folder : (List<FolderListModel>) folders) {
                    folder.setChecked(false);
                }
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }

            selectedFolderId = "11111111111111111111111111111111";
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View v) {
        // A true result from singleClick marks a repeated tap, which is dropped.
        if (CommonUtils.singleClick(v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_add_folder:
                showFolderNameDialog(0, null);
                break;

            case R.id.btn_next:
                // Blocks returning before any folder is known, for example when the first result
                // has not arrived and nothing has been tapped.
                if (TextUtils.isEmpty(selectedFolderId)) {
                    showMessage("选择文件夹不存在，请重新选择！");
                    return;
                }

                Timber.tag(className).i("onClicked: %s", selectedFolderId);
                Intent data = new Intent();
                data.putExtra("folderid", selectedFolderId);
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    //region item click

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // This is the adapter's own list, so check flags set on its items show after
        // notifyDataSetChanged.
        List<FolderListModel> data = adapter.getData();
        final FolderListModel folder = (FolderListModel) adapter.getItem(position);
        if (null == folder) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_delete:
                String folderid = folder.getFolderid();
                // The all-folder id is refused with a message; any other id, including an empty
                // one, goes to the presenter for deletion.
                if (!TextUtils.isEmpty(folderid) && "11111111111111111111111111111111".equals(folderid)) {
                    showMessage("所有合同文档 该文件夹不可删除！");
                } else {
                    presenter.deleteFolder(userId, companyId, folder.getFolderid(), from, identity);
                }
                break;

            //选择文件夹
            case R.id.iv_left:
            // Both icons select the row.
            case R.id.iv_right:
                selectedFolderId = folder.getFolderid();
                if (!CollectionUtils.isEmpty(data)) {
                    for (FolderListModel item : data) {
                        item.setChecked(false);
                    }
                    // Only the tapped row stays checked: tapping position 2 of 4 clears rows 0 to
                    // 3 and then checks row 2.
                    data.get(position).setChecked(true);
                    adapter.notifyDataSetChanged();
                    // Unchecking fires onAllFolderCheckedChanged with false, which leaves the
                    // row's id in selectedFolderId.
                    binding.selectRightCheckBox.setChecked(false);
                }
                Timber.tag(className).i("setOnItemChildClickListener: %s", selectedFolderId);
                break;

            default:
                break;
        }
    }

    /**
     * A long press on a row's root opens the rename dialog unless the row is the all-folder entry;
     * the method always returns true, so the long press is consumed.
     */
    private boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        final FolderListModel folder = (FolderListModel) adapter.getItem(position);
        if (null == folder) {
            return true;
        }

        switch (view.getId()) {
            case R.id.ll_item_root:
                String folderid = folder.getFolderid();
                if (!TextUtils.isEmpty(folderid) && "11111111111111111111111111111111".equals(folderid)) {
                    showMessage("所有合同文档 该文件夹不可修改！");
                } else {
                    showFolderNameDialog(1, folder.getFolderid());
                }
                break;
            default:
                break;
        }
        return true;
    }
    //endregion

    private void showFolderNameDialog(final int actionType, final String folderId) {
        // An actionType of 0 creates a new folder named by the input; any other value renames
        // folderId. A touch outside the dialog does not close it.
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
        if (actionType == 0) {
            presenter.createFolder(userId, companyId, result, from, identity);
        } else {
            presenter.updateFolder(userId, companyId, folderId, result, from, identity);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends any running refresh before the activity is torn down.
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
        presenter.selectAllFolder(userId, companyId, from, identity);
    }

    @Override
    public void selectAllFolderResult(List<FolderListModel> folders) {
        if (!CollectionUtils.isEmpty(folders)) {
            for (FolderListModel model : folders) {
                if (null == model) {
                    continue;
                }
                String folderid = model.getFolderid();
                // The all-folder entry becomes the current selection, fills the header's count and
                // time, and is removed so it does not appear again as an ordinary row.
                if (!TextUtils.isEmpty(folderid) && "11111111111111111111111111111111".equals(folderid)) {
                    this.selectedFolderId = model.getFolderid();
                    int contractFinishNum = model.getContractFinishNum();
                    String createtime = model.getCreatetime();

                    // A count of 5 is shown as "5项".
                    binding.countText.setText(String.format(Locale.CHINA, "%d项", contractFinishNum));
                    binding.timeText.setText(TextUtils.isEmpty(createtime)? " " : createtime);
                    // The break right after the remove keeps the for-each loop from stepping over
                    // the changed list.
                    folders.remove(model);
                    break;
                }
            }
        }

        this.folders = folders;
        // An empty or null result empties the list, e.g. after the last ordinary folder is deleted.
        adapter.setNewData(folders);
    }

    @Override
    @Nullable
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected SetSavePathBinding createBinding() {
        return SetSavePathBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Opens the screen for a result; on RESULT_OK the caller receives the folderid extra with this
     * requestCode.
     */
    public static void start(Activity activity, int from, int identity, String userId, String companyId, int requestCode) {
        Intent intent = new Intent(activity, SetSavePathActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("identity", identity);
        intent.putExtra("userid", userId);
        intent.putExtra("companyid", companyId);
        activity.startActivityForResult(intent, requestCode);
    }
}
